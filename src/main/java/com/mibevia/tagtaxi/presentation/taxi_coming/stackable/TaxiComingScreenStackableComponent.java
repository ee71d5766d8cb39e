/*
 * Dagger component for the taxi-coming screen. It depends on MainActivityComponent and the
 * stackable's module, and its only job is to inject the screen view.
 */
package com.mibevia.tagtaxi.presentation.taxi_coming.stackable;

import com.mibevia.tagtaxi.core.MainActivityComponent;
import com.mibevia.tagtaxi.presentation.taxi_coming.TaxiComingScreenView;

@dagger.Component(dependencies = {MainActivityComponent.class}, modules = {TaxiComingScreenStackable.Module.class})
public interface TaxiComingScreenStackableComponent {
    void inject(TaxiComingScreenView view);
}
