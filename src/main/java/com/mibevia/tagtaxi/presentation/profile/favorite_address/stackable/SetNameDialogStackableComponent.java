/*
 * Lets a dialog scope inject a SetNameDialogView; DaggerSetNameDialogStackableComponent supplies
 * its presenter.
 */
package com.mibevia.tagtaxi.presentation.profile.favorite_address.stackable;

import com.mibevia.tagtaxi.presentation.profile.favorite_address.SetNameDialogView;

public interface SetNameDialogStackableComponent {
  void inject(SetNameDialogView view);
}
