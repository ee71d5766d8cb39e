/*
 * Dagger component contract used by TagTaxiDialogView to inject its presenter.
 */
package com.mibevia.tagtaxi.presentation.dialog.stackable;

import com.mibevia.tagtaxi.presentation.dialog.TagTaxiDialogView;

public interface TagTaxiDialogStackableComponent {
    void inject(TagTaxiDialogView view);
}
