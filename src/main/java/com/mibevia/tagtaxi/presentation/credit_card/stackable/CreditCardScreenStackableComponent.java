/*
 * Dagger component for the credit-card screen. It takes its managers from MainActivityComponent
 * and its presenter from the path's Module, and fills the view's injected fields.
 */
package com.mibevia.tagtaxi.presentation.credit_card.stackable;

import com.mibevia.tagtaxi.core.MainActivityComponent;
import com.mibevia.tagtaxi.presentation.credit_card.CreditCardScreenView;

import dagger.Component;

@Component(dependencies = MainActivityComponent.class, modules = CreditCardScreenStackable.Module.class)
public interface CreditCardScreenStackableComponent {
    void inject(CreditCardScreenView view);
}
