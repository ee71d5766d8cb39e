/*
 * Builds the view binding for an option row: bind passes the holder, finder and source to a new
 * binding object, which fills the holder's views and serves as its unbinder.
 */
package com.mibevia.tagtaxi.presentation.request_options;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class OptionsAdapter$OptionViewHolder_ViewBinder implements ViewBinder<OptionsAdapter.OptionViewHolder> {
  @Override public Unbinder bind(Finder finder, OptionsAdapter.OptionViewHolder target, Object source) {
    return new OptionsAdapter$OptionViewHolder_ViewBinding<>(target, finder, source);
  }
}
