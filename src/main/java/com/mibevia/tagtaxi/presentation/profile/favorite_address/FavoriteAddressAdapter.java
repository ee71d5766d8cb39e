/*
 * Feeds a RecyclerView with favorite address rows, or with a single placeholder text row when
 * there are no addresses. getItemCount and getItemViewType both test whether the list is empty. An
 * empty list gives one row of type 1, and a non-empty list gives one row of type 0 per address.
 * Type 0 rows are FavoriteAddressView cells wrapped in ItemViewHolder and filled in
 * onBindViewHolder, while the type 1 placeholder gets its text when it is created.
 * setFavoriteAddressList swaps in a whole new list and redraws every row.
 */
package com.mibevia.tagtaxi.presentation.profile.favorite_address;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.apcurium.TaxiMobile.R;
import com.mibevia.tagtaxi.data.realm.RealmAddress;
import com.mibevia.tagtaxi.presentation.general.FavoriteAddressView;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class FavoriteAddressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used to build the row views and to look up their dimensions and text.
     */
    private Context mContext;
    /**
     * Starts as an empty ArrayList, so count and type queries show the placeholder before any data
     * arrives. Afterwards it is the very RealmResults object passed to setFavoriteAddressList.
     */
    private List<RealmAddress> mFavoriteAddressList;

    public FavoriteAddressAdapter(Context context){
        mContext = context;
        mFavoriteAddressList = new ArrayList<>();
    }

    /**
     * Stores the reference it is given and calls notifyDataSetChanged, because a new list can
     * change both the row count and the row type.
     */
    public void setFavoriteAddressList(RealmResults<RealmAddress> favoriteAddressList) {
        mFavoriteAddressList = favoriteAddressList;
        notifyDataSetChanged();
    }

    /**
     * Position must belong to a type 0 row. With an empty list, position 0 is the placeholder and
     * has no address behind it.
     */
    public RealmAddress getFavoriteAddress(int position){
        return mFavoriteAddressList.get(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder viewHolder;

        // The screen edge dimension in pixels, used as horizontal padding for both kinds of cell.
        int padding = mContext.getResources().getDimensionPixelSize(R.dimen.screen_edge);

        // getItemViewType ignores its argument, so the branch taken depends only on whether the
        // list is empty at this moment.
        switch (getItemViewType(i)){
            case 0:
                FavoriteAddressView favoriteAddressView = new FavoriteAddressView(mContext);
                // Full width, with a height that wraps the content but never goes below the
                // address cell minimum.
                favoriteAddressView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                favoriteAddressView.setPadding(padding, 0, padding, 0);
                favoriteAddressView.setMinimumHeight(mContext.getResources().getDimensionPixelSize(R.dimen.address_cell_min_height));
                viewHolder = new ItemViewHolder(favoriteAddressView);
                break;
            case 1:
            default:
                TextView emptyFavorite = new TextView(mContext);
                emptyFavorite.setPadding(padding, padding, padding, padding);
                emptyFavorite.setText(mContext.getString(R.string.empty_favorite));
                // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is enough to
                // hold the text view.
                viewHolder = new RecyclerView.ViewHolder(emptyFavorite) {
                };
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        RealmAddress item;
        switch (getItemViewType(position)){
            // The placeholder text was set when the view was created, so there is nothing to bind.
            case 1:
                return;
            case 0:
            default:
                // Type 0 holders are always created as ItemViewHolder, so the cast below matches
                // them.
                item = getFavoriteAddress(position);
                ((ItemViewHolder)viewHolder).setup(item);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // An empty list still counts one row, for the placeholder. For example, 0 addresses give 1
        // and 3 addresses give 3.
        return mFavoriteAddressList.size() == 0 ? 1 : mFavoriteAddressList.size();
    }

    @Override
    public long getItemId(int i) {
        // The position itself serves as the id.
        return i;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row has the same type at any one time: 1 while the list is empty, 0 otherwise.
        return mFavoriteAddressList.size() == 0 ? 1 : 0;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public ItemViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * itemView was built as a FavoriteAddressView in onCreateViewHolder, so it is cast back
         * and given the address.
         */
        public void setup(RealmAddress item){
            FavoriteAddressView view = (FavoriteAddressView)itemView;
            view.setup(item);
        }
    }
}
