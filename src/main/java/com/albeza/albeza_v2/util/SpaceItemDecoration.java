/*
 * Splits a fixed gap between the two columns of a two-column RecyclerView grid by giving each item
 * half the gap on its inner side.
 */
package com.albeza.albeza_v2.util;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int spacePx;
    public SpaceItemDecoration(int space){
        this.spacePx = space;
    }
    public SpaceItemDecoration(int space, Context mContext){
        // dpToPx multiplies by display density and adds 0.5 before truncating, so 8 dp at density
        // 2.75 gives 22 px.
        this.spacePx = dpToPx(space, mContext);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        parent.getAdapter().getItemCount();
                // Even positions are in the left column and odd ones in the right. With space 10,
                // each side of the gap gets 5 px and the outer edges get 0.
                if(position%2 == 0){//左边
                    outRect.left = 0;
                    outRect.right = spacePx/2;
                }else{//右边
                    outRect.left = spacePx/2;
                    outRect.right = 0;
                }
    }
    public int dpToPx(float dpValue,Context context) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

}
