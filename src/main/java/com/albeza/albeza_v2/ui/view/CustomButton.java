/*
 * Builds a StateListDrawable of rounded shapes from six optional colours and installs it as the
 * background each time a colour setter runs. Pressed and disabled colours fall back to the normal
 * ones when unset, and a shape gets a border only when its border colour is set. Nothing is built
 * in the constructors, so a layout background stays until the first setter call.
 */
package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The app's button: centred text on a rounded background whose fill and border colours follow
 * its state (normal, pressed, disabled). Until a colour is set the button keeps the background
 * from its layout.
 */
public class CustomButton extends AppCompatButton {

    /**
     * Marks an unset colour; because it equals fully transparent, passing 0 to a setter means
     * unset and falls back to the normal colour.
     */
    private static final int NONE = 0;

    private int normalBackgroundColor = NONE;
    private int pressedBackgroundColor = NONE;
    private int unableBackgroundColor = NONE;
    private int normalStrokeColor = NONE;
    private int pressedStrokeColor = NONE;
    private int unableStrokeColor = NONE;

    public CustomButton(Context context) {
        this(context, null);
    }

    public CustomButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public CustomButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
    }

    public void setNormalBackgroundColor(int color) {
        normalBackgroundColor = color;
        updateBackground();
    }

    public void setPressedBackgroundColor(int color) {
        pressedBackgroundColor = color;
        updateBackground();
    }

    public void setUnableBackgroundColor(int color) {
        unableBackgroundColor = color;
        updateBackground();
    }

    public void setNormalStrokeColor(int color) {
        normalStrokeColor = color;
        updateBackground();
    }

    /** Border colours for the normal, pressed and disabled states. */
    public void setStateStrokeColor(int normal, int pressed, int unable) {
        normalStrokeColor = normal;
        pressedStrokeColor = pressed;
        unableStrokeColor = unable;
        updateBackground();
    }

    private void updateBackground() {
        StateListDrawable states = new StateListDrawable();
        // Order matters because the first matching state set wins: disabled is checked before
        // pressed, and the empty set, which matches anything, must come last as the default.
        states.addState(new int[]{-android.R.attr.state_enabled},
                shape(orNormal(unableBackgroundColor, normalBackgroundColor), orNormal(unableStrokeColor, normalStrokeColor)));
        states.addState(new int[]{android.R.attr.state_pressed},
                shape(orNormal(pressedBackgroundColor, normalBackgroundColor), orNormal(pressedStrokeColor, normalStrokeColor)));
        states.addState(new int[]{}, shape(normalBackgroundColor, normalStrokeColor));
        setBackground(states);
    }

    private static int orNormal(int color, int normal) {
        // E.g. an unset pressed fill (0) with normal fill 0xFF2196F3 gives 0xFF2196F3.
        return color == NONE ? normal : color;
    }

    private GradientDrawable shape(int fill, int stroke) {
        float density = getResources().getDisplayMetrics().density;
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(4 * density);
        drawable.setColor(fill);
        if (stroke != NONE) {
            // The border is one dp rounded down, at least 1px: density 1.5 gives 1px and density 3
            // gives 3px.
            drawable.setStroke(Math.max(1, (int) density), stroke);
        }
        return drawable;
    }
}
