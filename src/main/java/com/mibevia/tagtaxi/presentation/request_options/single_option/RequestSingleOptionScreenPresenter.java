/*
 * Presenter for the screen that lists the sub-choices of one Option. When its view is attached it
 * hands the Option to the view, and resetMenu sets the toolbar title to the Option name with an up
 * arrow. Both the up button and any tap on a sub-choice call goBack with the same Result. A single
 * tap therefore ends the screen after the adapter has already changed the selection on the shared
 * Option.
 */
package com.mibevia.tagtaxi.presentation.request_options.single_option;

import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.mibevia.tagtaxi.business.Result;
import com.mibevia.tagtaxi.business.rts.entity.Option;
import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.presentation.AbstractPresenter;
import com.mibevia.tagtaxi.util.ToolbarHandler;

public class RequestSingleOptionScreenPresenter extends AbstractPresenter<RequestSingleOptionScreenView>
		implements OptionInnerAdapter.Listener,
		ToolbarHandler {

	private Option mOption;

	public RequestSingleOptionScreenPresenter(Option option, MainActivityPresenter mainActivityPresenter) {
		super(mainActivityPresenter);
		mOption = option;
	}

	@Override
	public void onViewAttachedToWindow() {
		getView().updateOption(mOption);
	}

	public void resetMenu(Toolbar toolbar) {
		mMainActivityPresenter.setToolBar(toolbar);
		mMainActivityPresenter.setToolBarTitle(mOption.getName());
		mMainActivityPresenter.resetMenu(this);
	}

	@Override
	public void setupToolbarMenu(ActionBar actionBar, MenuInflater menuInflater, Menu menu) {
		actionBar.setDisplayHomeAsUpEnabled(true);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = true;
		switch (item.getItemId()) {
			case android.R.id.home:
				goBack(new Result(RequestSingleOptionScreenView.class.getName(), 1));
				break;
			default:
				// Returning false reports the item as not handled here.
				result = false;
				break;
		}
		return result;
	}

	@Override
	public void onOptionInnerClick() {
		goBack(new Result(RequestSingleOptionScreenView.class.getName(), 1));
	}
}
