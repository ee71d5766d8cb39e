/*
 * Shows the favorites screen, with a toolbar, a pull-to-refresh list with swipe-to-dismiss, and an
 * add button, and passes user actions to the injected presenter. The constructor injects the
 * presenter, inflates and binds the layout, and then sets up the list. The listeners need both the
 * presenter and the bound fields, so this order matters. Pull-to-refresh calls
 * syncFavoriteAddresses, a swipe calls removeFavorite and the add button calls searchAddress. Data
 * comes back from the presenter through updateAddresses and doneRefreshing.
 */
package com.mibevia.tagtaxi.presentation.profile.favorite_address;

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
import butterknife.OnClick;

import com.apcurium.TaxiMobile.R;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.malinskiy.superrecyclerview.swipe.SwipeDismissRecyclerViewTouchListener;
import com.mibevia.tagtaxi.data.realm.RealmAddress;
import com.mibevia.tagtaxi.presentation.PresentedFrameLayout;
import com.mibevia.tagtaxi.presentation.profile.favorite_address.stackable.FavoriteAddressesScreenStackableComponent;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import io.realm.RealmResults;

public class FavoriteAddressesScreenView extends PresentedFrameLayout<FavoriteAddressesScreenPresenter> {

    /**
     * Public because FavoriteAddressesScreenView_ViewBinding assigns these fields directly.
     */
    @BindView(R.id.screen_favorite_addresses_toolbar)
    public Toolbar mToolbar;
    @BindView(R.id.screen_favorite_addresses_list)
    public SuperRecyclerView mRecyclerView;

    /**
     * Created here and given to the list. updateAddresses swaps its data.
     */
    private FavoriteAddressAdapter mFavoriteAddressAdapter;

    public FavoriteAddressesScreenView(Context context) {
        super(context);

        ((FavoriteAddressesScreenStackableComponent) DaggerService.get(context)).inject(this);

        // Inflates with this view as the root, so the layout's children are added to this
        // FrameLayout.
        View layout = View.inflate(context, R.layout.screen_favorite_addresses, this);

        // Fills mToolbar and mRecyclerView and hooks up the add button. This must run before
        // mRecyclerView is used below.
        ButterKnife.bind(layout);

        mFavoriteAddressAdapter = new FavoriteAddressAdapter(getContext());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);

        mRecyclerView.setLayoutManager(linearLayoutManager);
        // Dividers are inset by the screen edge dimension on both sides, matching the cell
        // padding.
        mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .color(ContextCompat.getColor(getContext(), R.color.theme_dark_gray))
                .marginResId(R.dimen.screen_edge, R.dimen.screen_edge)
                .sizeResId(R.dimen.divider_height)
                .build());
        mRecyclerView.setAdapter(mFavoriteAddressAdapter);

        // The refresh indicator stays on until the presenter calls doneRefreshing.
        mRecyclerView.setRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.syncFavoriteAddresses();
            }
        });

        int themeYellow = ContextCompat.getColor(getContext(), R.color.theme_yellow);
        // The same colour is given for all four spinner colours, so the indicator shows one
        // colour.
        mRecyclerView.setRefreshingColor(themeYellow, themeYellow, themeYellow, themeYellow);

        mRecyclerView.setupSwipeToDismiss(new SwipeDismissRecyclerViewTouchListener.DismissCallbacks() {
            @Override
            public boolean canDismiss(int position) {
                // The empty-list placeholder row holds no address to remove
                return mFavoriteAddressAdapter.getItemViewType(position) == 0;
            }

            @Override
            public void onDismiss(RecyclerView recyclerView, int[] reverseSortedPositions) {
                // Positions arrive in reverse sorted order, so only the highest dismissed position
                // is removed. The list then shrinks through the presenter's Realm listener.
                presenter.removeFavorite(mFavoriteAddressAdapter.getFavoriteAddress(reverseSortedPositions[0]));
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Runs on every attach, so the shared toolbar and title are set again each time this
        // screen is shown.
        presenter.resetMenu(mToolbar);
    }

    /**
     * Passes the query result straight to the adapter, which redraws every row.
     */
    public void updateAddresses(RealmResults<RealmAddress> favoriteAddressList){
        mFavoriteAddressAdapter.setFavoriteAddressList(favoriteAddressList);
    }

    public void doneRefreshing() {
        mRecyclerView.setRefreshing(false);
    }

    /**
     * Starts the add flow by opening the address search.
     */
    @OnClick(R.id.screen_favorite_addresses_add)
    public void addFavorite() {
        presenter.searchAddress();
    }
}
