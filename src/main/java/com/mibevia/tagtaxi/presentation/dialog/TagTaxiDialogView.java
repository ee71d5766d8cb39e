/*
 * Full-screen dimmed overlay that shows the dialog and forwards user actions to its presenter. The
 * constructor first gets its presenter injected from the Dagger component in the context, then
 * inflates the layout, binds the views and, on the first layout pass, gives both buttons the same
 * width. The presenter's setters fill or hide the title, message and buttons. Button clicks and
 * the back key go back to the presenter, and every touch is swallowed so nothing behind the
 * overlay reacts.
 */
package com.mibevia.tagtaxi.presentation.dialog;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import architect.robot.DaggerService;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.apcurium.TaxiMobile.R;
import com.mibevia.tagtaxi.presentation.PresentedLinearLayout;
import com.mibevia.tagtaxi.presentation.dialog.stackable.TagTaxiDialogStackableComponent;

public class TagTaxiDialogView extends PresentedLinearLayout<TagTaxiDialogPresenter> {

    /**
     * Used both as this view's tag and as the presenter's default result id.
     */
    public static final String ID = "com.mibevia.tagtaxi.presentation.dialog.TagTaxiDialogView";
    /**
     * Key under which the presenter's result bundle stores the dialog id.
     */
    public static final String EXTRA_ID = ID + ".EXTRA_ID";

    @BindView(R.id.dialog_title) public TextView mTitle;
    @BindView(R.id.dialog_message) public TextView mMessage;
    @BindView(R.id.dialog_cancel_btn) public Button mCancelBtn;
    @BindView(R.id.dialog_ok_btn) public Button mOkBtn;

    public TagTaxiDialogView(Context context) {
        super(context);
        // The context's Dagger service must be a TagTaxiDialogStackableComponent, as installed by
        // TagTaxiDialogStackable.configureScope; injection sets the presenter field before any
        // click can reach it.
        DaggerService.<TagTaxiDialogStackableComponent>get(context).inject(this);

        // Inflating with this as root returns this, so the bind below fills this view's own
        // fields.
        View view = inflate(context, R.layout.screen_dialog, this);
        setLayoutParams(new LinearLayoutCompat.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOrientation(VERTICAL);
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.theme_black_alpha));
        setGravity(Gravity.CENTER_VERTICAL);
        ButterKnife.bind(view);
        setTag(TagTaxiDialogView.ID);

        // On the first layout, the narrower button takes the wider one's measured width and keeps
        // its own height. For example, cancel 240px and OK 180px makes OK 240px. Equal widths take
        // the else branch, which is harmless.
        addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override public void onLayoutChange(View v,
                                                 int left,
                                                 int top,
                                                 int right,
                                                 int bottom,
                                                 int oldLeft,
                                                 int oldTop,
                                                 int oldRight,
                                                 int oldBottom) {
                // Resize both buttons so they have the same width
                if (mCancelBtn.getMeasuredWidth() > mOkBtn.getMeasuredWidth()) {
                    mOkBtn.setLayoutParams(new LinearLayout.LayoutParams(
                            mCancelBtn.getMeasuredWidth(),
                            mOkBtn.getLayoutParams().height
                    ));
                } else {
                    mCancelBtn.setLayoutParams(new LinearLayout.LayoutParams(
                            mOkBtn.getMeasuredWidth(),
                            mCancelBtn.getLayoutParams().height
                    ));
                }
                // Runs once only: the setLayoutParams calls trigger another layout, and keeping
                // the listener would resize again on every pass.
                removeOnLayoutChangeListener(this);
            }
        });
    }

    public void setTitle(String title) {
        // An empty title hides the TextView; a later non-empty title sets the text but does not
        // make it visible again.
        if (TextUtils.isEmpty(title)) {
            mTitle.setVisibility(GONE);
        } else {
            mTitle.setText(title);
        }
    }

    public void setMessage(String message) {
        // The same rule holds for the message: empty hides it, and nothing here shows it again.
        if (TextUtils.isEmpty(message)) {
            mMessage.setVisibility(GONE);
        } else {
            mMessage.setText(message);
        }
    }

    @OnClick(R.id.dialog_cancel_btn) public void onCancelButtonClick() {
        presenter.onCancelButtonClick();
    }

    @OnClick(R.id.dialog_ok_btn) public void onOkButtonClick() {
        presenter.onOkButtonClick();
    }

    @Override
    public boolean onBackPressed() {
        return presenter.onBackPressed();
    }

    /**
     * Consuming every touch that reaches the overlay keeps the screen underneath from receiving
     * it.
     */
    @Override public boolean onTouchEvent(MotionEvent event) {
        // Prevent clicks to go through the Dialog and therefore make things in the background clicked
        return true;
    }

    /**
     * A null or empty label falls back to the platform's Cancel string.
     */
    public void setNoLabel(String label) {
        if (TextUtils.isEmpty(label)) {
            mCancelBtn.setText(getContext().getString(android.R.string.cancel));
        } else {
            mCancelBtn.setText(label);
        }
    }

    public void hideNoLabel() {
        mCancelBtn.setVisibility(View.GONE);
    }

    /**
     * A null or empty label falls back to the platform's OK string.
     */
    public void setYesLabel(String label) {
        if (TextUtils.isEmpty(label)) {
            mOkBtn.setText(getContext().getString(android.R.string.ok));
        } else {
            mOkBtn.setText(label);
        }
    }

    public void hideYesLabel() {
        mOkBtn.setVisibility(View.GONE);
    }
}
