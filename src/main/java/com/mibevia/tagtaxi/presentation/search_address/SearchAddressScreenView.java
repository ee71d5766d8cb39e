/*
 * Search screen layout with a query field, a clear button, a spinner and a result list. Typing is
 * debounced with a Timer. An empty field clears the list, while text schedules a search through
 * the presenter. The presenter's modes write results back via setFavoriteAddresses and setPlaces,
 * and showResults swaps the spinner for the list. Focus and the keyboard are requested once the
 * screen's entry transition ends.
 */
package com.mibevia.tagtaxi.presentation.search_address;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.graphics.LightingColorFilter;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import architect.robot.DaggerService;
import architect.view.HandlesViewTransition;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.apcurium.TaxiMobile.R;
import com.mibevia.tagtaxi.business.TagTaxiAddress;
import com.mibevia.tagtaxi.data.realm.RealmAddress;
import com.mibevia.tagtaxi.presentation.PresentedFrameLayout;
import com.mibevia.tagtaxi.presentation.search_address.stackable.SearchAddressScreenStackableComponent;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class SearchAddressScreenView extends PresentedFrameLayout<SearchAddressScreenPresenter> implements HandlesViewTransition {
    /**
     * Also used as the Result tag the presenter sends when an address is picked.
     */
    public static final String TAG = SearchAddressScreenView.class.getName();

    @BindView(R.id.screen_search_address_query)
    public EditText mQuery;

    @BindView(R.id.screen_search_address_recyclerview)
    public RecyclerView mRecyclerView;

    @BindView(R.id.screen_search_address_drawable)
    public ImageView mSearchDrawable;

    @BindView(R.id.screen_search_address_progress_bar)
    public ProgressBar mProgressBar;

    /**
     * Its click listener is the injected presenter.
     */
    private SearchAddressAdapter mAdapter;
    /**
     * Holds the one pending debounce timer, or null when none is scheduled.
     */
    private Timer mSearchTimer;

    public SearchAddressScreenView(Context context) {
        super(context);

        ((SearchAddressScreenStackableComponent) DaggerService.get(context)).inject(this);

        final View view = View.inflate(context, R.layout.screen_search_address, this);
        ButterKnife.bind(view);

        // LightingColorFilter multiplies each RGB channel by zero and then adds 0x9E9E9E, so the
        // spinner is drawn in one flat gray.
        mProgressBar.getIndeterminateDrawable().setColorFilter(new LightingColorFilter(0xFF000000, 0x9E9E9E));

        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.theme_light_gray));

        // The presenter field must already be set by the injection above, because it is handed to
        // the adapter here as the click listener.
        mAdapter = new SearchAddressAdapter(getContext(), presenter);
        mRecyclerView.setHasFixedSize(true);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .color(ContextCompat.getColor(getContext(), R.color.theme_dark_gray))
                .marginResId(R.dimen.screen_edge, R.dimen.screen_edge)
                .sizeResId(R.dimen.divider_height)
                .build());
        mRecyclerView.setAdapter(mAdapter);

        mQuery.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit either cancels any pending search and hides the list, or restarts the
                // debounce so that only the last edit in a burst triggers a search.
                if (isQueryEmpty()) {
                    clear();
                } else {
                    launchSearchTimer();
                }
            }
        });
    }

    /**
     * Emptying the text also fires the text watcher, which clears as well; the direct clear call
     * still runs if the field was already empty.
     */
    @OnClick(R.id.screen_search_address_clear_btn)
    public void clearSearch() {
        mQuery.setText("");
        clear();
    }

    public void setFavoriteAddresses(List<RealmAddress> addresses) {
        mAdapter.setFavoriteAddresses(addresses);
    }

    public void setPlaces(List<TagTaxiAddress> places) {
        mAdapter.setPlaces(places);
    }

    /**
     * Reached through the presenter's searchDone and undoes the spinner state set when the timer
     * fires.
     */
    public void showResults() {
        mSearchDrawable.setVisibility(VISIBLE);
        mProgressBar.setVisibility(GONE);
        mRecyclerView.setVisibility(VISIBLE);
    }

    /**
     * Cancelling the timer first stops a scheduled search from repopulating the list after it was
     * cleared.
     */
    private void clear() {
        cancelSearchTimer();
        mRecyclerView.setVisibility(GONE);
        mAdapter.clear();
    }

    private boolean isQueryEmpty() {
        return TextUtils.isEmpty(mQuery.getText());
    }

    /**
     * Clearing first fires the text watcher with an empty query, which cancels any timer and
     * empties the list. Appending then leaves the cursor at the end and schedules a debounced
     * search.
     */
    public void setQuery(String query) {
        mQuery.setText("");
        mQuery.append(query);
    }

    // Debounces typing: the search starts 600 ms after the last change
    private void launchSearchTimer() {
        cancelSearchTimer();
        // A fresh Timer is needed each time, since a cancelled Timer cannot schedule again.
        mSearchTimer = new Timer();
        mSearchTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the Timer's own background thread, so the view work is posted
                // back to the UI thread.
                post(new Runnable() {
                    @Override
                    public void run() {
                        // Checked again because the field may have been emptied during the delay.
                        if (!isQueryEmpty()) {
                            mSearchDrawable.setVisibility(GONE);
                            mProgressBar.setVisibility(VISIBLE);
                            presenter.search(mQuery.getText().toString());
                        }
                    }
                });
            }
        }, 600);
    }

    private void cancelSearchTimer() {
        if (mSearchTimer != null) {
            mSearchTimer.cancel();
            // purge drops the cancelled tasks from the timer's queue before the reference is
            // released.
            mSearchTimer.purge();
            mSearchTimer = null;
        }
    }

    /**
     * With an animation, focus and the keyboard wait until the animation ends. With no AnimatorSet
     * they are requested at once.
     */
    @Override
    public void onViewTransition(AnimatorSet animatorSet) {
        if (animatorSet != null) {
            animatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    mQuery.requestFocus();
                    presenter.showKeyboard();
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
        } else {
            mQuery.requestFocus();
            presenter.showKeyboard();
        }
    }
}
