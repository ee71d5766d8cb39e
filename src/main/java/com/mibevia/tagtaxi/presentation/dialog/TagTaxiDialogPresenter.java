/*
 * Drives a confirm-style dialog from values fixed at construction: title, message, button labels,
 * a result id and a cancelable flag. When the view attaches, it pushes these values into the view.
 * Later button clicks or a back press become a Result that is handed to goBack. getView() is used
 * only in onViewAttachedToWindow, so that method needs an attached view, while the click and back
 * handlers use only stored fields.
 */
package com.mibevia.tagtaxi.presentation.dialog;

import android.os.Bundle;
import android.text.TextUtils;

import com.mibevia.tagtaxi.business.Result;
import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.presentation.AbstractPresenter;

public class TagTaxiDialogPresenter extends AbstractPresenter<TagTaxiDialogView> {

    private String mTitle;
    private String mMessage;
    private String mId;
    private String mNoLabel;
    private String mYesLabel;
    private boolean mCanceleable;

    public TagTaxiDialogPresenter(String title,
                                  String message,
                                  String id,
                                  String noLabel,
                                  String yesLabel,
                                  boolean cancelable,
                                  MainActivityPresenter mainActivityPresenter) {
        super(mainActivityPresenter);
        this.mTitle = title;
        this.mMessage = message;
        // A null or empty id falls back to the view's ID constant, so the result id and the
        // bundle's EXTRA_ID are never empty.
        this.mId = TextUtils.isEmpty(id) ? TagTaxiDialogView.ID : id;
        this.mNoLabel = noLabel;
        this.mYesLabel = yesLabel;
        this.mCanceleable = cancelable;
    }

    @Override
    public void onViewAttachedToWindow() {
        getView().setTitle(mTitle);
        getView().setMessage(mMessage);
        // A null or empty label hides the button here instead of passing it on, so a dialog built
        // with both labels empty shows no buttons at all.
        if (!TextUtils.isEmpty(mNoLabel)) {
            getView().setNoLabel(mNoLabel);
        } else {
            getView().hideNoLabel();
        }
        if (!TextUtils.isEmpty(mYesLabel)) {
            getView().setYesLabel(mYesLabel);
        } else {
            getView().hideYesLabel();
        }
    }

    public void onCancelButtonClick() {
        // Cancel reports -1 and OK reports 1; both carry the same bundle holding only the id.
        goBack(new Result(mId, -1, getResultBundle()));
    }

    public void onOkButtonClick() {
        goBack(new Result(mId, 1, getResultBundle()));
    }

    private Bundle getResultBundle() {
        Bundle bundle = new Bundle();
        bundle.putString(TagTaxiDialogView.EXTRA_ID, mId);
        return bundle;
    }

    /**
     * Returns true when the back press was turned into a cancel result; false tells the caller the
     * dialog did not consume it.
     */
    public boolean onBackPressed() {
        if (mCanceleable) {
            onCancelButtonClick();
            return true;
        }
        return false;
    }

}
