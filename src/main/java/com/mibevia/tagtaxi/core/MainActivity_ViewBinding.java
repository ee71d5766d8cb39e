/*
 * Fills the activity's container and loading-view fields from the given source at construction and
 * nulls them on unbind; the held target is the only state, so each construction pairs with one
 * unbind.
 */
package com.mibevia.tagtaxi.core;

import architect.NavigatorView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.apcurium.TaxiMobile.R;
import com.mibevia.tagtaxi.presentation.general.LoadingView;

/**
 * Binds the navigator's container and the loading view of the activity, and unbind releases them.
 */
public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
	protected T target;

	public MainActivity_ViewBinding(T target, Finder finder, Object source) {
		this.target = target;

		// Both ids are required: if a view is missing, the lookup throws, and the quoted text
		// names the field in that error.
		target.mContainerView = finder.findRequiredViewAsType(source, R.id.activity_main_container, "field 'mContainerView'", NavigatorView.class);
		target.mLoadingView = finder.findRequiredViewAsType(source, R.id.activity_main_loading_view, "field 'mLoadingView'", LoadingView.class);
	}

	@Override
	public void unbind() {
		T target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.mContainerView = null;
		target.mLoadingView = null;

		// Nulling the target last is what makes a later unbind fail the check above.
		this.target = null;
	}
}
