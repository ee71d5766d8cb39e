/*
 * Fills an option row holder's title and subtitle views when constructed and clears them again on
 * unbind; the held target shows whether the bindings are still live.
 */
package com.mibevia.tagtaxi.presentation.request_options;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.apcurium.TaxiMobile.R;

// Generated code from Butter Knife. Do not modify!
public class OptionsAdapter$OptionViewHolder_ViewBinding<T extends OptionsAdapter.OptionViewHolder> implements Unbinder {
  protected T target;

  public OptionsAdapter$OptionViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Both lookups are required, so a missing view or a view of another type fails here, with the
    // field name in the message.
    target.mTitle = finder.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mSubtitle = finder.findRequiredViewAsType(source, R.id.subtitle, "field 'mSubtitle'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;
    target.mSubtitle = null;

    this.target = null;
  }
}
