/*
 * Caches a row's child views by id, so each findViewById runs once per view. setText and
 * setVisibility look views up through getView and return the holder, so calls chain. The item
 * position can only be set from this package but can be read from anywhere.
 */
package d.h.a.c;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

/**
 * Holds one row of a {@link CommonAdapter} and remembers the child views already looked up.
 */
public class CommonViewHolder {

    private final View convertView;
    /**
     * Keyed by view id. An id missing from the row caches null, which get treats as absent, so
     * that id is searched again on every call.
     */
    private final SparseArray<View> views = new SparseArray<>();
    private int itemPosition;

    public CommonViewHolder(View convertView) {
        this.convertView = convertView;
    }

    /** The row's child view with this id. */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = convertView.findViewById(id);
            views.put(id, view);
        }
        // The cast is unchecked: a wrong target type throws ClassCastException where the caller
        // assigns the result.
        return (T) view;
    }

    public CommonViewHolder setText(int id, CharSequence text) {
        TextView view = getView(id);
        view.setText(text);
        return this;
    }

    public CommonViewHolder setVisibility(int id, int visibility) {
        getView(id).setVisibility(visibility);
        return this;
    }

    /** The position of the item this row shows now. */
    public int getItemPosition() {
        return itemPosition;
    }

    void setItemPosition(int position) {
        this.itemPosition = position;
    }
}
