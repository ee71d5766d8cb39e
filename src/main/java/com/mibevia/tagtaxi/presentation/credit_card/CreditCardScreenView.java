/*
 * Android view for entering or showing a credit card. It binds the form fields and validates them
 * with Saripaar annotations plus two added rules, a card number check and a not-expired date
 * check. The validated strings and the detected card type then go to the presenter. Submit starts
 * validation, whose result comes back through the listener methods, while the jump button goes
 * straight to the presenter. The presenter's handler reshapes the form through the public helpers
 * here, and typing moves focus onward once a field reaches its full length.
 */
package com.mibevia.tagtaxi.presentation.credit_card;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import architect.robot.DaggerService;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.apcurium.TaxiMobile.R;
import com.devmarvel.creditcardentry.library.CardType;
import com.mobsandgeeks.saripaar.QuickRule;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Max;
import com.mobsandgeeks.saripaar.annotation.Min;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mibevia.tagtaxi.presentation.PresentedFrameLayout;
import com.mibevia.tagtaxi.presentation.credit_card.stackable.CreditCardScreenStackableComponent;

import java.util.List;

public class CreditCardScreenView extends PresentedFrameLayout<CreditCardScreenPresenter> implements Validator
        .ValidationListener {

    /**
     * Built with the card image view and the locale; its getCardType() supplies the card type
     * passed to the presenter after validation.
     */
    private CreditCardTextWatcher mCreditCardTextWatcher;

    @NotEmpty(messageResId = R.string.required_field)
    @BindView(R.id.credit_card_number)
    public EditText mCreditCard;

    /**
     * Min and Max bound the month to 1..12 as a number; for example, "13" fails with the invalid
     * month message.
     */
    @NotEmpty(messageResId = R.string.required_field)
    @Min(messageResId = R.string.invalid_month, value = 1)
    @Max(messageResId = R.string.invalid_month, value = 12)
    @BindView(R.id.expiration_month)
    public EditText mExpirationMonth;

    @NotEmpty(messageResId = R.string.required_field)
    @BindView(R.id.expiration_year)
    public EditText mExpirationYear;

    @NotEmpty(messageResId = R.string.required_field)
    @BindView(R.id.cvc_number)
    public EditText mCVVNumber;

    @NotEmpty(messageResId = R.string.required_field)
    @BindView(R.id.postal_code)
    public EditText mPostalCode;

    @BindView(R.id.later)
    public TextView mJumpButton;

    @BindView(R.id.screen_air_miles_submit_btn)
    public Button mSubmitButton;

    @BindView(R.id.credit_card_image)
    public ImageView mCreditCardImage;

    @BindView(R.id.screen_registration_credit_card_toolbar)
    public Toolbar mToolbar;

    /**
     * Created in the constructor with this view as both the annotated target and the listener.
     */
    private Validator mValidator;

    @OnClick(R.id.screen_air_miles_submit_btn)
    public void onSubmit() {
        // Runs all annotated and added rules; the result arrives in onValidationSucceeded or
        // onValidationFailed.
        mValidator.validate();
    }

    @OnClick(R.id.later)
    public void onLater() {
        presenter.nextStep();
    }

    public CreditCardScreenView(Context context) {
        super(context);

        //Injection
        ((CreditCardScreenStackableComponent) DaggerService.get(context)).inject(this);
        View view = inflate(context, R.layout.screen_credit_card, this);

        // The bound fields are null until this call, so it must come before any field is used
        // below.
        ButterKnife.bind(view);

        // Validation
        mValidator = new Validator(this);
        mValidator.setValidationListener(this);

        // Postal code is forced to upper case and cut at 7 characters; clearing the transformation
        // method shows the text as typed.
        mPostalCode.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(7)});
        mPostalCode.setTransformationMethod(null);

        // Added alongside the NotEmpty annotation, this rule checks the field's full text, mask
        // spaces included.
        mValidator.put(mCreditCard, new QuickRule<EditText>() {
            @Override
            public boolean isValid(EditText view) {
                return CreditCardUtil.isCreditCardNumberValid(mCreditCard.getText().toString());
            }

            @Override
            public String getMessage(Context context) {
                return getContext().getString(R.string.invalid_card_number);
            }
        });

        // The whole expiry date is checked on the year field. An empty month or year fails here
        // first, so the expiry check only runs when both are present.
        mValidator.put(mExpirationYear, new QuickRule<EditText>() {
            @Override
            public boolean isValid(EditText view) {
                return
                        !TextUtils.isEmpty(mExpirationYear.getText()) &&
                                !TextUtils.isEmpty(mExpirationMonth.getText()) &&
                                !CreditCardUtil.isExpired(
                                        mExpirationMonth.getText().toString(),
                                        mExpirationYear.getText().toString()
                                );
            }

            @Override
            public String getMessage(Context context) {
                return getContext().getString(R.string.invalid_expiration_date);
            }
        });


        // The presenter is usable here only because injection ran at the start of the constructor.
        mCreditCardTextWatcher = new CreditCardTextWatcher(mCreditCardImage, presenter.getUtilManager()
                .getLocale());
        mCreditCard.addTextChangedListener(mCreditCardTextWatcher);
        // Masks the number as four groups of four digits separated by spaces, which is why the
        // card field counts as full at 19 characters.
        new InputMask(mCreditCard, "9999 9999 9999 9999");

        setNextFocuses();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Sets the toolbar and its handler-provided title on every attach.
        presenter.resetMenu(mToolbar);
    }

    private void setNextFocuses() {
        // Each field passes focus to the next when its text reaches the given length. That is 19
        // for the masked card number (16 digits plus 3 spaces), 2 for month and year and 4 for the
        // CVV; postal code has no next field.
        mCreditCard.addTextChangedListener(getNextFocusTextWatcher(mCreditCard, mExpirationMonth, 19));
        mExpirationMonth.addTextChangedListener(getNextFocusTextWatcher(mExpirationMonth, mExpirationYear, 2));
        mExpirationYear.addTextChangedListener(getNextFocusTextWatcher(mExpirationYear, mCVVNumber, 2));
        mCVVNumber.addTextChangedListener(getNextFocusTextWatcher(mCVVNumber, mPostalCode, 4));
    }

    private TextWatcher getNextFocusTextWatcher(final EditText editText, final EditText nextFocus, final int
            maxLength) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The check is equality on the field's whole length, so text that jumps past
                // maxLength in one change does not move focus.
                if (editText.getText().toString().length() == maxLength) {
                    nextFocus.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
    }

    public void prefill(String ccLastNumber, CardType ccType) {
        // Shows the stored last four digits behind a mask; for example, "1234" gives "**** ****
        // **** 1234".
        mCreditCard.setText(String.format(presenter.getUtilManager().getLocale(), "%s %s", "**** **** ****",
                ccLastNumber));
        // With no known card type the image is left as it was.
        if (ccType != null) {
            mCreditCardImage.setImageResource(ccType.frontResource);
        }
        // The edition handler's later switch to the empty form replaces this modify label with
        // save.
        changeSubmitButtonText(getContext().getString(R.string.modify));
    }

    public void hideJumpButton() {
        mJumpButton.setVisibility(View.GONE);
    }

    public void changeJumpButtonText(String text) {
        mJumpButton.setText(text);
    }

    public void changeSubmitButtonText(String text) {
        mSubmitButton.setText(text);
    }

    public void setTextFieldsEnabled(boolean enabled) {
        mCreditCard.setEnabled(enabled);
        mExpirationMonth.setEnabled(enabled);
        mExpirationYear.setEnabled(enabled);
        mExpirationMonth.setEnabled(enabled);
        mCVVNumber.setEnabled(enabled);
        mPostalCode.setEnabled(enabled);
    }

    public void hideViews() {
        mExpirationMonth.setVisibility(View.GONE);
        mExpirationYear.setVisibility(View.GONE);
        mCVVNumber.setVisibility(View.GONE);
        mPostalCode.setVisibility(View.GONE);
    }

    @Override
    public void onValidationSucceeded() {
        // Values are sent as raw strings, and the card number keeps its mask spaces.
        presenter.onValidationSucceeded(mCreditCard.getText().toString(), mExpirationMonth.getText().toString(),
                mExpirationYear.getText().toString(), mCVVNumber.getText().toString(), mPostalCode.getText()
                        .toString(), mCreditCardTextWatcher.getCardType());
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Each failing field requests focus in turn, so the last one in the list ends up focused,
        // and each shows its collated messages. The cast holds because every validated field here
        // is an EditText.
        for (ValidationError error : errors) {
            View failedView = error.getView();
            failedView.requestFocus();
            ((EditText) failedView).setError(error.getCollatedErrorMessage(getContext()));
        }
    }

    public void clearAllTextFields() {
        mCreditCard.setText("");
        mExpirationMonth.setText("");
        mExpirationYear.setText("");
        mExpirationMonth.setText("");
        mCVVNumber.setText("");
        mPostalCode.setText("");
    }

    public void showViews() {
        mExpirationMonth.setVisibility(View.VISIBLE);
        mExpirationYear.setVisibility(View.VISIBLE);
        mCVVNumber.setVisibility(View.VISIBLE);
        mPostalCode.setVisibility(View.VISIBLE);
    }
}
