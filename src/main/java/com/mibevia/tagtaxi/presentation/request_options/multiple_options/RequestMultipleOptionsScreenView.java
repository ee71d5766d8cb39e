/*
 * Frame layout for the multiple-options screen. The constructor takes its presenter from the
 * Dagger component in the context's scope. It then inflates the sub-options layout, binds the
 * toolbar and RecyclerView, and sets up a vertical list backed by an OptionInnerAdapter that
 * reports to the presenter. On attach it gives its toolbar to the presenter, and the presenter
 * fills the adapter through updateOption.
 */
package com.mibevia.tagtaxi.presentation.request_options.multiple_options;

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
import com.mibevia.tagtaxi.presentation.request_options.multiple_options.stackable.RequestMultipleOptionsScreenStackableComponent;
import com.mibevia.tagtaxi.presentation.request_options.single_option.OptionInnerAdapter;

public class RequestMultipleOptionsScreenView
        extends PresentedFrameLayout<RequestMultipleOptionsScreenPresenter> {

    @BindView(R.id.screen_sub_options_recycler_view)
    public RecyclerView mRecyclerView;

    @BindView(R.id.screen_sub_options_toolbar)
    public Toolbar mToolbar;

    /**
     * Created only after injection, because it takes the injected presenter as its listener.
     */
    private OptionInnerAdapter mOptionInnerAdapter;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // mToolbar is bound in the constructor, so it is already set when the view attaches.
        presenter.resetMenu(mToolbar);
    }

    public RequestMultipleOptionsScreenView(Context context) {
        super(context);
        // Injection must come first: the adapter below is given the presenter field, and only this
        // call sets it.
        DaggerService.<RequestMultipleOptionsScreenStackableComponent>get(context).inject(this);

        View view = View.inflate(context, R.layout.screen_sub_options, this);
        // Fills mRecyclerView and mToolbar from the inflated layout; both are used right after
        // this.
        ButterKnife.bind(view);

        mOptionInnerAdapter = new OptionInnerAdapter(getContext(), presenter);

        // Lets the RecyclerView skip measuring itself again when the adapter's content changes.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mOptionInnerAdapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
    }

    /**
     * Replaces the adapter's data with the given option.
     */
    public void updateOption(Option option) {
        mOptionInnerAdapter.setData(option);
    }
}
