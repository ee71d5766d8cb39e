/*
 * Backs the naming dialog. It pre-fills the field with the name it was given and closes with a
 * Result tagged with the view's tag. OK closes with code 1 and a bundle holding the typed name.
 * Skip and back close with code -1 and no bundle.
 */
package com.mibevia.tagtaxi.presentation.profile.favorite_address;

import android.os.Bundle;
import android.text.TextUtils;

import com.mibevia.tagtaxi.business.Result;
import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.presentation.AbstractPresenter;

public class SetNameDialogPresenter extends AbstractPresenter<SetNameDialogView> {

    private String mName;

    public SetNameDialogPresenter(MainActivityPresenter mainActivityPresenter, String name) {
        super(mainActivityPresenter);

        mName = name;
    }

    @Override
    public void onViewAttachedToWindow() {
        super.onViewAttachedToWindow();
        // A null or empty name leaves the field blank.
        if (!TextUtils.isEmpty(mName)){
            getView().setName(mName);
        }
    }

    public void skip(){
        // getView().getTag() is the dialog's TAG, which the favorites presenter matches.
        goBack(new Result((String) getView().getTag(), -1));
    }

    public void setName(String name){
        Bundle bundle = new Bundle();
        // The text goes into the bundle as typed, even when it is empty.
        bundle.putString("com.mibevia.tagtaxi.business.EXTRA_NAME", name);
        goBack(new Result((String) getView().getTag(), 1, bundle));
    }

    public void showKeyboard(){
        mMainActivityPresenter.showKeyboard();
    }

    /**
     * Back is handled as a skip. Returning true marks the press as consumed.
     */
    public boolean onBackPressed() {
        skip();
        return true;
    }
}
