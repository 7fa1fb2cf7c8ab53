package com.jalrevo.live.custom;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

/**
 * Adds fixed space around every item. The map names the sides to pad, in pixels, under the keys
 * "top_decoration", "bottom_decoration", "left_decoration" and "right_decoration"; a side that is
 * not in the map gets no space.
 */
public class RecyclerViewSpacesItemDecoration extends RecyclerView.ItemDecoration {
    private static final String TOP_DECORATION = "top_decoration";
    private static final String BOTTOM_DECORATION = "bottom_decoration";
    private static final String LEFT_DECORATION = "left_decoration";
    private static final String RIGHT_DECORATION = "right_decoration";

    private final HashMap<String, Integer> mSpaceValueMap;

    public RecyclerViewSpacesItemDecoration(HashMap<String, Integer> mSpaceValueMap) {
        this.mSpaceValueMap = mSpaceValueMap;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.top = space(TOP_DECORATION);
        outRect.bottom = space(BOTTOM_DECORATION);
        outRect.left = space(LEFT_DECORATION);
        outRect.right = space(RIGHT_DECORATION);
    }

    private int space(String key) {
        Integer value = mSpaceValueMap == null ? null : mSpaceValueMap.get(key);
        return value == null ? 0 : value;
    }
}
