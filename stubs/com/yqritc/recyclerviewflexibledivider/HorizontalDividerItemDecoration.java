// Stand-in replacement for the RecyclerView-FlexibleDivider library (com.yqritc.recyclerviewflexibledivider),
// written from this project's callers: horizontal dividers between the rows of a vertical list.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A line of the builder's colour and size under each row (but the last), inset by the margins
 * from the list's left and right padding. Rows are moved apart by the size of their divider.
 */
public class HorizontalDividerItemDecoration extends FlexibleDividerDecoration {

    private HorizontalDividerItemDecoration(final Builder builder) {
        super(builder);
    }

    @Override
    public void getItemOffsets(final Rect outRect, final View view, final RecyclerView parent, final RecyclerView.State state) {
        outRect.set(0, 0, 0, hasDivider(view, parent) ? mSize : 0);
    }

    @Override
    public void onDraw(final Canvas canvas, final RecyclerView parent, final RecyclerView.State state) {
        int left = parent.getPaddingLeft() + mMarginStart;
        int right = parent.getWidth() - parent.getPaddingRight() - mMarginEnd;
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(child, parent)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
            canvas.drawRect(left, top, right, top + mSize, mPaint);
        }
    }

    public static class Builder extends FlexibleDividerDecoration.Builder<Builder> {

        public Builder(final Context context) {
            super(context);
        }

        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(this);
        }
    }
}
