package com.albeza.albeza_v2.util;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.hjq.shape.layout.ShapeLinearLayout;

/**
 * ShapeLayout 背景颜色工具类
 * 用于动态设置 ShapeLayout 的背景颜色
 */
public class ShapeLayoutUtil {
    
    /**
     * 通过颜色资源设置背景颜色
     * @param shapeLinearLayout ShapeLinearLayout对象
     * @param resBg 颜色资源ID
     */
    public static void setBackgroundColorRes(ShapeLinearLayout shapeLinearLayout, @ColorRes int resBg){
        // A null layout is ignored. resBg must name a color resource, or ContextCompat.getColor
        // throws Resources.NotFoundException.
        if (shapeLinearLayout != null) {
            int color = ContextCompat.getColor(shapeLinearLayout.getContext(), resBg);
            applyBackgroundColor(shapeLinearLayout, color);
        }
    }
    
    /**
     * 通过颜色值设置纯色背景
     * @param shapeLinearLayout ShapeLinearLayout对象
     * @param color 颜色值
     */
    public static void setBackgroundColor(ShapeLinearLayout shapeLinearLayout, int color){
        // color is a literal ARGB int such as 0xFFFFFFFF, not a resource id. Pass R.color values
        // to setBackgroundColorRes instead.
        if (shapeLinearLayout != null) {
            applyBackgroundColor(shapeLinearLayout,color);
        }
    }

    /**
     * 设置ShapeLinearLayout的圆角半径
     * @param shapeLinearLayout ShapeLinearLayout对象
     * @param radius 圆角半径
     */
    public static void setCornerRadius(ShapeLinearLayout shapeLinearLayout, float radius){
        if (shapeLinearLayout != null) {
            shapeLinearLayout.getShapeDrawableBuilder().h0(radius).P();
        }
    }
    
    /**
     * 设置ShapeLinearLayout的背景颜色
     * @param shapeLinearLayout ShapeLinearLayout对象
     * @param color 颜色值
     */
    private static void applyBackgroundColor(ShapeLinearLayout shapeLinearLayout,int color){
        // Both public color setters end here. They differ only in how the color int is obtained.
        shapeLinearLayout.getShapeDrawableBuilder().r0(color).P();
        
        shapeLinearLayout.getShapeDrawableBuilder().P();
    }
}
