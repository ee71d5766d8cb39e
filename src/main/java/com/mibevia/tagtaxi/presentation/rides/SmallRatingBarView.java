/*
 * A RatingBarView variant whose overrides return yellow, gray and outlined 18dp star drawables and
 * a half-spacing star margin; its three constructors only forward to the base so it can be built
 * in code or from XML.
 */
package com.mibevia.tagtaxi.presentation.rides;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;

import com.apcurium.TaxiMobile.R;

public class SmallRatingBarView extends RatingBarView {

    public SmallRatingBarView(Context context) {
        super(context);
    }

    public SmallRatingBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmallRatingBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected Drawable getOnDrawable() {
        // ContextCompat resolves the drawable in a way that also works on API levels older than
        // the themed getDrawable call.
        return ContextCompat.getDrawable(getContext(), R.drawable.ic_grade_yellow_18dp);
    }

    @Override
    protected Drawable getOffDrawable() {
        return ContextCompat.getDrawable(getContext(), R.drawable.ic_grade_gray_18dp);
    }

    @Override
    protected Drawable getEmptyDrawable() {
        return ContextCompat.getDrawable(getContext(), R.drawable.ic_star_border_gray_18dp);
    }

    @Override
    protected int getStarsMargin() {
        // getDimensionPixelSize rounds the dimension to whole pixels, so the margin is an integer
        // pixel count that follows screen density.
        return getContext().getResources().getDimensionPixelSize(R.dimen.half_spacing);
    }
}
