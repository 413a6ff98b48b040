/*
 * Adds a 20-pixel gap on all four sides of each list item and sets that item's background color
 * while the offsets are computed.
 */
package com.brisatec.timetable;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        outRect.set(20, 20, 20, 20);

        view.setBackgroundColor(0xFFECE9E9);
    }
}
