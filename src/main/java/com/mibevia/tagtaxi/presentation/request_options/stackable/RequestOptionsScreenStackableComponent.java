/*
 * Declares the one injection entry point for the request options view.
 */
package com.mibevia.tagtaxi.presentation.request_options.stackable;

import com.mibevia.tagtaxi.presentation.request_options.RequestOptionsScreenView;

public interface RequestOptionsScreenStackableComponent {
    void inject(RequestOptionsScreenView view);
}
