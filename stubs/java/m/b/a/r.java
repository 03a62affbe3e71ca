// Stand-in for the SuperAdapter list library's row holder (SuperViewHolder) under its hidden name m.b.a.r; not served by any registry.
package m.b.a;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds one row of a {@link q_2} adapter, remembers the child views already looked up, and sets
 * their texts, colours, images, visibility and clicks by id. The code reaches the same view
 * lookup and setters under several names.
 */
public class r extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();

    public r(@NonNull View itemView) {
        super(itemView);
    }

    // ---- view lookup ---------------------------------------------------------------------------

    @SuppressWarnings("unchecked")
    public <T extends View> T A(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return (T) view;
    }

    public <T extends View> T C(int id) {
        return A(id);
    }

    public <T extends View> T e(int id) {
        return A(id);
    }

    public <T extends View> T getView(int id) {
        return A(id);
    }

    public <T extends View> T findView(int id) {
        return A(id);
    }

    public <T extends View> T findViewById(int id) {
        return A(id);
    }

    public <T extends View> T findTypedView(int id) {
        return A(id);
    }

    // ---- setters ---------------------------------------------------------------------------------

    /** Text of a TextView. */
    public r j(int id, CharSequence text) {
        TextView view = A(id);
        view.setText(text);
        return this;
    }

    public r setText(int id, CharSequence text) {
        return j(id, text);
    }

    /** Visibility of a view. */
    public r o(int id, int visibility) {
        A(id).setVisibility(visibility);
        return this;
    }

    /** Text colour of a TextView. */
    public r q(int id, int color) {
        TextView view = A(id);
        view.setTextColor(color);
        return this;
    }

    /** Image resource of an ImageView. */
    public r r(int id, int resId) {
        ImageView view = A(id);
        view.setImageResource(resId);
        return this;
    }

    public r setImage(int id, int resId) {
        return r(id, resId);
    }

    /** Click listener of a view. */
    public r n(int id, View.OnClickListener listener) {
        A(id).setOnClickListener(listener);
        return this;
    }

    /** A TextView of the row, for styling its text. */
    public TextStyle d0(int id) {
        return new TextStyle(A(id));
    }

    /** Styles the text of one TextView. */
    public static final class TextStyle {
        private final TextView view;

        TextStyle(TextView view) {
            this.view = view;
        }

        /** Text colour. */
        public TextStyle y(int color) {
            view.setTextColor(color);
            return this;
        }
    }
}
