package com.albeza.albeza_v2;

import com.albeza.albeza_v2_ltb.R;

/** The styleables that AutoBroLineChart and ViewfinderView read by index (attrs declared in that order). */
public final class ResourceIds {
  private ResourceIds() {}

  public static final class styleable {
    public static final int[] AutoBroLineChart = R.styleable.AutoBroLineChart;
    public static final int[] ViewfinderView = R.styleable.ViewfinderView;

    private styleable() {}
  }
}
