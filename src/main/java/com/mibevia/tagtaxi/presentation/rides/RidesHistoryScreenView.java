/*
 * Hosts the ride history list. The constructor gets its presenter by injection, inflates the
 * screen, and sets up the adapter, sticky headers, group dividers and pull to refresh. The
 * presenter pushes order results through setOrders and ends a refresh with doneRefreshing. Row
 * taps and cancel taps come back from the adapter and are forwarded to the presenter.
 */
package com.mibevia.tagtaxi.presentation.rides;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import architect.robot.DaggerService;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.apcurium.TaxiMobile.R;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.mibevia.tagtaxi.data.realm.RealmOrder;
import com.mibevia.tagtaxi.presentation.PresentedFrameLayout;
import com.mibevia.tagtaxi.presentation.rides.stackable.RidesHistoryScreenStackableComponent;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;
import com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import io.realm.RealmResults;

public class RidesHistoryScreenView extends PresentedFrameLayout<RidesHistoryScreenPresenter>
        implements RidesAdapter.Listener {

    @BindView(R.id.screen_rides_history_toolbar)
    public Toolbar mToolbar;
    @BindView(R.id.screen_rides_history_recycler_view)
    public SuperRecyclerView mRecyclerView;

    private StickyRecyclerHeadersDecoration mStickyRecyclerHeadersDecoration;
    private LinearLayoutManager mLinearLayoutManager;
    private RidesAdapter mAdapter;

    public RidesHistoryScreenView(Context context) {
        super(context);

        ((RidesHistoryScreenStackableComponent) DaggerService.get(context)).inject(this);

        View rootView = inflate(context, R.layout.screen_rides_history, this);

        // Given this frame as the root, inflate returns the frame itself, so this fills this
        // view's @BindView fields.
        ButterKnife.bind(rootView);

        mLinearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);

        // The presenter must already be injected here, which is why injection comes first in the
        // constructor.
        mAdapter = new RidesAdapter(getContext(), presenter.getUtilManager(), this);
        // Registered before the decoration exists, but it fires only on later data changes, when
        // the field is set. It clears the header cache so headers follow the new rows.
        mAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                mStickyRecyclerHeadersDecoration.invalidateHeaders();
            }
        });

        mStickyRecyclerHeadersDecoration = new StickyRecyclerHeadersDecoration(mAdapter);

        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);

        mRecyclerView.addItemDecoration(mStickyRecyclerHeadersDecoration);
        mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .color(ContextCompat.getColor(getContext(), R.color.theme_dark_gray))
                .marginResId(R.dimen.screen_edge, R.dimen.screen_edge)
                .sizeResId(R.dimen.divider_height)
                .visibilityProvider(new FlexibleDividerDecoration.VisibilityProvider() {
                    @Override
                    public boolean shouldHideDivider(int position, RecyclerView parent) {
                        // Hides the divider under the last row of a group, where the next row has
                        // a different header id. For example, with ids 0, 0, 1 the divider after
                        // position 1 is hidden. The final row keeps its divider.
                        return (position + 1) < mAdapter.getItemCount()
                                && mAdapter.getHeaderId(position) != mAdapter.getHeaderId(position + 1);
                    }
                })
                .build());

        // A pull starts a server sync, and the spinner runs until the presenter calls
        // doneRefreshing.
        mRecyclerView.setRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.syncOrders();
            }
        });

        int refreshColor = ContextCompat.getColor(getContext(), R.color.theme_yellow);
        // All four arguments get the same color, so the spinner does not cycle through colors.
        mRecyclerView.setRefreshingColor(refreshColor, refreshColor, refreshColor, refreshColor);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Runs on every attach, so the toolbar and title are set again whenever the screen
        // returns.
        presenter.resetMenu(mToolbar);
    }

    // --- Presenter ---
    public void setOrders(RealmResults<RealmOrder> orders) {
        // The adapter keeps these live results and redraws.
        mAdapter.setOrders(orders);
    }

    public void doneRefreshing() {
        mRecyclerView.setRefreshing(false);
    }

    @Override
    public void onClickRide(RealmOrder item) {
        presenter.viewRideDetails(item);
    }

    @Override
    public void onCancelRide(RealmOrder item) {
        presenter.showCancelFutureRideConfirmation(item);
    }
}
