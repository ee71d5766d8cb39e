/*
 * Full-screen translucent overlay with an optional message, shown and hidden by posting to the
 * view's message queue. show waits 500 ms before appearing, while showImmediately appears on the
 * next queue pass. hide cancels any pending show, then hides the overlay and calls the callback on
 * the queue. Both show paths post the same runnable, so one hide cancels either.
 */
package com.mibevia.tagtaxi.presentation.general;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.apcurium.TaxiMobile.R;

public class LoadingView extends FrameLayout
{
	public interface LoadingCallback
	{
		void doneLoading();
	}

	private TextView mTextView;
	private Runnable mShowViewRunnable;

	public LoadingView(Context context)
	{
		super(context);
		init(context);
	}

	public LoadingView(Context context, AttributeSet attributeSet)
	{
		super(context, attributeSet);
		init(context);
	}

	public LoadingView(Context context, AttributeSet attributeSet, int defStyle)
	{
		super(context, attributeSet, defStyle);
		init(context);
	}

	private void init(Context context)
	{
		View.inflate(context, R.layout.view_loading, this);
		mTextView = (TextView) findViewById(R.id.view_loading_text_view);
		// Starts hidden; only the shared runnable makes it visible.
		setVisibility(INVISIBLE);
		mShowViewRunnable = new Runnable()
		{
			@Override
			public void run()
			{
				setVisibility(VISIBLE);
			}
		};
		setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		setBackgroundColor(ContextCompat.getColor(getContext(), R.color.theme_black_alpha));
	}

	public void show(String text)
	{
		if (TextUtils.isEmpty(text))
			mTextView.setVisibility(GONE);
		else
		{
			mTextView.setVisibility(VISIBLE);
			mTextView.setText(text);
		}
		// If hide runs within the 500 ms, say 200 ms later, it removes this pending runnable and
		// the overlay never appears.
		postDelayed(mShowViewRunnable, 500);
	}

	public void showImmediately(String text)
	{
		if (TextUtils.isEmpty(text))
			mTextView.setVisibility(GONE);
		else
		{
			mTextView.setVisibility(VISIBLE);
			mTextView.setText(text);
		}
		post(mShowViewRunnable);
	}

	public void hide(final LoadingCallback callback)
	{
		// Removing the pending show first stops a delayed show from making the overlay visible
		// again after it was hidden.
		removeCallbacks(mShowViewRunnable);
		post(new Runnable()
		{
			@Override
			public void run()
			{
				setVisibility(INVISIBLE);
				if (callback != null)
					callback.doneLoading();
			}
		});
	}

	@Override
	public boolean isShown()
	{
		// Reports only this view's own visibility; the base isShown also requires every ancestor
		// to be visible.
		return getVisibility() == VISIBLE;
	}

	// Swallows touches so views underneath the overlay can't be used while loading.
	@Override
	public boolean onTouchEvent(MotionEvent motionEvent)
	{
		return true;
	}
}
