/*
 * Lists the user's orders under sticky headers for upcoming and past rides, or shows one
 * no-results row when there are none. setOrders swaps in query results and redraws. An empty list
 * yields a single row of type 1 with header id 2. Otherwise each row is type 0, and its header id
 * depends on whether its pickup time is after now. ItemViewHolder fills each row, hiding price and
 * rating and showing a cancel button for upcoming rides. It passes taps back through Listener with
 * the order at the row's current position.
 */
package com.mibevia.tagtaxi.presentation.rides;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.apcurium.TaxiMobile.R;
import com.mibevia.tagtaxi.business.UtilManager;
import com.mibevia.tagtaxi.data.realm.RealmOrder;
import com.mibevia.tagtaxi.data.realm.RealmOrderAddress;
import com.mibevia.tagtaxi.data.realm.RealmRating;
import com.mibevia.tagtaxi.util.StringUtil;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class RidesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty so the adapter shows the no-results row before setOrders is called.
     */
    private List<RealmOrder> mOrders;

    private Context mContext;
    private UtilManager mUtilManager;
    private Listener mListener;

    public RidesAdapter(Context context, UtilManager utilManager, Listener listener) {
        this.mOrders = new ArrayList<>();

        this.mContext = context;
        this.mUtilManager = utilManager;
        this.mListener = listener;
    }

    public void setOrders(RealmResults<RealmOrder> orders) {
        // The live results are held by reference. notifyDataSetChanged also triggers the view's
        // observer, which invalidates the cached headers.
        this.mOrders = orders;

        notifyDataSetChanged();
    }

    /**
     * Only valid while orders exist; in the empty state position 0 is the placeholder and has no
     * order.
     */
    public RealmOrder getOrder(int position) {
        return mOrders.get(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // getItemViewType ignores its argument and depends only on whether the list is empty, so
        // it returns the same type as viewType.
        switch (getItemViewType(viewType)) {
            case 1:
                TextView noResultsTextView = new TextView(mContext);

                int screenEdge = mContext.getResources().getDimensionPixelSize(R.dimen.screen_edge);
                noResultsTextView.setPadding(screenEdge, screenEdge, screenEdge, screenEdge);

                noResultsTextView.setText(mContext.getString(R.string.rides_list_no_results));

                // An empty anonymous subclass is needed because RecyclerView.ViewHolder is
                // abstract.
                viewHolder = new RecyclerView.ViewHolder(noResultsTextView) {
                };
                break;
            default:
                // Inflated against the parent without attaching it, so the row root keeps its
                // layout params.
                View view = LayoutInflater.from(mContext).inflate(R.layout.list_item_order, parent, false);
                viewHolder = new ItemViewHolder(view, mListener);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Type 1 needs no binding because its text is set once at creation.
        switch (getItemViewType(position)) {
            case 0:
                ((ItemViewHolder) holder).setup(getOrder(position));
                break;
            case 1:
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets the same type: 1 while there are no orders, 0 otherwise.
        return mOrders.size() == 0 ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        // For example, 0 orders give 1 row (the placeholder) and 3 orders give 3 rows.
        return mOrders.size() == 0 ? 1 : mOrders.size();
    }

    @Override
    public long getHeaderId(int position) {
        // Header ids are 0 for a pickup after now, 1 otherwise and 2 for the placeholder. For
        // example, an order due tomorrow maps to 0 and one from yesterday maps to 1.
        return mOrders.size() == 0 ? 2 : mUtilManager.isAfterNow(getOrder(position).getPickupDate()) ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {

        // One plain TextView serves every header, and its text is chosen per id in
        // onBindHeaderViewHolder.
        TextView headerTextView = new TextView(mContext);

        headerTextView
                .setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        int verticalPadding = mContext.getResources().getDimensionPixelSize(R.dimen.elements_vertical_margin);
        int horizontalPadding = mContext.getResources().getDimensionPixelSize(R.dimen.screen_edge);
        headerTextView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);

        headerTextView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.theme_dark_gray));
        headerTextView.setTextColor(ContextCompat.getColor(mContext, R.color.theme_black));

        headerTextView.setSingleLine();
        headerTextView.setEllipsize(TextUtils.TruncateAt.END);

        // The font is loaded from assets again each time a header view is created.
        headerTextView.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "fonts/soho_std_medium.otf"));

        return new RecyclerView.ViewHolder(headerTextView) {
        };
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        TextView headerTextView = (TextView) viewHolder.itemView;

        // The cast is exact because header ids are only 0, 1 or 2.
        switch ((int) getHeaderId(position)) {
            case 0:
                headerTextView.setText(mContext.getString(R.string.upcoming_rides));
                break;
            case 1:
                headerTextView.setText(mContext.getString(R.string.past_rides));
                break;
            case 2:
                // Zero height hides the header above the no-results row.
                headerTextView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
                break;
            default:

                break;
        }
    }

    /**
     * Row events raised by ItemViewHolder, each carrying the order at the tapped row.
     */
    public interface Listener {

        void onClickRide(RealmOrder order);

        void onCancelRide(RealmOrder order);
    }

    /**
     * A non-static inner class, so it reads the adapter's mUtilManager, mContext and orders
     * directly.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        @BindView(R.id.list_item_order_date)
        public TextView mDate;
        @BindView(R.id.list_item_order_address)
        public TextView mAddress;
        @BindView(R.id.list_item_order_price)
        public TextView mPrice;
        @BindView(R.id.list_item_order_ratingBar)
        public SmallRatingBarView mRating;
        @BindView(R.id.list_item_order_cancel_upcoming_ride_btn)
        public Button mCancelRideBtn;

        private Listener mListener;

        public ItemViewHolder(View itemView, Listener listener) {
            super(itemView);

            this.mListener = listener;

            // Fills the @BindView fields and the cancel click; this must run before setup touches
            // any field.
            ButterKnife.bind(this, itemView);
        }

        public void setup(RealmOrder item) {

            // Computed once so the price, rating and cancel parts of the row agree even as the
            // clock moves.
            boolean isUpcoming = mUtilManager.isAfterNow(item.getPickupDate());

            setDate(item.getPickupDate());
            setAddress(item.getPickupAddress());
            setPrice(item, isUpcoming);
            setRating(item.getRating(), isUpcoming);
            setCancelable(isUpcoming);
        }

        private void setDate(long pickupDateMillis) {
            // A pickup time of 0 hides the date instead of formatting it.
            if (pickupDateMillis != 0) {
                mDate.setVisibility(View.VISIBLE);
                mDate.setText(mUtilManager.transformOrderDateTime(pickupDateMillis));
            } else {
                mDate.setVisibility(View.GONE);
            }
        }

        private void setAddress(RealmOrderAddress pickupAddress) {
            if (pickupAddress != null) {
                mAddress.setVisibility(View.VISIBLE);
                mAddress.setText(pickupAddress.getStreetPlace());
            } else {
                mAddress.setVisibility(View.GONE);
            }
        }

        private void setPrice(RealmOrder item, boolean isUpcoming) {
            if (isUpcoming) {
                mPrice.setVisibility(View.GONE);
            } else {
                // The shown amount is fare plus tips. For example, a fare of 12.5 with 2 in tips
                // shows the price string for 14.5.
                double price = item.getFare() + item.getTips();
                mPrice.setVisibility(View.VISIBLE);
                mPrice.setText(StringUtil.getPriceString(price));
            }
        }

        private void setRating(RealmRating rating, boolean isUpcoming) {
            if (isUpcoming) {
                mRating.setVisibility(View.GONE);
            } else {
                mRating.setVisibility(View.VISIBLE);

                // With no rating object the bar is left unchanged.
                if (rating != null) {

                    // An ignored rating shows zero filled stars.
                    if (rating.getIsIgnored()) {
                        mRating.setRating(0);
                    } else {
                        mRating.setRating(getAverageRating(rating));
                    }
                }
            }
        }

        private void setCancelable(boolean isUpcoming) {
            if (isUpcoming) {
                // Hides the price again after setPrice, which keeps the two consistent for
                // upcoming rides.
                mPrice.setVisibility(View.GONE);

                mCancelRideBtn.setVisibility(View.VISIBLE);

                // Upcoming rows take no row taps and act only through the cancel button. Past rows
                // open details through onClick and get the selector background.
                itemView.setOnClickListener(null);
                itemView.setBackgroundColor(ContextCompat.getColor(mContext, android.R.color.transparent));
            } else {
                mCancelRideBtn.setVisibility(View.GONE);

                mPrice.setVisibility(View.VISIBLE);

                itemView.setOnClickListener(this);
                itemView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.sel_list_item));
            }
        }

        /**
         * Sums the three scores, divides by 3, scales by 5 and rounds up. For example, scores 1, 1
         * and 1 give 5, and 0, 0 and 0 give 0. If the exception is caught, the result is 0.
         */
        public int getAverageRating(RealmRating rating) {
            int average = 0;
            try {
                average = (int) Math
                        .ceil((rating.getClean() + rating.getCourtesy() + rating.getDriving()) / 3d * 5d);
            } catch (final NumberFormatException e) {
            }
            return average;
        }

        @OnClick(R.id.list_item_order_cancel_upcoming_ride_btn)
        public void onCancelRide() {
            // No position while the list is being laid out again after a change.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            // The order is looked up at the holder's current position rather than one saved at
            // bind time, so rows that have moved still map correctly.
            mListener.onCancelRide(getOrder(getAdapterPosition()));
        }

        @Override
        public void onClick(View v) {
            // The same no-position guard as the cancel button.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            mListener.onClickRide(getOrder(getAdapterPosition()));
        }
    }
}
