/*
 * Contract of the child component: it injects a RidesHistoryScreenView's members, including its
 * presenter.
 */
package com.mibevia.tagtaxi.presentation.rides.stackable;

import com.mibevia.tagtaxi.presentation.rides.RidesHistoryScreenView;

public interface RidesHistoryScreenStackableComponent {
    void inject(RidesHistoryScreenView view);
}
