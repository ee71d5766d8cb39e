/*
 * Shows favourite addresses followed by place results in one list, or a single no-results row when
 * both lists are empty. The screen pushes new lists in through setFavoriteAddresses and setPlaces,
 * and each call redraws the whole list. Positions are split so that favourites fill the first
 * slots and places follow them. Clicking a row passes the item back to SearchAddressListener, and
 * the item is looked up again by the row's current position at the time of the click.
 */
package com.mibevia.tagtaxi.presentation.search_address;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.apcurium.TaxiMobile.R;
import com.mibevia.tagtaxi.business.TagTaxiAddress;
import com.mibevia.tagtaxi.data.realm.RealmAddress;
import com.mibevia.tagtaxi.presentation.general.FavoriteAddressView;

import java.util.ArrayList;
import java.util.List;

public class SearchAddressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Replaced wholesale by setFavoriteAddresses and clear, so the list handed in is held, not
     * copied.
     */
    private List<RealmAddress> mFavoriteAddresses;
    /**
     * Held as passed to setPlaces; clear empties this same list object in place.
     */
    private List<TagTaxiAddress> mPlaces;
    /**
     * Receives row clicks from ItemViewHolder.
     */
    private final SearchAddressListener mListener;

    public SearchAddressAdapter(Context context, SearchAddressListener listener) {
        mContext = context;
        mFavoriteAddresses = new ArrayList<>();
        mListener = listener;
        mPlaces = new ArrayList<>();
        mFavoriteAddresses = new ArrayList<>();
    }

    /**
     * Every update calls notifyDataSetChanged, so the whole list rebinds and not just the changed
     * rows.
     */
    public void setFavoriteAddresses(List<RealmAddress> favoriteAddresses) {
        mFavoriteAddresses = favoriteAddresses;
        notifyDataSetChanged();
    }

    public void setPlaces(List<TagTaxiAddress> places) {
        mPlaces = places;
        notifyDataSetChanged();
    }

    /**
     * Builds a plain TextView holder with the no-results text for case 0, and an ItemViewHolder
     * around a full-width FavoriteAddressView for cases 1 and 2; any other value returns null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder viewHolder = null;
        switch (getItemViewType(i)) {
            case 0:
                final TextView textView = new TextView(mContext);
                textView.setPadding(mContext.getResources().getDimensionPixelSize(R.dimen.screen_edge) + 1, 0, 0, 0);
                textView.setText(mContext.getString(R.string.search_address_no_results));
                viewHolder = new RecyclerView.ViewHolder(textView) { };
                break;
            case 1:
            case 2:
                int margin = mContext.getResources().getDimensionPixelSize(R.dimen.screen_edge);
                final FavoriteAddressView favoriteAddressView = new FavoriteAddressView(mContext);
                favoriteAddressView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                favoriteAddressView.setPadding(margin, 0, margin, 0);
                favoriteAddressView.setMinimumHeight(mContext.getResources().getDimensionPixelSize(R.dimen.address_cell_min_height));
                viewHolder = new ItemViewHolder(favoriteAddressView);
                break;
        }
        return viewHolder;
    }

    /**
     * Only types 1 and 2 are bound, and the no-results row needs no data. A favourite row and a
     * place row each reattach their own click listener.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        switch (getItemViewType(i)) {
            case 1:
                final RealmAddress favoriteAddress = getFavoriteAddress(i);
                ((ItemViewHolder) viewHolder).setup(favoriteAddress);
                break;
            case 2:
                final TagTaxiAddress place = getPlace(i);
                ((ItemViewHolder) viewHolder).setup(place);
                break;
        }
    }

    /**
     * When both lists are empty this reports one row, the no-results cell. Otherwise it is the sum
     * of the two lists, e.g. 2 favourites and 3 places give 5 rows.
     */
    @Override
    public int getItemCount() {
        return isEmpty() ? 1 : mFavoriteAddresses.size() + mPlaces.size();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * With 2 favourites and 3 places, positions 0 and 1 are type 1 (favourite) and positions 2 to
     * 4 are type 2 (place); type 0 is returned only when both lists are empty.
     */
    @Override
    public int getItemViewType(int i) {
        return isEmpty() ? 0 : i < mFavoriteAddresses.size() ? 1 : 2;
    }

    public RealmAddress getFavoriteAddress(int i) {
        return mFavoriteAddresses.get(i);
    }

    /**
     * Converts a list position into an index into mPlaces by subtracting the number of favourites,
     * e.g. position 3 with 2 favourites reads mPlaces.get(1). If the favourites list is null, the
     * position is used as it stands.
     */
    public TagTaxiAddress getPlace(int i) {
        return mFavoriteAddresses == null ? mPlaces.get(i) : mPlaces.get(i - mFavoriteAddresses.size());
    }

    private boolean isEmpty() {
        return mPlaces.isEmpty() && mFavoriteAddresses.isEmpty();
    }

    /**
     * The places list is emptied in place, while favourites get a fresh empty list; afterwards
     * getItemCount reports the single no-results row.
     */
    public void clear() {
        mPlaces.clear();
        mFavoriteAddresses = new ArrayList<>();
        notifyDataSetChanged();
    }

    /**
     * Implemented by SearchAddressScreenPresenter, which closes the screen with the chosen
     * address.
     */
    public interface SearchAddressListener {
        public void onFavoriteAddressClick(RealmAddress address);

        public void onPlaceClick(TagTaxiAddress place);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * The click handler reads the place through getAdapterPosition when the click happens, so
         * it follows the lists as they stand then rather than the item bound here.
         */
        public void setup(final TagTaxiAddress address) {
            ((FavoriteAddressView) itemView).setup(address);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onPlaceClick(getPlace(getAdapterPosition()));
                }
            });
        }

        /**
         * Same pattern as the place overload, but reports through onFavoriteAddressClick.
         */
        public void setup(final RealmAddress address) {
            ((FavoriteAddressView) itemView).setup(address);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onFavoriteAddressClick(getFavoriteAddress(getAdapterPosition()));
                }
            });
        }
    }
}
