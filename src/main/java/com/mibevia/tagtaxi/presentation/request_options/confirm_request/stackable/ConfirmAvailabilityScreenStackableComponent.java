/*
 * Declares the component contract that injects a ConfirmAvailabilityScreenView.
 */
package com.mibevia.tagtaxi.presentation.request_options.confirm_request.stackable;

import com.mibevia.tagtaxi.presentation.request_options.confirm_request.ConfirmAvailabilityScreenView;

public interface ConfirmAvailabilityScreenStackableComponent {
    void inject(ConfirmAvailabilityScreenView confirmAvailabilityScreenView);
}
