/*
 * Shows the sub-choices of one Option as a vertical list of text rows and marks selected ones with
 * a check icon on the right. setData supplies the Option and redraws the list; until then the
 * count is zero, so the bind and view-type methods, which read mOption without a null check, are
 * not reached. A tap either makes the clicked choice the only selected one (single-choice Option)
 * or flips it. It then redraws every row and tells the Listener.
 */
package com.mibevia.tagtaxi.presentation.request_options.single_option;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.apcurium.TaxiMobile.R;
import com.mibevia.tagtaxi.business.rts.entity.Option;
import com.mibevia.tagtaxi.business.rts.entity.OptionInner;

import java.util.List;

public class OptionInnerAdapter extends RecyclerView.Adapter<OptionInnerAdapter.SubOptionViewHolder> {
	private Context mContext;
	private Option  mOption;
	private Listener mListener;

	public OptionInnerAdapter(Context context, Listener listener) {
		mContext = context;
		mOption = null;
		mListener = listener;
	}

	@Override
	public SubOptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		final TextView textView = new TextView(mContext);
		final int screenEdge = mContext.getResources().getDimensionPixelSize(R.dimen.screen_edge);
		textView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
		textView.setPadding(screenEdge, screenEdge, screenEdge, screenEdge);
		// For view type 0 the layout params are replaced with a zero height, so that row takes no
		// vertical space.
		if (viewType == 0) {
			textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
		}
		return new SubOptionViewHolder(textView);
	}

	@Override
	public void onBindViewHolder(SubOptionViewHolder holder, int position) {
		final OptionInner subOption = mOption.getOptions().get(position);
		holder.setup(subOption.getName(),subOption);
	}

	@Override
	public int getItemCount() {
		return mOption == null ? 0 : mOption.getOptions().size();
	}

	public void setData(Option option){
		mOption = option;
		notifyDataSetChanged();
	}

	@Override
	public int getItemViewType(int position) {
		// Type 0 is given only to the entry with id 25 inside a payment Option; every other row is
		// type 1 and keeps the normal wrap-content height.
		return mOption.getIsPayment() && mOption.getOptions().get(position).getId() == 25 ? 0 : 1;
	}

	public class SubOptionViewHolder extends RecyclerView.ViewHolder {

		public SubOptionViewHolder(View itemView) {
			super(itemView);
		}

		public void setup(String name, final OptionInner optionInner) {
			((TextView) itemView).setText(name);
			if (optionInner.isSelected()) {
				((TextView) itemView).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_check, 0);
			} else {
				((TextView) itemView).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
			}
			itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (mOption.isSingle()){
						List<OptionInner> options = mOption.getOptions();
						for (int i = 0; i < options.size(); i++) {
							OptionInner option = options.get(i);
							// Selection is decided by equals, so every other entry is cleared; an
							// entry equal to the clicked one would also be marked.
							option.setSelected(option.equals(optionInner));
						}
					}
					else{
						optionInner.toggleSelected();
					}
					// The whole list is redrawn because in single mode several rows may have
					// changed at once.
					notifyDataSetChanged();
					mListener.onOptionInnerClick();
				}
			});
		}

	}

	public interface Listener{
		void onOptionInnerClick();
	}
}
