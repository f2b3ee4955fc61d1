/*
 * Sets item offsets for a GridLayoutManager list, converting the dp gaps and edge paddings to
 * pixels. Every column gives up the same total width, so all columns end up equally wide.
 */
package com.torvolia.ketaishangmao.coremodel.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格等间距：item 之间 gap，四周 sectionEdge (单位 dp)，每列宽度相同。
 */
public class GridSectionAverageGapItemDecoration extends RecyclerView.ItemDecoration {

    private final float gapHorizontalDp;
    private final float gapVerticalDp;
    private final float sectionEdgeHPaddingDp;
    private final float sectionEdgeVPaddingDp;

    public GridSectionAverageGapItemDecoration(float gapHorizontalDp, float gapVerticalDp,
                                               float sectionEdgeHPaddingDp, float sectionEdgeVPaddingDp) {
        this.gapHorizontalDp = gapHorizontalDp;
        this.gapVerticalDp = gapVerticalDp;
        this.sectionEdgeHPaddingDp = sectionEdgeHPaddingDp;
        this.sectionEdgeVPaddingDp = sectionEdgeVPaddingDp;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Views without an adapter position, such as ones being removed, and other layout managers
        // get no offsets.
        if (position < 0 || !(parent.getLayoutManager() instanceof GridLayoutManager)) return;
        float density = view.getResources().getDisplayMetrics().density;
        // Each dp value is truncated to whole pixels after scaling by density.
        int gapH = (int) (gapHorizontalDp * density);
        int gapV = (int) (gapVerticalDp * density);
        int edgeH = (int) (sectionEdgeHPaddingDp * density);
        int edgeV = (int) (sectionEdgeVPaddingDp * density);
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        // The column is derived from the position alone, so this holds only when every item spans
        // one column.
        int column = position % spanCount;
        // 每个 item 分到的左右间距之和相同：(2*edge + (n-1)*gap) / n
        int each = (2 * edgeH + (spanCount - 1) * gapH) / spanCount;
        // Example with spanCount 3, edgeH 10 and gapH 8: each = 36/3 = 12. Columns get left/right
        // of 10/2, 6/6 and 2/10. Neighbouring sides add up to 8, the gap, and every column loses
        // 12.
        outRect.left = edgeH + column * (gapH - each);
        outRect.right = each - outRect.left;
        // Only the first row gets top edge padding; other rows are spaced by the bottom offset of
        // the row above.
        outRect.top = position < spanCount ? edgeV : 0;
        // lastRowStart is the first position of the last row. For example, 7 items in 3 columns
        // gives 6 - 6%3 = 6, so only item 6 gets the bottom edge and the others get gapV.
        int lastRowStart = count - 1 - (count - 1) % spanCount;
        outRect.bottom = position >= lastRowStart ? edgeV : gapV;
    }
}
