/*
 * Shows the naming dialog as a full-screen, dimmed, vertically centred overlay with a name field
 * and skip, OK and clear buttons. The constructor injects the presenter, inflates, styles and
 * binds the layout, and then sets the view tag, which the presenter copies into every Result. It
 * consumes all touches so nothing beneath it reacts, sends back presses to the presenter as a
 * skip, and matches the two button widths once after the first layout.
 */
package com.mibevia.tagtaxi.presentation.profile.favorite_address;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import architect.robot.DaggerService;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.apcurium.TaxiMobile.R;
import com.mibevia.tagtaxi.presentation.PresentedLinearLayout;
import com.mibevia.tagtaxi.presentation.profile.favorite_address.stackable.SetNameDialogStackableComponent;

public class SetNameDialogView extends PresentedLinearLayout<SetNameDialogPresenter> {

    /**
     * The class name, used as this view's tag. FavoriteAddressesScreenPresenter checks results
     * against it.
     */
    public static final String TAG = SetNameDialogView.class.getName();

    @BindView(R.id.dialog_favorite_address_name_skip_btn)
    public Button mSkipBtn;
    @BindView(R.id.dialog_favorite_address_name_ok_btn)
    public Button mOkBtn;
    @BindView(R.id.dialog_favorite_address_name_name)
    public EditText mName;

    public SetNameDialogView(Context context) {
        super(context);

        ((SetNameDialogStackableComponent) DaggerService.get(context)).inject(this);

        View layout = View.inflate(context, R.layout.dialog_favorite_address_name, this);

        // Fills the parent and dims whatever lies behind it.
        setLayoutParams(new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setOrientation(LinearLayout.VERTICAL);
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.theme_black_alpha));
        setGravity(Gravity.CENTER_VERTICAL);
        ButterKnife.bind(layout);

        // The presenter reads this tag when it builds its Result.
        setTag(TAG);

        addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                //MATCH THE SIZE OF BOTH BUTTONS TO BE SYMMETRIC
                if (mSkipBtn.getMeasuredWidth() > mOkBtn.getMeasuredWidth()) {
                    // The wider button decides: with skip at 200 px and OK at 150 px, OK is set to
                    // 200 px. Equal widths take the else branch.
                    ViewGroup.LayoutParams okLayoutParams = mOkBtn.getLayoutParams();
                    mOkBtn.setLayoutParams(new LinearLayout.LayoutParams(mSkipBtn.getMeasuredWidth(), okLayoutParams.height));
                } else {
                    ViewGroup.LayoutParams skipLayoutParams = mSkipBtn.getLayoutParams();
                    mSkipBtn.setLayoutParams(new LinearLayout.LayoutParams(mOkBtn.getMeasuredWidth(), skipLayoutParams.height));
                }
                // Removing the listener makes it run once only, even though changing the layout
                // params causes another layout pass.
                removeOnLayoutChangeListener(this);
            }
        });
    }

    @OnClick(R.id.dialog_favorite_address_name_skip_btn)
    public void onSkipButtonClick(){
        presenter.skip();
    }

    @OnClick(R.id.dialog_favorite_address_name_ok_btn)
    public void onOkButtonClick(){
        // The text is sent as typed. The favorites presenter treats empty text as no name.
        presenter.setName(mName.getText().toString());
    }

    @OnClick(R.id.dialog_favorite_address_name_clear_btn)
    public void onClear(){
        // Clears the field and brings the keyboard back up so the user can type a fresh name.
        mName.setText("");
        mName.requestFocus();//FORCE VIEW TO RESET CURSOR AFTER WRITING STRING
        presenter.showKeyboard();
    }

    @Override
    public boolean onBackPressed() {
        // The presenter handles this as a skip and always returns true.
        return presenter.onBackPressed();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //ALWAYS RETURN TRUE TO STOP TOUCH EVENT TO GO ANY LOWER
        return true;
    }

    public void setName(String name){
        // Clearing first and then appending replaces any text already in the field.
        mName.setText("");
        mName.append(name);
        mName.requestFocus();//FORCE VIEW TO RESET CURSOR AFTER WRITING STRING

        // Asks the main activity presenter to show the keyboard for the field.
        presenter.showKeyboard();
    }
}
