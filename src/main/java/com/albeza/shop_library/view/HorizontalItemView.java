/*
 * A compound row view that inflates a fixed layout holding a left label, a right label, left and
 * right icon TextViews, and an alert image. The constructor reads XML attributes for texts,
 * colors, icons and the visibility of each part into fields, then finds the child views. It
 * applies all of this once in setViewContent, and the public setters then change the children
 * directly. The one- and two-argument constructors chain to the three-argument one with null
 * attributes and a zero default style.
 */
package com.albeza.shop_library.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albeza.shop_library.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class HorizontalItemView extends RelativeLayout implements
		View.OnClickListener {
	private Context mContext;
	private Drawable left_drawable;
	private Drawable right_drawable;
	private TextView iconLeft;
	private TextView iconRight;
	private TextView leftTv;
	private TextView rightTv;
	private int rightTextColor;
	private int leftTextColor;
	private String leftText;
	private String rightText;
	private View view;
	private boolean showLeftDraw;
	private boolean showRightDraw;
	private boolean showLeftText;
	private boolean showRightText;
	private ImageView alertIv;

	public HorizontalItemView(Context context) {
		this(context, null);
	}

	public HorizontalItemView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public HorizontalItemView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mContext = context;
		TypedArray typedArray = context.obtainStyledAttributes(attrs,
				R.styleable.HorizontalItemView);

		leftText = typedArray.getString(R.styleable.HorizontalItemView_leftText);
		rightText = typedArray.getString(R.styleable.HorizontalItemView_rightText);

		// 获取drawable是否显示
		showLeftDraw = typedArray.getBoolean(
				R.styleable.HorizontalItemView_showLeftDraw, true);
		showRightDraw = typedArray.getBoolean(
				R.styleable.HorizontalItemView_showRightDraw, true);
		// 获取TextView是否显示
		showLeftText = typedArray.getBoolean(
				R.styleable.HorizontalItemView_showLeftText, true);
		showRightText = typedArray.getBoolean(
				R.styleable.HorizontalItemView_showRightText, true);
		// 获取TextView 颜色
		rightTextColor = typedArray.getColor(
				R.styleable.HorizontalItemView_rightTextColor,
				getResources().getColor(R.color.right_text_color));
		leftTextColor = typedArray.getColor(
				R.styleable.HorizontalItemView_leftTextColor,
				getResources().getColor(R.color.left_text_color));

		// The right icon always gets a drawable, the arrow by default. The left icon gets one only
		// when iconLeft is set, since -1 marks an absent resource id.
		int rightDraw = typedArray.getResourceId(
				R.styleable.HorizontalItemView_iconRight,
				R.drawable.right_arrow_nor);
		right_drawable = context.getResources().getDrawable(rightDraw);

		int leftDraw = typedArray.getResourceId(
				R.styleable.HorizontalItemView_iconLeft, -1);
		if (leftDraw != -1) {
			left_drawable = context.getResources().getDrawable(leftDraw);
		}
		// With attachToRoot set to true, inflate adds the layout's views under this view and
		// returns this view, so the lookups below search those children.
		view = LayoutInflater.from(context).inflate(
				R.layout.view_horizontal_itemviews, this, true);
		leftTv = (TextView) view.findViewById(R.id.tv_hiv_leftText);
		rightTv = (TextView) view.findViewById(R.id.tv_hiv_rightText);
		iconLeft = (TextView) view.findViewById(R.id.tv_hiv_iconLeft);
		iconRight = (TextView) view.findViewById(R.id.tv_hiv_iconRight);
		alertIv = (ImageView) view.findViewById(R.id.iv_alert);
		// This must run after the lookups above, because it writes to every child view.
		setViewContent();
		typedArray.recycle();
	}

	public TextView getRightTv() {
		return rightTv;
	}

	private void setViewContent() {
		leftTv.setVisibility(showLeftText ? VISIBLE : GONE);
		rightTv.setVisibility(showRightText ? VISIBLE : GONE);
		iconLeft.setVisibility(showLeftDraw ? VISIBLE : GONE);
		iconRight.setVisibility(showRightDraw ? VISIBLE : GONE);
		if (leftText != null) {
			leftTv.setText(leftText);
		}
		if (right_drawable != null) {
			// setCompoundDrawables draws a drawable at its own bounds, so the bounds are set to
			// its minimum size first. Otherwise they would stay empty.
			right_drawable.setBounds(0, 0, right_drawable.getMinimumWidth(),
					right_drawable.getMinimumHeight());
			iconRight.setCompoundDrawables(null, null, right_drawable, null);
		}
		if (left_drawable != null) {
			left_drawable.setBounds(0, 0, left_drawable.getMinimumWidth(),
					left_drawable.getMinimumHeight());
			iconLeft.setCompoundDrawables(left_drawable, null, null, null);
		}
		if (rightText != null) {
			rightTv.setText(rightText);
		}
		// A color reads as -1 only when it is given as -1 (opaque white, 0xFFFFFFFF). Because both
		// colors have resource defaults, the color is otherwise always applied.
		if (rightTextColor != -1) {
			rightTv.setTextColor(rightTextColor);
		}
		if (leftTextColor != -1) {
			leftTv.setTextColor(leftTextColor);
		}
	}

	public void showRightText(int visibility) {
		if (rightTv != null) {
			rightTv.setVisibility(visibility);
		}
	}

	@Override
	@SensorsDataInstrumented
	public void onClick(View v) {
		// The click is only reported to the analytics helper. The constructor does not register
		// this view as its own click listener.
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	public void setLeftText(String leftContent) {
		if (leftTv != null) {
			leftTv.setText(leftContent);
		}
	}

	public void setLeftText(Spanned leftContent) {
		if (leftTv != null) {
			leftTv.setText(leftContent);
		}
	}

	public void setLeftTextColor(int color) {
		if (leftTv != null) {
			leftTv.setTextColor(color);
		}
	}

	public String getRightText() {
		// Returns the right label's current text with leading and trailing whitespace trimmed.
		return rightTv.getText().toString().trim();
	}

	public void setRightText(String rightContent) {
		if (rightTv != null) {
			rightTv.setText(rightContent);
		}
	}

	public void setLeftIcon(Drawable leftIcon) {
		// A null icon is ignored, which leaves the current left icon in place.
		if (leftIcon != null) {
			leftIcon.setBounds(0, 0, leftIcon.getMinimumWidth(),
					leftIcon.getMinimumHeight());
			iconLeft.setCompoundDrawables(leftIcon, null, null, null);
		}
	}

	public void setRightTextColor(int color) {
		if (rightTv != null) {
			rightTv.setTextColor(color);
		}
	}

	public void showRightDraw(boolean isShow) {
		iconRight.setVisibility(isShow ? VISIBLE : GONE);
	}

	public void setAlertIv(int idRes) {
		// The resource is set as the alert image's background, not as its image source.
		alertIv.setBackgroundResource(idRes);
	}

	public void showAlertIv(boolean isShow){
		alertIv.setVisibility(isShow?VISIBLE:GONE);
	}

	/**
	 * 设置右边的图片
	 */
	public void setRightResource(int idRes){
		Drawable rightDraw =  mContext.getResources().getDrawable(idRes);
		rightDraw.setBounds(0,0, rightDraw.getMinimumWidth(), rightDraw.getMinimumHeight());
		// The drawable goes on the left side of the right label, not on the right icon view.
		rightTv.setCompoundDrawables(rightDraw, null, null, null);
	}

	public void  setRightBackgroundResource(int idRes){
		rightTv.setBackgroundResource(idRes);
	}

}
