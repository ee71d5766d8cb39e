/*
 * Shows a list of options as rows, each with the option's name and a summary of its selected inner
 * choices, and reports row taps by position to a listener. The list is null until setOptionList
 * supplies one, and each replacement redraws all rows. Payment options get their own view type,
 * and rows of that type are inflated with zero height, so they take no space in the list.
 */
package com.mibevia.tagtaxi.presentation.request_options;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.apcurium.TaxiMobile.R;
import com.mibevia.tagtaxi.business.rts.entity.Option;
import com.mibevia.tagtaxi.business.rts.entity.OptionInner;

import java.util.List;

public class OptionsAdapter extends RecyclerView.Adapter<OptionsAdapter.OptionViewHolder> {

    private Context mContext;
    private Listener mListener;
    private List<Option> mOptions;

    public OptionsAdapter(final Context context, final Listener listener) {
        mContext = context;
        mListener = listener;
        mOptions = null;
    }

    public void setOptionList(final List<Option> options) {
        mOptions = options;
        notifyDataSetChanged();
    }

    @Override
    public OptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.list_item_option, parent, false);

        // Type 0 marks a payment option. For example, with options [payment, extras] the first row
        // gets height 0 and only the second one shows.
        if (viewType == 0) {
            v.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0));
        }

        return new OptionViewHolder(v);
    }

    @Override
    public void onBindViewHolder(OptionViewHolder holder, int position) {
        final Option option = mOptions.get(position);

        holder.setup(option);
    }

    @Override
    public int getItemCount() {
        // The count is zero until a list is set, so the RecyclerView never asks to bind or type a
        // row from the null list.
        return mOptions == null ? 0 : mOptions.size();
    }

    @Override
    public int getItemViewType(int position) {
        final Option option = mOptions.get(position);

        return option.getIsPayment() ? 0 : 1;
    }

    public class OptionViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title)
        public TextView mTitle;
        @BindView(R.id.subtitle)
        public TextView mSubtitle;

        View mOptionView;

        public OptionViewHolder(View itemView) {
            super(itemView);
            mOptionView = itemView;
            mOptionView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the row's current adapter position rather than the position it was
                    // first bound at.
                    mListener.onOptionViewClick(getAdapterPosition());
                }
            });
            ButterKnife.bind(this, itemView);
        }

        public void setup(final Option option) {
            mTitle.setText(option.getName());
            StringBuilder names = new StringBuilder();
            List<OptionInner> innerOptions = option.getOptions();

            // Joins the names of the selected inner options with commas. For example, inner
            // options A, B and C with A and C selected give "A, C".
            for (int i = 0; i < innerOptions.size(); i++) {
                OptionInner o = innerOptions.get(i);
                if (o.isSelected()) {
                    if (names.length() > 0) { names.append(", "); }
                    names.append(o.getName());
                }

            }

            // When nothing is selected, the subtitle shows the no-selection text instead of an
            // empty line.
            if (names.length() == 0) {
                names.append(mContext.getString(R.string.no_selected_options));
            }

            mSubtitle.setText(names.toString());
        }
    }

    public interface Listener {
        public void onOptionViewClick(int position);
    }

}
