/*
 * View for the sub-choice screen. It takes its presenter from the screen's Dagger component,
 * inflates the layout into itself and binds the toolbar and list. The list gets an
 * OptionInnerAdapter whose click listener is that presenter. The presenter later fills the adapter
 * through updateOption.
 */
package com.mibevia.tagtaxi.presentation.request_options.single_option;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import architect.robot.DaggerService;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.apcurium.TaxiMobile.R;
import com.mibevia.tagtaxi.business.rts.entity.Option;
import com.mibevia.tagtaxi.presentation.PresentedFrameLayout;
import com.mibevia.tagtaxi.presentation.request_options.single_option.stackable.RequestSingleOptionScreenStackableComponent;

public class RequestSingleOptionScreenView extends PresentedFrameLayout<RequestSingleOptionScreenPresenter> {

	@BindView(R.id.screen_sub_options_toolbar)
	public Toolbar mToolbar;

	@BindView(R.id.screen_sub_options_recycler_view)
	public RecyclerView mRecyclerView;

	private OptionInnerAdapter mOptionInnerAdapter;

	public RequestSingleOptionScreenView(Context context) {
		super(context);
		((RequestSingleOptionScreenStackableComponent) DaggerService.get(context)).inject(this);
		View view = inflate(context, R.layout.screen_sub_options, this);
		// Binding fills mToolbar and mRecyclerView; they are null before this line.
		ButterKnife.bind(view);
		mOptionInnerAdapter = new OptionInnerAdapter(getContext(), presenter);
		mRecyclerView.setHasFixedSize(true);
		mRecyclerView.setAdapter(mOptionInnerAdapter);
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
		mRecyclerView.setLayoutManager(linearLayoutManager);
	}


	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Runs on every attach, so the toolbar title and up arrow are set again each time the
		// screen is shown.
		presenter.resetMenu(mToolbar);
	}

	public void updateOption(Option option) {
		mOptionInnerAdapter.setData(option);
	}
}
