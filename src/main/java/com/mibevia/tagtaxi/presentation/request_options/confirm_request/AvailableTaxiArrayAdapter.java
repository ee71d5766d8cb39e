/*
 * Shows the taxis contacted for a request as a vertical list of centred, single-line text rows.
 * setTaxiList keeps the given list by reference, so later changes to its contents appear after
 * notifyDataSetChanged. Each row reads a Taxi's number and availability when it is bound.
 */
package com.mibevia.tagtaxi.presentation.request_options.confirm_request;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.apcurium.TaxiMobile.R;
import com.mibevia.tagtaxi.data.Taxi;

import java.util.List;

public class AvailableTaxiArrayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    /**
     * Null until setTaxiList is first called; getItemCount treats null as an empty list.
     */
    private List<Taxi> mTaxiList;
    private Context mContext;

    public AvailableTaxiArrayAdapter(Context context) {
        this.mContext = context;
        this.mTaxiList = null;
    }

    public void setTaxiList(List<Taxi> list) {
        this.mTaxiList = list;
        notifyDataSetChanged();
    }


    /**
     * Every row is a bare TextView built in code, with no layout inflation and a single view type.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        return new TextViewHolder(new TextView(mContext));

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextViewHolder vh = (TextViewHolder)holder;
        vh.setup(mTaxiList.get(position));
    }

    @Override
    public int getItemCount() {
        return (mTaxiList == null) ? 0 : mTaxiList.size();
    }

    public class TextViewHolder extends RecyclerView.ViewHolder
    {
        TextView mTextView;

        public TextViewHolder(View itemView) {
            super(itemView);
            // triple_spacing supplies both the top and the bottom padding; the sides get none.
            final int padding = mContext.getResources().getDimensionPixelSize(R.dimen.triple_spacing);
            mTextView = (TextView)itemView;
            mTextView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            mTextView.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
            mTextView.setPadding(0, padding, 0, padding);
            // Long texts stay on one line and end in an ellipsis instead of wrapping.
            mTextView.setSingleLine();
            mTextView.setEllipsize(TextUtils.TruncateAt.END);
        }

        public void setup(Taxi taxi) {

            // A taxi marked not available shows taxi_not_available; any other taxi shows
            // waiting_answer. Both strings are format patterns that take the taxi number as their
            // argument.
            if (taxi.isNotAvailable())
            {
                mTextView.setText(String.format(mContext.getString(R.string.taxi_not_available), taxi.getNumber()));
            }
            else
            {
                mTextView.setText(String.format(mContext.getString(R.string.waiting_answer), taxi.getNumber()));
            }

        }
    }
}
