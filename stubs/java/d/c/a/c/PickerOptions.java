// Stand-in for Android-PickerView's shared picker settings (PickerOptions, reached through the hidden builder names d.c.a.d.*); not served by any registry.
package d.c.a.c;

import android.content.Context;
import android.graphics.Color;

/**
 * Settings collected by the builders and read by the picker views.
 */
public class PickerOptions {
    public final Context context;

    public String title = "";
    public String submitText = "确定";
    public String cancelText = "取消";
    public int titleColor = Color.BLACK;
    public int submitColor = 0xFF057DFF;
    public int cancelColor = 0xFF057DFF;
    public int titleBgColor = 0xFFF5F5F5;
    public int bgColor = Color.WHITE;
    public int dividerColor = 0xFFD5D5D5;
    public int textColorCenter = 0xFF2A2A2A;
    public int textColorOut = 0xFFA8A8A8;
    public int contentTextSize = 18;
    public float lineSpacingMultiplier = 1.6f;
    public int itemsVisibleCount = 9;
    public boolean centerLabel = true;
    public boolean dialog;
    public boolean outSideCancelable = true;

    public int layoutRes;
    public d.c.a.f.a_2 customListener;

    public d.c.a.f.e_2 optionsSelectListener;
    public com.bigkoo.pickerview.listener.OnTimeSelectListener timeSelectListener;
    public d.c.a.f.f_2 timeSelectChangeListener;
    public boolean[] type = {true, true, true, false, false, false};

    public PickerOptions(Context context) {
        this.context = context;
    }
}
