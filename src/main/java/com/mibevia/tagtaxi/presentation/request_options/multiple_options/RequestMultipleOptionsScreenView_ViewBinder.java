/*
 * Butter Knife binder for RequestMultipleOptionsScreenView. bind builds the binding object for the
 * target from the finder and source, and returns it as the Unbinder that releases those bindings.
 */
package com.mibevia.tagtaxi.presentation.request_options.multiple_options;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RequestMultipleOptionsScreenView_ViewBinder
        implements ViewBinder<RequestMultipleOptionsScreenView> {
    @Override
    public Unbinder bind(Finder finder, RequestMultipleOptionsScreenView target, Object source) {
        return new RequestMultipleOptionsScreenView_ViewBinding<>(target, finder, source);
    }
}
