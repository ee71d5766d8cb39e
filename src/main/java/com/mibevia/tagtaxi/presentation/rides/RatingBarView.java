/*
 * Base for a horizontal row of five tappable stars whose look is left to subclasses through four
 * abstract methods. The constructor builds the stars by calling those methods, except in the
 * layout editor. setRating fills the first N stars, empties the rest and reports N to a weakly
 * held Listener. Taps set the rating only after setClickable(true).
 */
package com.mibevia.tagtaxi.presentation.rides;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.lang.ref.WeakReference;

public abstract class RatingBarView extends LinearLayout {

    /**
     * Held weakly, so the caller must keep its own reference to the listener or callbacks silently
     * stop.
     */
    protected WeakReference<Listener> mListener;
    protected boolean mIsClickable;
    /**
     * Stays null until the first setRating, which is how hasRating tells whether a rating exists.
     */
    protected Integer mRating;
    protected ImageView[] mStars;

    public RatingBarView(Context context) {
        super(context);

        // In the layout editor the stars are never built, so mStars stays null there.
        if (!isInEditMode()) {
            init();
        }
    }

    public RatingBarView(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (!isInEditMode()) {
            init();
        }
    }

    public RatingBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        if (!isInEditMode()) {
            init();
        }
    }

    /**
     * Runs from inside the constructors and calls abstract methods, so subclass overrides run
     * before the subclass's fields are initialised.
     */
    protected void init() {

        setOrientation(LinearLayout.HORIZONTAL);
        mIsClickable = false;

        mStars = new ImageView[5];

        // create stars
        for (int i = 0; i < mStars.length; i++) {
            final int rating = i + 1;

            // star
            ImageView starImageView = new ImageView(getContext());
            // The empty drawable goes in the background and on/off go in the image, so the outline
            // stays under every star and is all that shows before any rating.
            starImageView.setBackground(getEmptyDrawable());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // Only stars after the first get a left margin, so five stars have four gaps.
            if (i != 0) {
                layoutParams.setMargins(getStarsMargin(), 0, 0, 0);
            }
            starImageView.setLayoutParams(layoutParams);
            starImageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the overridden flag, which starts false, so stars ignore taps until
                    // setClickable(true).
                    if (isClickable()) {
                        setRating(rating);
                    }
                }
            });
            mStars[i] = starImageView;

            // add star
            addView(starImageView);
        }
    }

    /**
     * Set Rating
     *
     * @param rating number of filled stars, between 0 and 5
     */
    public void setRating(int rating) {
        // Rating must be 0 to 5: above 5 the first loop indexes past the five stars, and below 0
        // the second loop starts at a negative index. For example, 3 fills stars 0 to 2 and
        // empties 3 and 4.
        this.mRating = rating;

        // reset stars
        for (int i = 0; i < rating; i++) {
            mStars[i].setImageDrawable(getOnDrawable());
        }
        for (int i = rating; i < mStars.length; i++) {
            mStars[i].setImageDrawable(getOffDrawable());
        }

        // Every call notifies the listener, whether it came from a tap or from code.
        if (mListener != null && mListener.get() != null) {
            mListener.get().onRating(rating);
        }
    }

    public boolean hasRating() {
        return mRating != null;
    }

    public int getRating() {
        // Unboxes mRating, so calling this before any setRating throws; check hasRating first.
        return mRating;
    }

    @Override
    public boolean isClickable() {
        return mIsClickable;
    }

    @Override
    public void setClickable(boolean isClickable) {
        // Only stores the flag and does not call the superclass, so it gates star taps without
        // changing the layout's own clickability.
        mIsClickable = isClickable;
    }

    public void setListener(Listener listener) {
        mListener = new WeakReference<>(listener);
    }

    protected abstract Drawable getOnDrawable();

    protected abstract Drawable getOffDrawable();

    protected abstract Drawable getEmptyDrawable();

    protected abstract int getStarsMargin();

    public interface Listener {

        void onRating(int rating);
    }
}
