/*
 * Gives the five-star rating bar its images: a yellow star when filled, a gray star when unfilled
 * and a gray outline as the background each star always shows, spaced by the double_spacing
 * dimension.
 */
package com.mibevia.tagtaxi.presentation.rides;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;

import com.apcurium.TaxiMobile.R;

public class BigRatingBarView extends RatingBarView {

    public BigRatingBarView(Context context) {
        super(context);
    }

    public BigRatingBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BigRatingBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected Drawable getOnDrawable() {
        // The base class calls this once per filled star on every setRating, so each filled star
        // gets its own drawable.
        return ContextCompat.getDrawable(getContext(), R.drawable.ic_grade_yellow_24dp);
    }

    @Override
    protected Drawable getOffDrawable() {
        return ContextCompat.getDrawable(getContext(), R.drawable.ic_grade_gray_24dp);
    }

    @Override
    protected Drawable getEmptyDrawable() {
        return ContextCompat.getDrawable(getContext(), R.drawable.ic_star_border_gray_24dp);
    }

    @Override
    protected int getStarsMargin() {
        // The dimension is rounded to whole pixels. The base constructor calls this during init,
        // before this class's own fields exist, so it may rely only on the context.
        return getContext().getResources().getDimensionPixelSize(R.dimen.double_spacing);
    }
}
