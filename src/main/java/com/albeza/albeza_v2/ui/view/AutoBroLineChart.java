/*
 * Draws a single-series line chart as a custom Android View. Numeric strings from setDatas become
 * points spaced evenly across the width and scaled against max. Adjacent points are joined by
 * cubic curves with a faint filled area down to the bottom axis, and dots, value labels and x
 * labels are drawn on top. The setters (setDatas, the setMax overloads, setXString, setDataType,
 * setUnitData) store state that the next onDraw turns into pixel positions in mPoints; xString
 * needs at least as many labels as there are values, because onDraw reads one label per value.
 * onTouchEvent keeps horizontal drags for the chart and hands vertical drags back to the parent,
 * and findNearestPoint snaps to the data point closest in x. While a touch is active, onDraw adds
 * a dashed vertical line, a highlighted dot and a shadowed box showing the value, its unit and
 * that point's x label.
 */
package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.albeza.common.lib.utils.AmountFormatter;
import com.albeza.common.lib.utils.ListUtils;
import com.albeza.albeza_v2.util.NumberUtils;
import com.albeza.albeza_v2_ltb.R;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Apart from the paints, the fields fall into layout sizes read by onDraw, data filled in by the
 * setters, and touch state written by onTouchEvent and findNearestPoint and read back by onDraw.
 */
public class AutoBroLineChart extends View {
    // 触摸事件相关字段
    private float mInitialTouchX;
    /**
     * Together with mInitialTouchX, holds the ACTION_DOWN position; ACTION_MOVE measures the
     * distance from it on each axis and compares it with mTouchSlop.
     */
    private float mInitialTouchY;
    /**
     * Scaled system touch slop, set in initTouch; movement at or below it in both axes leaves the
     * gesture in TOUCHING.
     */
    private float mTouchSlop;
    /**
     * DOWN moves IDLE to TOUCHING. A move beyond the slop turns TOUCHING into DRAGGING when dx >
     * dy, and into IDLE otherwise. UP or CANCEL always returns to IDLE.
     */
    private enum TouchState {
        IDLE,
        TOUCHING,
        DRAGGING
    }
    /**
     * Only DRAGGING makes ACTION_MOVE update the selected point; in TOUCHING the box stays on the
     * point chosen at touch-down.
     */
    private TouchState mTouchState = TouchState.IDLE;
    
    /**
     * Last x reported by DOWN or MOVE; the nearest-point search on DOWN is run with it.
     */
    private float currentTouchX = -1;
    private int offsetLeft;
    private Shader mShader;
    /**
     * Pixel positions rebuilt on every onDraw, one per value; findNearestPoint reads the positions
     * from the most recent draw and returns early while this is still null.
     */
    private Point[] mPoints;// 存储点
    private Context mContext;
    private Paint gridPaint;
    private Paint linePaint;
    private Paint defaultPointPaint;
    /**
     * Each regular dot is drawn with the stroked ring paint first and then this white fill at the
     * same radius. With radius 8 and a 10 px stroke, the ring spans 3 to 13 px, so only the part
     * from 8 to 13 px stays coloured, leaving a hollow dot.
     */
    private Paint mDefaultPointPaint;
    /**
     * White fill paired with pointPaint in the same ring-then-fill way, used for the highlighted
     * point.
     */
    private Paint mPointPaint;
    private Paint pointPaint;
    private Paint asixPaint;
    private Paint textPaint;
    private Paint mTextPaint;
    private Paint shaderPaint;
    private DashPathEffect dashPathEffect;

    /**
     * Starts each draw as the measured width, loses the xLabel width plus 2 px, then loses two
     * thirds of each point margin; the result is the span across which points are spread.
     */
    private int xAsixLength;
    /**
     * Y轴的长度
     */
    private int yAsixLength;
    /**
     * 数据类型，为MONTH时X轴文字后加“月”
     */
    private String dataType = "";
    /**
     * 数值单位：人民币（元）或者 （万元）
     */
    private String unitData = "";
    /**
     * 每个点的数据
     */
    private String[] datas = {};
    /**
     * Values shifted by -min so the lowest becomes 0; it is allocated and filled only when
     * setDatas sees a negative minimum, and onDraw reads it only in that case.
     */
    private String[] minDatas;
    private List<String> yString = new ArrayList<String>();
    private List<String> xString = new ArrayList<String>();
    /**
     * Value that maps to the top of the scale, before the 0.9 factor; the setMax overloads keep it
     * positive, falling back to 100.
     */
    private double max = 100;
    /**
     * Smallest value from the last successful setDatas; a negative value here makes onDraw plot
     * minDatas instead of datas.
     */
    private double min;
    /**
     * Scale factor, so a value equal to max is drawn at 90% of the axis height, leaving room for
     * its label above.
     */
    private double yRadioData = 0.9;
    /**
     * 距离坐标系最底部y轴的距离
     */
    private int marginBottom = 100;
    /**
     * Stays 0 until a yLabel is drawn, then holds the label's font height plus 60. It is not reset
     * when the label is later cleared.
     */
    private int marginTop = 0;
    /**
     * y轴单位距离坐标系的最左边x轴的距离
     */
    private int marginLeft = 10;
    /**
     * 每个点距离Y轴起点和距离终点（右）的距离
     */
    private int pointMarginLeftAndRight =8;
    /**
     * Both side margins are reset from pointMarginLeftAndRight on every draw, so assigning these
     * directly has no lasting effect.
     */
    private int pointMarginLeft =8;
    private int pointMarginRight = 8;
    private boolean showGrid = false;
    /**
     * Dot radius for regular and highlighted points; ensurePointInBounds also uses it to keep
     * whole dots inside the view.
     */
    private int radius = 8;
    /**
     * x轴文字的颜色
     */
    private int xTextColor;
    private int yTextColor;

    /**
     * x轴文字的字体大小
     */
    private int xTextSize = 30;
    /**
     * 点上文字大小
     */
    private int pointTextSize = 25;
    /**
     * X轴的标签文字
     */
    private String xLabel = "";

    /**
     * Y轴的标签文字
     */
    private String yLabel = "";

    private int asixColor;
    private int girdColor;
    /**
     * 坐标点颜色
     */
    private int pointColor;
    /**
     * 点上文字颜色
     */
    private int pointTextColor;
    private int lineColor;
    /**
     * 是否显示负数
     */
    private Boolean showMinus = false;
    /**
     * Scratch width of the x label measured last in onDraw, used to right-align or centre that
     * label.
     */
    private float textWidth;

    /**
     * When true, plotted labels and the info box show each value divided by 10000; the plotted
     * heights still use the raw values.
     */
    private boolean yLabelToDouble = false;

    private Paint touchLinePaint;
    private int touchLineColor = 0xFFCC0000; // 触屏线颜色
    /**
     * -1 means no active touch; onDraw draws the touch overlay only when this is non-negative and
     * nearestPoint is set.
     */
    private float touchX = -1; // 触屏位置的X坐标
    private Paint shadowPaint; // 阴影画笔

    // 信息框画笔
    private Paint infoBgPaint; // 背景画笔
    private Paint infoTextPaint; // 文字画笔
    private int infoBgColor = 0xFFFFFFFF; // 信息框背景色
    private int infoTextColor = 0xFFFFFFFF; // 信息框文字色

    // 记录最接近触摸点的点及其值
    private Point nearestPoint;
    /**
     * Display strings for the selected point; both are cleared on UP, CANCEL or a failed search.
     */
    private String nearestValue = "";
    private String nearestXValue = "";
    
    // 信息框尺寸
    private int infoBoxWidth = 270;
    private int infoBoxHeight = 120;
    private int infoBoxMargin = 20;
    /**
     * X轴点数超过此值时只显示首、中、尾的文字
     */
    private int MAX_POINT = 7;
    
    // 阴影颜色
    private int shadowColor = 0x40000000; // 阴影颜色
    private int shadowRadius = 15; // 阴影半径
    
    // 信息框圆角半径
    private int infoBoxCornerRadius = 30; // 信息框圆角半径
    private int infoBoxContentCornerRadius = 15; // 信息框内容区域圆角半径
    private int infoBoxPadding = 25; // 信息框内边距
    private boolean isScrolling = false;
    
    // 触控状态相关
    private boolean isTouchActive = false;
    
    // 边缘安全边距
    private int pointEdgeMargin = 5;

    /**
     * No attributes are read here, so colour fields keep their field defaults. touchLinePaint and
     * infoTextPaint get the initial touchLineColor and infoTextColor through init().
     */
    public AutoBroLineChart(Context context) {
        super(context);
        mContext = context;
        setFocusable(true);
        setFocusableInTouchMode(true);
        this.setClickable(true);
        initTouch(mContext);
        init();
    }

    /**
     * Reads colours, sizes and labels from XML attributes, with resource colours as fallbacks;
     * every value read here is copied into new paints by initPaint at each draw.
     */
    public AutoBroLineChart(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
        mContext = ctx;

        // xLabel and yLabel stay null when unset, which the TextUtils.isEmpty checks in onDraw accept.
        TypedArray ta = ctx.obtainStyledAttributes(attrs, R.styleable.AutoBroLineChart);
        showGrid = ta.getBoolean(R.styleable.AutoBroLineChart_blc_showGrid, false);
        lineColor = ta.getColor(R.styleable.AutoBroLineChart_blc_lineColor, ListUtils.getColor(mContext, R.color.brolinechart_line_color));
        xTextColor = ta.getColor(R.styleable.AutoBroLineChart_blc_xTextColor, ListUtils.getColor(mContext, R.color.color_9197A6));
        yTextColor = ta.getColor(R.styleable.AutoBroLineChart_blc_yTextColor, ListUtils.getColor(mContext, R.color.color_9197A6));
        asixColor = ta.getColor(R.styleable.AutoBroLineChart_blc_asixColor, ListUtils.getColor(mContext, R.color.color_DCDFE8));
        pointColor = ta.getColor(R.styleable.AutoBroLineChart_blc_pointColor, ListUtils.getColor(mContext, R.color.brolinechart_line_color));
        pointTextColor = ta.getColor(R.styleable.AutoBroLineChart_blc_pointTextColor, ListUtils.getColor(mContext, R.color.color_333333));
        girdColor = ta.getColor(R.styleable.AutoBroLineChart_blc_girdColor, ListUtils.getColor(mContext, R.color.color_E9EDF5));
        shaderColor = ta.getColor(R.styleable.AutoBroLineChart_blc_shaderColor, ListUtils.getColor(mContext, R.color.brolinechart_shade_color));
        // Text sizes are read as plain integers and later passed to Paint.setTextSize, so they are
        // raw pixels, not sp.
        xTextSize = ta.getInteger(R.styleable.AutoBroLineChart_blc_xTextSize, xTextSize);
        pointTextSize = ta.getInteger(R.styleable.AutoBroLineChart_blc_pointTextSize, pointTextSize);
        xLabel = ta.getString(R.styleable.AutoBroLineChart_blc_xLabel);
        yLabel = ta.getString(R.styleable.AutoBroLineChart_blc_yLabel);
        // 设置触屏线颜色和信息框文字颜色
        touchLineColor = ListUtils.getColor(mContext, R.color.brolinechart_line_color); // 使用折线颜色作为触屏线颜色
        // touchLineColor and infoTextColor must be set before init() below, because init copies
        // them into touchLinePaint and infoTextPaint, and nothing else rebuilds those two paints.
        infoTextColor = ListUtils.getColor(mContext, R.color.brolinechart_line_color);

        init(); // 初始化触屏相关的画笔
        initTouch(mContext);
    }

    private int shaderColor;

    /**
     * Rebuilds every chart paint from the current colour and size fields; onDraw calls it first,
     * so field values are picked up on the next draw.
     */
    private void initPaint() {
        asixPaint = new Paint();
        asixPaint.setColor(asixColor);
        asixPaint.setStrokeWidth(4);
        asixPaint.setAntiAlias(true);

        textPaint = new Paint();
        textPaint.setColor(xTextColor);
        textPaint.setStrokeWidth(3);
        textPaint.setTextSize(xTextSize);
        textPaint.setAntiAlias(true);


        mTextPaint = new Paint();
        mTextPaint.setColor(pointTextColor);
        mTextPaint.setStrokeWidth(3);
        mTextPaint.setTextSize(pointTextSize);
        mTextPaint.setAntiAlias(true);

        gridPaint = new Paint();
        gridPaint.setColor(girdColor);
        gridPaint.setStrokeWidth(3);
        gridPaint.setAntiAlias(true);

        pointPaint = new Paint();
        pointPaint.setColor(pointColor);
        pointPaint.setStrokeWidth(10);
        pointPaint.setStyle(Paint.Style.STROKE);
        pointPaint.setAntiAlias(true);

        mPointPaint = new Paint();
        mPointPaint.setColor(ListUtils.getColor(mContext,R.color.white));
        mPointPaint.setStrokeWidth(3);
        mPointPaint.setStyle(Paint.Style.FILL);
        mPointPaint.setAntiAlias(true);


        defaultPointPaint = new Paint();
        defaultPointPaint.setColor(pointColor);
        defaultPointPaint.setStrokeWidth(10);
        defaultPointPaint.setStyle(Paint.Style.STROKE);
        defaultPointPaint.setAntiAlias(true);

        mDefaultPointPaint = new Paint();
        mDefaultPointPaint.setColor(ListUtils.getColor(mContext,R.color.white));
        mDefaultPointPaint.setStrokeWidth(3);
        mDefaultPointPaint.setStyle(Paint.Style.FILL);
        mDefaultPointPaint.setAntiAlias(true);

        linePaint = new Paint();
        linePaint.setColor(lineColor);
        linePaint.setStrokeWidth(6);
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.STROKE);

        shaderPaint = new Paint();
        shaderPaint.setColor(shaderColor);
        shaderPaint.setAntiAlias(true);
        // setAlpha after setColor replaces the colour's alpha with 18 of 255, giving the very
        // faint fill under the curve.
        shaderPaint.setAlpha(18);
    }

    /**
     * Called from both constructors; caches the scaled touch slop and makes the view clickable and
     * focusable so it receives the whole touch sequence.
     */
    private void initTouch(Context context) {
        // 初始化滑动检测的触摸阈值
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // 确保View可以获取焦点和点击事件
        setFocusable(true);
        setFocusableInTouchMode(true);
        this.setClickable(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Paints are recreated before anything is measured, because text widths below depend on
        // the current text sizes.
        initPaint();
        // Width is reset from the measured width on each draw, since it is shortened step by step
        // below.
        xAsixLength = getMeasuredWidth();
        Logger.d("===============onDraw::getMeasuredWidth"+ getMeasuredWidth());

        Logger.d("===============onDraw::getMeasuredWidth"+ getMeasuredWidth());
        Logger.d("currPointX =getMeasuredWidth" + getMeasuredWidth());
        // The x label is drawn right-aligned at the right edge, 10 px above the axis, and the
        // plotting span is shortened by its width so the last point stays clear of it.
        if (!TextUtils.isEmpty(xLabel)) {
            float txtWidth = textPaint.measureText(xLabel);
            // 绘制X轴文字
            canvas.drawText(xLabel, xAsixLength - txtWidth, getMeasuredHeight() - marginBottom - 10, textPaint);
            xAsixLength -= (int) txtWidth + 2;
        }
        // 设置Y轴文字
        if (!TextUtils.isEmpty(yLabel)) {
            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            // For example, a font with top -28 and bottom 7 gives 35 + 60 = 95; the y label
            // baseline then sits at 95 / 3 = 31.
            marginTop = (int) (fontMetrics.bottom - fontMetrics.top + 60);

            // 绘制Y轴文字
            canvas.drawText(yLabel, marginLeft, marginTop / 3, textPaint);
        }

        // 横坐标
        canvas.drawLine(0, getMeasuredHeight() - marginBottom, xAsixLength, getMeasuredHeight() - marginBottom, asixPaint);

        // 画折线
        if (datas != null && datas.length > 0) {
            yAsixLength = getMeasuredHeight() -
                    marginBottom - marginTop;

            String maxY;
            if(Double.parseDouble(datas[0])>=10000){
                maxY = AmountFormatter.formatAmount(String.valueOf(Double.parseDouble(datas[0]) /10000));
            }else{
                maxY = String.valueOf(datas[0]);
            }


            // 计算第一个点的文字占位宽度
            float yWidth = mTextPaint.measureText(maxY);
            // Reads xString.get(0) without a size check, so xString must be non-empty whenever
            // datas is.
            float xTextWidth = mTextPaint.measureText(realShowXData(xString.size(), xString.get(0)));
            // 算出左边边界多少点的偏移量
            Logger.d("currPointX pointMarginLeft="+pointMarginLeft);
            // Margins are reset from the shared value on each draw before they shape xAsixLength
            // and point x positions.
            pointMarginLeft = pointMarginLeftAndRight;
            Logger.d("currPointX pointMarginLeft="+pointMarginLeft);
            // 算出右边边界多少点的偏移量
            float xWidthRight = 0;
            String maxXs;

            if(Double.parseDouble(datas[datas.length-1])>=10000){
                maxXs = AmountFormatter.formatAmount(String.valueOf(Double.parseDouble(datas[datas.length-1]) /10000));
            }else{
                maxXs = String.valueOf(datas[datas.length-1]);
            }
            xWidthRight = mTextPaint.measureText(maxXs);
            xTextWidth = mTextPaint.measureText(realShowXData(xString.size(), xString.get(0)));

            pointMarginRight = pointMarginLeftAndRight;
            offsetLeft = marginLeft;
            // Example: width 1000 with no xLabel gives 1000 - 5 - 5 = 990, since 8*2/3 is 5 in
            // integer math. For 7 values the step is 990/6 = 165, so point i sits at i*165 + 5 and
            // the last one at 995. A single value has no step and sits at the left, at 5.
            xAsixLength = (xAsixLength - pointMarginLeft * 2/3 - pointMarginRight*2/3);

            // 获取X轴上每个点的点距离
            int averageXAsix = xAsixLength / Math.max(datas.length - 1, 1);
            // 数据数组
            mPoints = new Point[datas.length];
            // 数据 比例
            for (int i = 0; i < datas.length; i++) {
                int currPointX = i * averageXAsix + (pointMarginLeft*2/3);

                Logger.d("currPointX ="+currPointX);
                double valueY;
                // With a negative minimum, the shifted values are plotted so the lowest point
                // lands on the axis. Strings without a dot go through Integer.parseInt, so such
                // values must fit in an int, or the exception leaves onDraw.
                if (min < 0) {
                    valueY = minDatas[i].contains(".") ? Double.parseDouble(minDatas[i])
                            : Integer.parseInt(minDatas[i]);
                } else {
                    valueY = datas[i].contains(".") ? Double.parseDouble(datas[i]) : Integer
                            .parseInt(datas[i]);
                }
                // 算出数据的Y轴百分比
                double radioY = (valueY * yAsixLength / max) * yRadioData;
                // Example: height 600, marginTop 0, yAsixLength 500, max 120 and value 100 give
                // radioY = 100*500/120*0.9 = 375, so y = 500 - 375 = 125. Value 0 gives y = 500,
                // exactly on the axis line.
                double currPointY = yAsixLength - radioY + marginTop;
                mPoints[i] = new Point(currPointX, (int) currPointY);
                showGrid = false;
            }
            // 绘制曲线
            drawScrollLine(canvas);

            // 绘制折线Y值
            for (int i = 0; i < datas.length; i++) {
                // This loop runs after drawScrollLine, so dots and labels are painted over the
                // curve and its fill.
                float textLength=0;
                double valueY = Double.parseDouble(datas[i]);// 设置点数据
                String dataShow="";
                // With yLabelToDouble, 25000 becomes 2.5 before NumberUtils.truncateAndStripZeros
                // formats it.
                if(yLabelToDouble)   {
                    double valueYData = valueY / 10000;
                    dataShow = NumberUtils.truncateAndStripZeros(String.valueOf(valueYData)) ;
                }else{
                    if (datas[i].contains("."))
                        dataShow = NumberUtils.truncateAndStripZeros(datas[i]);
                    else
                        dataShow = NumberUtils.truncateAndStripZeros(datas[i]);
                }
                textLength = mTextPaint.measureText(dataShow);


                // Dense mode for more than MAX_POINT labels. Labels are drawn unfiltered, and the
                // first and last indexes are judged by xString.size(), not by datas.length.
                if(xString !=null&&xString.size() >MAX_POINT)  {
                    String x_data = xString.get(i);

                    // 第一个点
                    if (i == 0) {
                        textWidth =textPaint.measureText(x_data);
                        // Labels sit 50 px above the bottom edge. The first starts at its point,
                        // the last ends at its point and the middle one is centred; value text
                        // goes 40 px above the point with the same alignment.
                        canvas.drawText(x_data, mPoints[i].x, getMeasuredHeight() - marginBottom / 2, textPaint);
                        drawDefaultPoint(canvas, mPoints[i].x, mPoints[i].y);
                        canvas.drawText(dataShow, mPoints[i].x, mPoints[i].y-40, mTextPaint);
                    } else if (i == xString.size() - 1) {// 最后一个坐标点
                        textWidth = textPaint.measureText(x_data);
                        canvas.drawText(x_data, mPoints[i].x - textWidth, getMeasuredHeight() - marginBottom / 2, textPaint);
                        drawDefaultPoint(canvas, mPoints[i].x, mPoints[i].y);
                        canvas.drawText(dataShow, mPoints[i].x-textLength, mPoints[i].y-40, mTextPaint);
                    } else if (i ==(getMiddleIndex(xString.size()))) {// 中间的
                        textWidth = textPaint.measureText(x_data);
                        canvas.drawText(x_data, mPoints[i].x - textWidth / 2, getMeasuredHeight() - marginBottom / 2, textPaint);
                        drawDefaultPoint(canvas, mPoints[i].x, mPoints[i].y);
                        canvas.drawText(dataShow, mPoints[i].x-textLength/2, mPoints[i].y-40, mTextPaint);
                    }
                }else {
                    // Reads xString.get(i) before the size check below, so each value needs a
                    // matching label. Labels pass through ToFilterXData in this mode.
                    String x_data = ToFilterXData(xString.get(i));
                    if(xString !=null&&xString.size()>0) {
                        textWidth = textPaint.measureText(x_data);
                        if (i == 0) {
                            canvas.drawText(x_data, mPoints[i].x, getMeasuredHeight() - marginBottom / 2, textPaint);
                            drawDefaultPoint(canvas, mPoints[i].x, mPoints[i].y);
                            canvas.drawText(dataShow, mPoints[i].x, mPoints[i].y-40, mTextPaint);
                        } else if (i == xString.size() - 1) {// 最后一个坐标点
                            canvas.drawText(x_data, mPoints[i].x - textWidth, getMeasuredHeight() - marginBottom / 2, textPaint);
                            drawDefaultPoint(canvas, mPoints[i].x, mPoints[i].y);
                            canvas.drawText(dataShow, mPoints[i].x-textLength, mPoints[i].y-40, mTextPaint);
                        } else {// 中间的
                            canvas.drawText(x_data, mPoints[i].x - textWidth / 2, getMeasuredHeight() - marginBottom / 2, textPaint);
                            drawDefaultPoint(canvas, mPoints[i].x, mPoints[i].y);
                            canvas.drawText(dataShow, mPoints[i].x-textLength/2, mPoints[i].y-40, mTextPaint);
                        }
                    }
                }
            }

            // 绘制触摸状态信息（竖线和信息框）
            if (isTouchActive && touchX >= 0 && nearestPoint != null) {
                // 绘制竖线 - 使用实际数据点的x坐标而不是触摸点x坐标
                int lineX = nearestPoint.x;
                // The dashed line is drawn at the snapped data point's x rather than at the
                // finger, from marginTop down to the axis.
                canvas.drawLine(lineX, marginTop, lineX, getMeasuredHeight() - marginBottom, touchLinePaint);
                
                // 计算信息框的位置
                float infoBoxY = nearestPoint.y - infoBoxHeight - (12 * getResources().getDisplayMetrics().density);
                float infoBoxX = nearestPoint.x;
                
                // 确保信息框不会超出图表区域顶部，留出10px间距
                if (infoBoxY < marginTop) {
                    infoBoxY = marginTop + 10;
                }
                
                // 确保信息框左右边缘不超出图表区域，留出最小间距
                float minEdgeMargin = 8;
                // infoBoxX is the box centre. Example: width 1000, box 270, point at 950 gives 950
                // + 135 > 1000, so the centre moves to 1000 - 135 - 8 = 857.
                if (infoBoxX + infoBoxWidth/2 > getWidth()) {
                    infoBoxX = getWidth() - infoBoxWidth/2 - minEdgeMargin;
                } else if (infoBoxX - infoBoxWidth/2 < 0) {
                    infoBoxX = infoBoxWidth/2 + minEdgeMargin;
                }
                
                // 绘制信息框阴影
                RectF shadowRect = new RectF(infoBoxX - infoBoxWidth/2 - shadowRadius/2 - 2,infoBoxY - shadowRadius/2
                        ,infoBoxX + infoBoxWidth/2 + shadowRadius/2 + 2,infoBoxY + infoBoxHeight + shadowRadius/2);
                // The shadow rect extends 9 px beyond the box on each side (15/2 = 7 in integer
                // math, plus 2) and 7 px above and below; shadowPaint's blur softens it.
                canvas.drawRoundRect(shadowRect, infoBoxCornerRadius+5, infoBoxCornerRadius+5, shadowPaint);
                
                // 绘制信息框背景
                RectF infoBox = new RectF(infoBoxX - infoBoxWidth/2, infoBoxY, 
                        infoBoxX + infoBoxWidth/2, infoBoxY + infoBoxHeight);
                canvas.drawRoundRect(infoBox, infoBoxContentCornerRadius, infoBoxContentCornerRadius, infoBgPaint);

                // 绘制信息框文字
                float infoTxtX = nearestPoint.x;

                // 调试日志
                Logger.d("=========infoBoxY::" + infoBoxY + "=====infoTxtX::"+infoTxtX);
                // First line baseline 46 px below the box top, second 40 px lower; both are drawn
                // centred on infoTxtX because infoTextPaint is centre-aligned.
                float textYY = infoBoxY + 46;
                String textYData = nearestValue+"("+getUnitData()+")";
                // 计算信息框宽度
                String infoText1 = textYData ;
                String infoText2 = nearestXValue ;
                
                // 计算最大文本宽度
                float textWidth1 = infoTextPaint.measureText(infoText1);
                float textWidth2 = infoTextPaint.measureText(infoText2);
                // The box width (widest line plus 8 dp per side) and height (16 dp + 70) computed
                // next apply from the next draw; at density 3 the height becomes 118.
                float maxTextWidth = Math.max(textWidth1, textWidth2);
                
                // 动态调整信息框宽度
                infoBoxWidth = (int)(maxTextWidth + getResources().getDisplayMetrics().density * 8 * 2);
                
                // 计算信息框高度
                infoBoxHeight = (int)(getResources().getDisplayMetrics().density * 8 * 2 + 70);
                
                float infoBoxHalfMaxTextWidth = maxTextWidth / 2;
                float lengthCompare = infoTxtX-infoBoxHalfMaxTextWidth;
                // 调整文字的左右位置，避免超出首尾两点
                if(lengthCompare<=mPoints[0].x){
                    Logger.d("==========textX-infoValueMaxWidth/2)<mPoints[0].x");
                    infoTxtX = infoTxtX+infoBoxHalfMaxTextWidth+10f+15f;
                }else if((infoTxtX+infoBoxHalfMaxTextWidth)>=mPoints[mPoints.length-1].x){
                    Logger.d("==========(textX+infoValueMaxWidth/2)>=mPoints[mPoints.length-1].x");
                    infoTxtX = lengthCompare-10f-15f;
                }

                // 绘制y轴的值
                canvas.drawText(nearestValue+"("+getUnitData()+")", infoTxtX, textYY, infoTextPaint);
                canvas.drawText(nearestXValue, infoTxtX, textYY + 40, infoTextPaint);
                // The highlighted dot uses the clamped x, so near an edge it can sit a few pixels
                // off the dashed line.
                canvas.drawCircle(ensurePointInBounds(nearestPoint.x), nearestPoint.y, radius, pointPaint);
                canvas.drawCircle(ensurePointInBounds(nearestPoint.x), nearestPoint.y, radius, mPointPaint);
            }
        }
    }

    /**
     * 计算信息框的中心X坐标和顶部Y坐标
     */
    private float[] calculateInfoBoxPosition() {
        // Places the box centre on the point and its top 50 dp above the point minus the box
        // height. The box is pulled in from either edge to leave the shadow plus 10 px, and it
        // moves below the point when it would reach above marginTop + shadowRadius.
        float offsetY = getResources().getDisplayMetrics().density * 50;
        float boxX = nearestPoint.x;
        float boxY = nearestPoint.y - infoBoxHeight - offsetY;
        // 左右边缘留出阴影和10px间距
        if (boxX - infoBoxWidth / 2 < shadowRadius) {
            boxX = infoBoxWidth / 2 + shadowRadius + 10;
        } else if (boxX + infoBoxWidth / 2 > getWidth() - shadowRadius) {
            boxX = getWidth() - infoBoxWidth / 2 - shadowRadius - 10;
        }
        // 顶部放不下时放到点的下方
        if (boxY < marginTop + shadowRadius) {
            boxY = nearestPoint.y + offsetY;
        }
        return new float[]{boxX, boxY};
    }

    /**
     * 根据文字宽度计算信息框尺寸
     */
    private void calculateInfoBoxSize() {
        // Resizes only when both texts are non-empty; otherwise the previous size is kept. Width
        // is the wider line plus 25 px padding on each side, and height is fixed at 100.
        if (!TextUtils.isEmpty(nearestValue) && !TextUtils.isEmpty(nearestXValue)) {
            String infoText1 = nearestValue + "(" + getUnitData() + ")";
            String infoText2 = nearestXValue;
            infoBoxWidth = (int) (Math.max(infoTextPaint.measureText(infoText1), infoTextPaint.measureText(infoText2))
                    + infoBoxPadding * 2);
            infoBoxHeight = 100;
        }
    }

    /**
     * Size must be computed before position, because the edge clamping uses infoBoxWidth and
     * infoBoxHeight. The highlight is drawn last so it sits above the box.
     */
    private void drawTouchInfoBox(Canvas canvas) {
        calculateInfoBoxSize();
        float[] position = calculateInfoBoxPosition();
        float centerX = position[0];
        float top = position[1];
        drawInfoBoxShadow(canvas, centerX, top);
        drawInfoBoxBackground(canvas, centerX, top);
        drawInfoBoxText(canvas, centerX, top);
        drawHighlightPoint(canvas);
    }

    private void drawInfoBoxShadow(Canvas canvas, float centerX, float top) {
        // Same geometry as the box, enlarged by half the shadow radius on every side, filled with
        // the blurred shadow paint.
        RectF shadowRect = new RectF(centerX - infoBoxWidth / 2 - shadowRadius / 2, top - shadowRadius / 2,
                centerX + infoBoxWidth / 2 + shadowRadius / 2, top + infoBoxHeight + shadowRadius / 2);
        canvas.drawRoundRect(shadowRect, infoBoxCornerRadius, infoBoxCornerRadius, shadowPaint);
    }

    private void drawInfoBoxBackground(Canvas canvas, float centerX, float top) {
        RectF infoBox = new RectF(centerX - infoBoxWidth / 2, top, centerX + infoBoxWidth / 2, top + infoBoxHeight);
        canvas.drawRoundRect(infoBox, infoBoxCornerRadius, infoBoxCornerRadius, infoBgPaint);

        // 信息框边框
        Paint borderPaint = new Paint();
        // A new border paint is built on each call; it strokes the same rounded rect as the fill.
        borderPaint.setColor(Color.parseColor("#E0E0E0"));
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(1.5f);
        borderPaint.setAntiAlias(true);
        canvas.drawRoundRect(infoBox, infoBoxCornerRadius, infoBoxCornerRadius, borderPaint);
    }

    private void drawInfoBoxText(Canvas canvas, float centerX, float top) {
        String infoText1 = nearestValue + "(" + getUnitData() + ")";
        String infoText2 = nearestXValue;
        Paint.FontMetrics fontMetrics = infoTextPaint.getFontMetrics();
        float descent = fontMetrics.descent;
        float ascent = fontMetrics.ascent;
        // 信息框垂直中心对应的基线
        float baseLine = top + infoBoxHeight / 2 - (ascent + descent) / 2;
        // The baseline centres one line vertically, and the two lines sit half a text height plus
        // 5 px above and below it. With ascent -28 and descent 7 in a 100 px box, that gives top +
        // 60.5, then lines at top + 38 and top + 83.
        float halfTextHeight = (descent - ascent) / 2;
        canvas.drawText(infoText1, centerX, baseLine - halfTextHeight - 5, infoTextPaint);
        canvas.drawText(infoText2, centerX, baseLine + halfTextHeight + 5, infoTextPaint);
    }

    private void drawHighlightPoint(Canvas mCanvas){
        // 确保高亮点不会超出图表边界
        float highlightX = ensurePointInBounds(nearestPoint.x);
        // Rings at 1.5 and 1.2 times the radius (12 and 9.6 px) make the selected dot larger than
        // regular ones; the dashed line shares its clamped x.
        float highlightY = nearestPoint.y;
        
        // 绘制当前选中点
        mCanvas.drawCircle(highlightX, highlightY, radius * 1.5f, pointPaint);
        mCanvas.drawCircle(highlightX, highlightY, radius * 1.2f, mPointPaint);

        // 绘制竖线 - 使用确保在边界内的x坐标
        mCanvas.drawLine(highlightX, marginTop, highlightX, getMeasuredHeight() - marginBottom, touchLinePaint);
    }

    private void drawDefaultPoint(Canvas canvas, float currPointX, float currPointY) {
        // 确保点的x坐标不会超出图表区域
        float validPointX = ensurePointInBounds(currPointX);
        // Regular dots are drawn 2 px above their computed y.
        float pointViewYOffSet = 2;
        canvas.drawCircle(validPointX, currPointY - pointViewYOffSet, radius, defaultPointPaint);
        canvas.drawCircle(validPointX, currPointY - pointViewYOffSet, radius, mDefaultPointPaint);
    }

    // 确保点的坐标在图表有效区域内
    private float ensurePointInBounds(float x) {
        // 左边界检查 - 确保点的左边缘不会超出边界
        if (x < pointEdgeMargin + radius) {
            // With radius 8 and pointEdgeMargin 5, x is kept between 13 and getWidth() - 13. The
            // first point, computed at x 5, is drawn at 13.
            return pointEdgeMargin + radius;
        }
        // 右边界检查 - 确保点的右边缘不会超出边界
        else if (x > getWidth() - pointEdgeMargin - radius) {
            return getWidth() - pointEdgeMargin - radius;
        }
        return x;
    }
    
    private void drawScrollLine(Canvas canvas) {
        // 创建路径对象
        Path path;
        // 相邻两点之间用三次贝塞尔曲线连接，控制点取两点的中间x坐标，并填充曲线下方区域
        // 涉及到的点参数： point_left 左控制点   point_right 右控制点  current 当前点  target 目标点
        for (int i = 0; i <mPoints.length-1; i++) {
            // Each segment gets its own Path, because the same path is first stroked as the curve
            // and then extended into a closed area for the fill.
            path = new Path();
            // 获取当前点对象
            Point point_current = mPoints[i];
            Point point_target = mPoints[i + 1];
            // Both control points take the midpoint x, giving flat tangents at every data point.
            // Example: (5,125) to (170,300) gives controls (87,125) and (87,300). Fewer than two
            // points draw nothing.
            int middleX = (point_current.x + point_target.x) / 2;
            Point point_left = new Point();
            point_left.y = point_current.y;
            point_left.x = middleX;
            Point point_right = new Point();
            point_right.y = point_target.y;
            point_right.x = middleX;
            path.moveTo(point_current.x, point_current.y);
            path.cubicTo(point_left.x, point_left.y, point_right.x, point_right.y, point_target.x, point_target.y);
            canvas.drawPath(path, linePaint);

            // Extends the stroked curve down to 1 px above the axis, back across, and up to the
            // start, closing the area filled under this segment.
            path.lineTo(mPoints[i + 1].x, getMeasuredHeight() - marginBottom-1);
            path.lineTo(mPoints[i].x, getMeasuredHeight() - marginBottom - 1);
            path.lineTo(mPoints[i].x, mPoints[i].y);
            path.close();
            shaderPaint.setShader(mShader);
            canvas.drawPath(path, shaderPaint);
        }
    }

    /**
     * 中间的index计算
     */
    private int getMiddleIndex(int size) {
        // Odd sizes give the exact centre; even sizes give the lower of the two central indexes.
        int length = size / 2;
        return size % 2 == 1 ? length : length - 1;
    }

    public String getDataType() {
        return dataType;
    }

    /**
     * Must not be null, since ToFilterXData calls dataType.equals; "MONTH" makes filtered labels
     * end in "月".
     */
    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public double getMax() {
        return max;
    }

    /**
     * 设置Y轴对应的最大刻度
     */
    public void setMax(int max) {
        // Non-positive values are ignored and the previous max kept, but a redraw is still
        // requested.
        if (max > 0) {
            this.max = max;
        }
        invalidate();
    }

    public void setShowGrid(boolean isshowgrid) {
        this.showGrid = isshowgrid;
    }

    public Boolean getShowMinus() {
        return showMinus;
    }

    /**
     * 是否显示负数,默认为负数位0
     */
    public void setShowMinus(Boolean showMinus) {
        // Read only by setMax(String[]), so it must be set before that call to have any effect.
        this.showMinus = showMinus;
    }


    /**
     * 设置x轴文字
     */
    public void setXString(List<String> xString) {
        // Copies the caller's labels into the view's own list, so later changes to the caller's
        // list are not seen; a null argument throws from addAll.
        this.xString.clear();
        this.xString.addAll(xString);
        invalidate();
    }
    // 过滤后的返回xData
    private String ToFilterXData(String x_data) {
        // Keeps what follows the first '-': "ab-12" becomes "12", and "12月" when dataType is
        // "MONTH"; "a-b-c" becomes "b-c".
        if(x_data.contains("-")){
            x_data =  x_data.substring(x_data.indexOf('-')+1);
        }
        if(dataType.equals("MONTH")){
            x_data = x_data +"月";
        }
        return x_data;
    }
    private String realShowXData(int xSize, String x_data) {
        // With three or fewer labels the raw text is kept; otherwise it is filtered. onDraw uses
        // this only to measure the first label.
        if(!isShowYearDataByX(xSize)){
            x_data = ToFilterXData(x_data);
        }
        return x_data;
    }

    private boolean isShowYearDataByX(int xSize) {
        return  xSize <=3 ;
    }
    /**
     * 设置Y轴的文字
     */
    public void setYString(List<String> yString) {
        this.yString.clear();
        this.yString.addAll(yString);
        invalidate();
    }

    /**
     * 设置Y轴的数据
     */
    public void setDatas(String[] datas) {
        // Null or empty input is ignored entirely, keeping the old data and skipping the redraw.
        // Every element must parse as a double, or string2Double throws.
        if (datas != null && datas.length > 0) {
            min = Collections.min(string2Double(datas));
            this.datas = new String[datas.length];
            if (min < 0) {
                minDatas = new String[datas.length];
            }
            for (int i = 0; i < datas.length; i++) {
                if (min < 0) {
                    // Example: [-5, 10] gives min -5 and minDatas ["0.0", "15.0"]; max should then
                    // cover the shifted range, which setMax(String[]) gives as 15.
                    double valueY = Double.parseDouble(datas[i]) - min;
                    minDatas[i] = String.valueOf(valueY);
                }

                this.datas[i] = datas[i];
            }
            invalidate();
        }
    }

    /**
     * Returns null for null or empty input; both callers check for that before using the list.
     */
    public List<Double> string2Double(String[] datas) {
        if (datas == null || datas.length == 0) {
            return null;
        } else {
            List<Double> lists = new ArrayList<Double>();
            for (String s : datas) {
                lists.add(Double.parseDouble(s));
            }
            return lists;
        }
    }

    public String getUnitData() {
        return unitData;
    }

    public void setUnitData(String unitData) {
        // Shown in parentheses after the value in the info box; no redraw is requested, so it
        // appears on the next draw.
        this.unitData = unitData;
    }

    public String getxLabel() {
        return xLabel;
    }

    /**
     * Unlike setyLabel, this requests no redraw; the label appears on the next draw.
     */
    public void setxLabel(String xLabel) {
        this.xLabel = xLabel;
    }

    public String getyLabel() {
        return yLabel;
    }

    public void setyLabel(String yLabel) {
        this.yLabel = yLabel;
        invalidate();
    }

    public boolean isyLabelToDouble() {
        return yLabelToDouble;
    }

    public void setyLabelToDouble(boolean yLabelToDouble) {
        this.yLabelToDouble = yLabelToDouble;
        invalidate();
    }


    /**
     * "250" parses as an int and "12.5" as a double; an empty string keeps the current max, and
     * any non-positive result falls back to 100.
     */
    public void setMax(String max_amt) {
        if (!TextUtils.isEmpty(max_amt)) {
            if (max_amt.contains(".")) {
                this.max = Double.parseDouble(max_amt);
            } else {
                this.max = Integer.parseInt(max_amt);
            }
        }
        if (max <= 0) {
            max = 100;
        }
        invalidate();
    }

    public void setMax(String[] datas) {
        //只显示出正数
        if (!showMinus) {
            // With showMinus false, negative entries are overwritten in the caller's array with
            // "0" or "0.00", so passing the same array to setDatas afterwards plots them as zero.
            for (int i = 0; i < datas.length; i++) {
                if (0 > Float.parseFloat(datas[i])) {
                    if (datas[i].contains("."))
                        datas[i] = "0.00";
                    else
                        datas[i] = "0";
                }
            }
        }
        if (datas != null && datas.length > 0) {
            List<Double> dataDoubles = string2Double(datas);
            double min_amt = Collections.min(dataDoubles);
            double max_amt = Collections.max(dataDoubles);
            // A negative minimum can only remain when showMinus is true; max is then the full
            // range, e.g. -5 to 10 gives 15, matching the shift in setDatas.
            if (min_amt < 0) {
                max = max_amt - min_amt;
            } else {
                if (max_amt==0) {
                    max = 100;
                } else {
                    // Adds 20% headroom: a largest value of 50 gives max 60, and with the 0.9
                    // factor that value is drawn at 75% of the axis height.
                    max = max_amt + (max_amt / 5);
                }
            }
            invalidate();
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Logger.d( "=============onTouchEvent::");
        // Any exception in handling is logged and the event still reported as consumed.
        try {
            float currentX = event.getX();
            float currentY = event.getY();
            Logger.d( "=============onTouchEvent::");
            switch (event.getAction()) {
                // Disallowing parent interception at once keeps an enclosing scroll container from
                // taking the gesture before it is classified; the nearest point is found
                // immediately so the box shows on touch-down.
                case MotionEvent.ACTION_DOWN:
                    mInitialTouchX = currentX;
                    mInitialTouchY = currentY;
                    currentTouchX = event.getX();
                    isTouchActive = true;
                    isScrolling = false;
                    mTouchState = TouchState.TOUCHING;
                    // 在按下时就禁止父容器拦截
                    Logger.d( "=============AutoBroLineChart::MotionEvent.ACTION_DOWN::getParent().requestDisallowInterceptTouchEvent(true)");
                    getParent().requestDisallowInterceptTouchEvent(true);
                    handleTouchEvent(currentTouchX);
                    invalidate();
                    return true;

                case MotionEvent.ACTION_MOVE:
                    // 确定当前触摸点的x坐标
                    currentTouchX = event.getX();
                    // Classification happens only once, on the first move past the slop; after
                    // that the state is DRAGGING or IDLE.
                    if (mTouchState == TouchState.TOUCHING) {
                        float dx = Math.abs(currentX - mInitialTouchX);
                        float dy = Math.abs(currentY - mInitialTouchY);
                        // 判断是否是有效的滑动操作
                        if (dx > mTouchSlop || dy > mTouchSlop) {
                            // 判断是否是水平滑动（水平移动>垂直移动），则认为是查看图表操作
                            if (dx > dy) {
                                // Horizontal movement outweighs vertical, so the chart keeps the
                                // gesture and follows the finger.
                                mTouchState = TouchState.DRAGGING;
                                // 已经明确是水平滑动，告知父容器不要拦截触摸事件
                                Logger.d( "=============AutoBroLineChart::MotionEvent.ACTION_MOVE::getParent().requestDisallowInterceptTouchEvent(true)");
                                getParent().requestDisallowInterceptTouchEvent(true);
                            } else {
                                // 垂直滑动，允许父容器处理
                                mTouchState = TouchState.IDLE;
                                // Vertical movement clears the overlay flag and allows the parent
                                // to intercept so it can scroll; later moves in IDLE do nothing.
                                isTouchActive = false;
                                Logger.d( "=============AutoBroLineChart::MotionEvent.ACTION_MOVE::getParent().requestDisallowInterceptTouchEvent(false)");
                                getParent().requestDisallowInterceptTouchEvent(false);
                                return false;
                            }
                        }
                    }
                    
                    // 只在明确为水平滑动时处理触摸事件
                    if (mTouchState == TouchState.DRAGGING) {
                        // Re-snaps to the nearest point at the current finger x and redraws the
                        // overlay there.
                        handleTouchEvent(currentX);
                        // 请求重绘
                        invalidate();
                    }
                    // Moves within the slop are still consumed, so the parent stays blocked until
                    // the direction is known.
                    return true;

                // Clears every piece of selection state that onDraw checks, so the next draw
                // removes the overlay.
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    touchX = -1;
                    nearestPoint = null;
                    nearestValue = "";
                    nearestXValue = "";
                    mTouchState = TouchState.IDLE;
                    isTouchActive = false;
                    
                    // 告知父容器可以重新接管触摸事件
                    getParent().requestDisallowInterceptTouchEvent(false);
                    // 刷新视图
                    invalidate();
                    return true;
                    
                default:
                    // Other actions, such as extra pointers, fall through to View's default
                    // handling.
                    return super.onTouchEvent(event);
            }
        } catch (Exception e) {
            // 捕获所有可能的异常，防止应用崩溃
            Logger.e("Error in touch event handling: " + e.getMessage());
            return true; // 返回true表示事件已被处理
        }
    }
    
    /**
     * 处理触摸事件的共通方法
     */
    private void handleTouchEvent(float touchPointX) {
        // 记录触点X坐标
        touchX = touchPointX;
        
        // 找到最接近的点
        findNearestPoint(touchPointX);
    }
    
    /**
     * 找到最接近触摸点的数据点
     */
    private void findNearestPoint(float touchX) {
        // 重置为null，避免使用之前的引用
        nearestPoint = null;
        // Selection is cleared before the search, so an empty or failed search leaves no overlay
        // to draw.
        nearestValue = "";
        nearestXValue = "";
        
        // 检查是否有足够的点可用
        if (mPoints == null || mPoints.length == 0 || xString == null || xString.size() == 0) {
            return;
        }
        
        // Only x distance counts, and strict < keeps the first index on ties. Points at 5, 170 and
        // 335 with a touch at 252.5 give distances 247.5, 82.5 and 82.5, so index 1 wins.
        float minDistance = Float.MAX_VALUE;
        int nearestIndex = -1;
        
        // 找到最接近触摸点的数据点索引
        for (int i = 0; i < mPoints.length; i++) {
            if (mPoints[i] == null) continue; // 防止空点导致的崩溃
            float distance = Math.abs(mPoints[i].x - touchX);
            if (distance < minDistance) {
                minDistance = distance;
                nearestIndex = i;
            }
        }
        
        // The index must also be valid for xString, since the box shows the label at the same
        // index.
        if (nearestIndex >= 0 && nearestIndex < mPoints.length && nearestIndex < xString.size()) {
            nearestPoint = mPoints[nearestIndex];
            try {
                // The value is parsed here so unparsable data drops the selection through the
                // catch instead of showing bad text.
                double valueY = Double.parseDouble(datas[nearestIndex]);
                if (yLabelToDouble) {
                    double valueYData = valueY / 10000;
                    nearestValue = NumberUtils.truncateAndStripZeros(String.valueOf(valueYData));
                } else {
                    nearestValue = NumberUtils.truncateAndStripZeros(datas[nearestIndex]);
                }
                nearestXValue = xString.get(nearestIndex); // 获取X轴值
            } catch (Exception e) {
                // 捕获可能的数字解析异常
                Logger.e("Error parsing data: " + e.getMessage());
                // On a parse failure, all three selection fields go back to empty, matching the
                // state after UP.
                nearestPoint = null;
                nearestValue = "";
                nearestXValue = "";
            }
        }
    }

    private void init() {
        // 初始化触屏线画笔
        touchLinePaint = new Paint();
        // Dashed line for the touch overlay: 10 px on, 5 px off, 2 px wide.
        touchLinePaint.setColor(touchLineColor);// 使用指定的触屏线颜色
        touchLinePaint.setStrokeWidth(2);
        touchLinePaint.setAntiAlias(true);
        touchLinePaint.setStyle(Paint.Style.STROKE);
        dashPathEffect = new DashPathEffect(new float[]{10, 5}, 0);
        touchLinePaint.setPathEffect(dashPathEffect);

        // 初始化阴影画笔
        shadowPaint = new Paint();
        // A low-alpha black fill with a 15 px normal blur produces the soft shadow around the info
        // box.
        shadowPaint.setColor(0x15000000); // 阴影色
        shadowPaint.setStyle(Paint.Style.FILL);
        shadowPaint.setAntiAlias(true);
        shadowPaint.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.NORMAL)); // 模糊效果

        // 初始化信息框背景画笔
        infoBgPaint = new Paint();
        // 使用完全不透明的背景色
        infoBgPaint.setColor(Color.WHITE);
        infoBgPaint.setAntiAlias(true);
        infoBgPaint.setStyle(Paint.Style.FILL);
        // 确保背景色完全不透明
        infoBgPaint.setAlpha(255);

        // 初始化信息框文字画笔
        infoTextPaint = new Paint();
        // Text is 30 px and centre-aligned, so every x passed to drawText with this paint is the
        // text's centre; onDraw's shifts by half the text width depend on that.
        infoTextPaint.setColor(infoTextColor);
        infoTextPaint.setTextSize(30); // 设置文字大小
        infoTextPaint.setAntiAlias(true);
        infoTextPaint.setTextAlign(Paint.Align.CENTER);
    }
}
