// Stand-in for Android-PickerView's OnTimeSelectListener under its hidden name d.c.a.f.g_2; not served by any registry.
package d.c.a.f;

/** The same listener as {@link com.bigkoo.pickerview.listener.OnTimeSelectListener}. */
public interface g_2 extends com.bigkoo.pickerview.listener.OnTimeSelectListener {
}
