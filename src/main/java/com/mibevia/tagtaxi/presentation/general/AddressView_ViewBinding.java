/*
 * Assigns AddressView's three TextView fields by resource id from the source, failing if a
 * required view is missing or has the wrong type. unbind nulls the fields again.
 */
package com.mibevia.tagtaxi.presentation.general;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.apcurium.TaxiMobile.R;

public class AddressView_ViewBinding<T extends AddressView> implements Unbinder {
  protected T target;

  public AddressView_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mName = finder.findRequiredViewAsType(source, R.id.address_name, "field 'mName'", TextView.class);
    target.mAddressLine1 = finder.findRequiredViewAsType(source, R.id.address_line_1, "field 'mAddressLine1'", TextView.class);
    target.mAddressLine2 = finder.findRequiredViewAsType(source, R.id.address_line_2, "field 'mAddressLine2'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // unbind works only once; a second call throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mName = null;
    target.mAddressLine1 = null;
    target.mAddressLine2 = null;

    this.target = null;
  }
}
