// Stand-in for Android-PickerView's OnTimeSelectListener under the package name d.c.a.f; not served by any registry.
package d.c.a.f;

/** The same listener as {@link com.bigkoo.pickerview.listener.OnTimeSelectListener}. */
public interface OnTimeSelectListener extends com.bigkoo.pickerview.listener.OnTimeSelectListener {
}
