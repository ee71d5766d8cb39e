/*
 * Sets the presenter field of a TagTaxiDialogView by delegating to
 * PresentedLinearLayout_MembersInjector with the given provider. The Dagger component creates it
 * through create with its scoped presenter provider. A null view is rejected with a
 * NullPointerException.
 */
package com.mibevia.tagtaxi.presentation.dialog;

import architect.commons.view.PresentedLinearLayout_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TagTaxiDialogView_MembersInjector implements MembersInjector<TagTaxiDialogView> {
    private final Provider<TagTaxiDialogPresenter> presenterProvider;

    public TagTaxiDialogView_MembersInjector(Provider<TagTaxiDialogPresenter> presenterProvider) {
        // The assert is only checked when assertions are enabled; otherwise a null provider is
        // stored and fails later.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<TagTaxiDialogView> create(Provider<TagTaxiDialogPresenter> presenterProvider) {
        return new TagTaxiDialogView_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(TagTaxiDialogView instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The provider passed in is the component's DoubleCheck-wrapped one, so repeated
            // injections get the same presenter.
            PresentedLinearLayout_MembersInjector.injectPresenter(instance, presenterProvider);
        }
    }
}
