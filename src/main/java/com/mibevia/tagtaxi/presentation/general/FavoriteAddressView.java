/*
 * Horizontal row that pairs a star icon with an embedded AddressView. The only constructor
 * inflates the layout and binds both children. setup with a RealmAddress shows the star, while
 * setup with a TagTaxiAddress hides it; both delegate the text lines to the inner AddressView.
 */
package com.mibevia.tagtaxi.presentation.general;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.apcurium.TaxiMobile.R;
import com.mibevia.tagtaxi.business.TagTaxiAddress;
import com.mibevia.tagtaxi.data.realm.RealmAddress;

public class FavoriteAddressView extends LinearLayout
{
	@BindView(R.id.star_icon)
	public ImageView mStar;
	@BindView(R.id.address)
	public AddressView mAddress;

	public FavoriteAddressView(Context context)
	{
		super(context);
		init();
	}

	private void init()
	{
		View content = View.inflate(getContext(), R.layout.view_favorite_address, this);
		setOrientation(LinearLayout.HORIZONTAL);
		// Fills the parent's width and wraps its content height, so the row has sizing even when
		// added in code without params.
		setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		setBackground(ContextCompat.getDrawable(getContext(), R.drawable.sel_cell_textview));
		setGravity(Gravity.CENTER_VERTICAL);
		// In the layout editor the children stay unbound, so setup must not run there.
		if (isInEditMode()) return;
		ButterKnife.bind(content);
	}

	public void setup(RealmAddress value)
	{
		mAddress.setup(value);
		mStar.setVisibility(VISIBLE);
	}

	public void setup(TagTaxiAddress address)
	{
		mAddress.setup(address);
		mStar.setVisibility(GONE);
	}
}
