/*
 * Presenter for a screen that lists the contents of one Option. It keeps the Option it was built
 * with and passes it to the attached view. resetMenu installs the view's toolbar in the main
 * activity, with the option's name as the title and an up arrow. The up action is routed to
 * goBack. resetMenu needs the view's toolbar, so the view must be bound before it is called.
 */
package com.mibevia.tagtaxi.presentation.request_options.multiple_options;

import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.mibevia.tagtaxi.business.Result;
import com.mibevia.tagtaxi.business.rts.entity.Option;
import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.presentation.AbstractPresenter;
import com.mibevia.tagtaxi.presentation.request_options.single_option.OptionInnerAdapter;
import com.mibevia.tagtaxi.util.ToolbarHandler;

public class RequestMultipleOptionsScreenPresenter
        extends AbstractPresenter<RequestMultipleOptionsScreenView>
        implements OptionInnerAdapter.Listener, ToolbarHandler {
    /**
     * Set once at construction and never reassigned, so each time the view is updated it gets the
     * same Option.
     */
    private Option mOption;

    public RequestMultipleOptionsScreenPresenter(
            Option option,
            MainActivityPresenter mainActivityPresenter) {
        super(mainActivityPresenter);
        mOption = option;
    }

    @Override
    public void onViewAttachedToWindow() {
        // Sends mOption to the view each time this hook fires, so the list always shows the option
        // this presenter holds.
        getView().updateOption(mOption);
    }

    /**
     * The order matters: the toolbar is set on the main activity first, so the title and the menu
     * reset both act on this screen's toolbar. resetMenu(this) passes this presenter in as the
     * ToolbarHandler for that menu.
     */
    public void resetMenu(Toolbar toolbar) {
        mMainActivityPresenter.setToolBar(toolbar);
        mMainActivityPresenter.setToolBarTitle(mOption.getName());
        mMainActivityPresenter.resetMenu(this);
    }

    @Override
    public void setupToolbarMenu(ActionBar actionBar, MenuInflater inflater, Menu menu) {
        // Only turns on the up arrow. No items are inflated, so home is the only item id this
        // screen acts on.
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Starts as true and drops to false for any id other than android.R.id.home, so other
        // items are left to the caller.
        boolean handled = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                goBack();
                break;
            default:
                handled = false;
        }

        return handled;
    }

    @Override
    public void onOptionInnerClick() {

    }

    @Override
    public void goBack() {
        // Goes back with a Result built from this view class's name and the value 1.
        goBack(new Result(RequestMultipleOptionsScreenView.class.getName(), 1));
    }
}
