/*
 * Assigns FavoriteAddressView's inner AddressView and star ImageView by resource id, failing on a
 * missing or mistyped view. unbind clears both fields.
 */
package com.mibevia.tagtaxi.presentation.general;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.apcurium.TaxiMobile.R;

public class FavoriteAddressView_ViewBinding<T extends FavoriteAddressView> implements Unbinder {
  protected T target;

  public FavoriteAddressView_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mAddress = finder.findRequiredViewAsType(source, R.id.address, "field 'mAddress'", AddressView.class);
    target.mStar = finder.findRequiredViewAsType(source, R.id.star_icon, "field 'mStar'", ImageView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind throws because the target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mAddress = null;
    target.mStar = null;

    this.target = null;
  }
}
