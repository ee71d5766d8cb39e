/*
 * Component contract for the multiple-options screen, with one operation that sets a view's
 * presenter from the screen's scope.
 */
package com.mibevia.tagtaxi.presentation.request_options.multiple_options.stackable;

import com.mibevia.tagtaxi.presentation.request_options.multiple_options.RequestMultipleOptionsScreenView;

public interface RequestMultipleOptionsScreenStackableComponent {
    void inject(RequestMultipleOptionsScreenView requestMultipleOptionsScreenView);
}
