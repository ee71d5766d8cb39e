/*
 * Vertical row that shows an address on up to three text lines: a name and two address lines.
 * Every constructor inflates the layout into the row, styles it and binds the three TextViews. The
 * setup overloads then fill them from a RealmAddress, a TagTaxiAddress or a RealmOrderAddress,
 * hiding each line whose text is empty so the row shrinks to what is present. Fields must be bound
 * before any setup call, which init does outside the layout editor.
 */
package com.mibevia.tagtaxi.presentation.general;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.apcurium.TaxiMobile.R;
import com.mibevia.tagtaxi.business.TagTaxiAddress;
import com.mibevia.tagtaxi.data.realm.RealmAddress;
import com.mibevia.tagtaxi.data.realm.RealmOrderAddress;

public class AddressView extends LinearLayout
{
	@BindView(R.id.address_name)
	public TextView mName;
	@BindView(R.id.address_line_1)
	public TextView mAddressLine1;
	@BindView(R.id.address_line_2)
	public TextView mAddressLine2;

	public AddressView(Context context)
	{
		super(context);
		init();
	}

	public AddressView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		init();
	}

	public AddressView(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		init();
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public AddressView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
	{
		super(context, attrs, defStyleAttr, defStyleRes);
		init();
	}

	private void init()
	{
		// With this as the root, inflate attaches the layout's children to the row and returns the
		// row, so the bind below targets this view.
		View view = View.inflate(getContext(), R.layout.view_address, this);
		setOrientation(LinearLayout.VERTICAL);
		setBackground(ContextCompat.getDrawable(getContext(), R.drawable.sel_cell_textview));
		setGravity(Gravity.CENTER_VERTICAL);
		// In the layout editor the fields stay unbound, so init stops before touching them.
		if (isInEditMode()) return;
		ButterKnife.bind(view);
		// Placeholder name shown until a setup call replaces or hides it.
		mName.setText(getContext().getString(R.string.address_empty_name));
	}

	public void setup(RealmAddress value)
	{
		setName(value);
		setAddress(value);
		setAddressLine2(value);
	}

	public void setup(TagTaxiAddress value)
	{
		setName(value);
		setAddress(value);
		setAddressLine2(value);
	}

	/**
	 * Order addresses never touch the name line, so it keeps what the last call left, the
	 * placeholder at first. The street line is shown even when its text is empty.
	 */
	public void setup(RealmOrderAddress value)
	{
		mAddressLine1.setText(value.getStreetPlace());
		mAddressLine1.setVisibility(VISIBLE);
		if (!TextUtils.isEmpty(value.getPostalCode()))
		{
			mAddressLine2.setText(value.getPostalCode());
			mAddressLine2.setVisibility(VISIBLE);
		}
		else
			mAddressLine2.setVisibility(GONE);
	}

	/**
	 * Shows the name even when it is empty or null, unlike the private setName overloads, which
	 * hide an empty name.
	 */
	public void setName(String name)
	{
		mName.setText(name);
		mName.setVisibility(VISIBLE);
	}

	private void setName(TagTaxiAddress address)
	{
		if (!TextUtils.isEmpty(address.getName()))
		{
			mName.setVisibility(VISIBLE);
			mName.setText(address.getName());
		}
		else mName.setVisibility(GONE);
	}

	private void setAddress(TagTaxiAddress address)
	{
		if (!TextUtils.isEmpty(address.getAddressLine(0)))
		{
			mAddressLine1.setVisibility(VISIBLE);
			mAddressLine1.setText(address.getAddressLine(0));
		}
		else mAddressLine1.setVisibility(GONE);
	}

	private void setAddressLine2(TagTaxiAddress address)
	{
		if (!TextUtils.isEmpty(address.getAddressLine(1)))
		{
			mAddressLine2.setVisibility(VISIBLE);
			mAddressLine2.setText(address.getAddressLine(1));
		}
		else mAddressLine2.setVisibility(GONE);
	}

	private void setName(RealmAddress address)
	{
		if (!TextUtils.isEmpty(address.getName()))
		{
			mName.setVisibility(VISIBLE);
			mName.setText(address.getName());
		}
		else mName.setVisibility(GONE);
	}

	private void setAddress(RealmAddress address)
	{
		// The Realm variant gets its lines from static RealmAddress helpers rather than from
		// indexed address lines.
		String addressLine1 = RealmAddress.getAddressLine1(address);
		if (!TextUtils.isEmpty(addressLine1))
		{
			mAddressLine1.setVisibility(VISIBLE);
			mAddressLine1.setText(addressLine1);
		}
		else mAddressLine1.setVisibility(GONE);
	}

	private void setAddressLine2(RealmAddress address)
	{
		String addressLine2 = RealmAddress.getAddressLine2(address);
		if (!TextUtils.isEmpty(addressLine2))
		{
			mAddressLine2.setVisibility(VISIBLE);
			mAddressLine2.setText(addressLine2);
		}
		else mAddressLine2.setVisibility(GONE);
	}
}
