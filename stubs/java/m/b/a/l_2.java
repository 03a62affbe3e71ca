// Stand-in for the SuperAdapter list library's OnItemClickListener under its hidden name m.b.a.l_2; not served by any registry.
package m.b.a;

import android.view.View;

/**
 * Hears a tap on a row of a {@link q_2} adapter. Implement either name; the adapter calls U4,
 * which passes the tap on to onItemClick.
 */
public interface l_2 {

    default void U4(View itemView, int viewType, int position) {
        onItemClick(itemView, viewType, position);
    }

    default void onItemClick(View itemView, int viewType, int position) {
    }
}
