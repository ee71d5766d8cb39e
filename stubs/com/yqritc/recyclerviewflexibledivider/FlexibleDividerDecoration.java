// Stand-in replacement for the RecyclerView-FlexibleDivider library (com.yqritc.recyclerviewflexibledivider),
// written from this project's callers: the base of the divider decorations.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws a divider after each item of a RecyclerView except the last one, and makes room for it.
 * The VisibilityProvider can hide the divider after any item.
 */
public abstract class FlexibleDividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * Says whether the divider after the item at an adapter position is hidden.
     */
    public interface VisibilityProvider {
        boolean shouldHideDivider(int position, RecyclerView parent);
    }

    protected final Paint mPaint;
    protected final int mSize;
    protected final int mMarginStart;
    protected final int mMarginEnd;
    protected final VisibilityProvider mVisibilityProvider;

    protected FlexibleDividerDecoration(final Builder builder) {
        mPaint = new Paint();
        mPaint.setColor(builder.mColor);
        mPaint.setStyle(Paint.Style.FILL);
        mSize = builder.mSize;
        mMarginStart = builder.mMarginStart;
        mMarginEnd = builder.mMarginEnd;
        mVisibilityProvider = builder.mVisibilityProvider;
    }

    /**
     * True when a divider follows the item shown by the child view: it is not the last item and the
     * visibility provider does not hide it.
     */
    protected boolean hasDivider(final View child, final RecyclerView parent) {
        int position = parent.getChildAdapterPosition(child);
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (position == RecyclerView.NO_POSITION || adapter == null || position >= adapter.getItemCount() - 1) {
            return false;
        }
        return mVisibilityProvider == null || !mVisibilityProvider.shouldHideDivider(position, parent);
    }

    /**
     * The settings shared by the divider builders (1 px, black, no margins unless set).
     */
    public static class Builder<T extends Builder> {
        protected final Resources mResources;
        private int mColor = 0xff000000;
        private int mSize = 1;
        private int mMarginStart;
        private int mMarginEnd;
        private VisibilityProvider mVisibilityProvider;

        public Builder(final Context context) {
            mResources = context.getResources();
        }

        @SuppressWarnings("unchecked")
        public T color(final int color) {
            mColor = color;
            return (T) this;
        }

        @SuppressWarnings("unchecked")
        public T sizeResId(final int sizeId) {
            mSize = mResources.getDimensionPixelSize(sizeId);
            return (T) this;
        }

        @SuppressWarnings("unchecked")
        public T visibilityProvider(final VisibilityProvider provider) {
            mVisibilityProvider = provider;
            return (T) this;
        }

        /**
         * Margins of the divider from the start and end of the list, from dimension resources.
         */
        @SuppressWarnings("unchecked")
        public T marginResId(final int startMarginId, final int endMarginId) {
            mMarginStart = mResources.getDimensionPixelSize(startMarginId);
            mMarginEnd = mResources.getDimensionPixelSize(endMarginId);
            return (T) this;
        }
    }
}
