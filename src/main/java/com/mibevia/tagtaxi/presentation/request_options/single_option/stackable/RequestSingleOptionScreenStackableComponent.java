/*
 * Dagger component contract for the sub-choice screen; inject sets the presenter on the given
 * view.
 */
package com.mibevia.tagtaxi.presentation.request_options.single_option.stackable;

import com.mibevia.tagtaxi.presentation.request_options.single_option.RequestSingleOptionScreenView;

public interface RequestSingleOptionScreenStackableComponent {
    void inject(RequestSingleOptionScreenView view);
}
