/*
 * Payment screen layout and input handling. It gets its presenter by injection, inflates the
 * layout and binds its widgets. It then forwards clicks to the presenter. The three percentage
 * buttons and the cash button are mutually selected, and only the cash choice makes the tip field
 * editable. The tip field's listeners parse what is typed in the app locale into the presenter's
 * tip, then refresh the total and reformat the field.
 */
package com.mibevia.tagtaxi.presentation.payment;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import architect.robot.DaggerService;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.apcurium.TaxiMobile.R;
import com.mibevia.tagtaxi.business.TagTaxiAddress;
import com.mibevia.tagtaxi.presentation.PresentedFrameLayout;
import com.mibevia.tagtaxi.presentation.general.AddressView;
import com.mibevia.tagtaxi.presentation.payment.stackable.PaymentScreenStackableComponent;

import java.text.NumberFormat;
import java.text.ParseException;

public class PaymentScreenView extends PresentedFrameLayout<PaymentScreenPresenter> {
    @BindView(R.id.screen_payment_toolbar)
    public Toolbar mToolbar;
    @BindView(R.id.screen_payment_address)
    public AddressView mAddress;
    @BindView(R.id.screen_payment_price)
    public TextView mPrice;
    @BindView(R.id.screen_payment_tip10)
    public Button mTip10;
    @BindView(R.id.screen_payment_tip15)
    public Button mTip15;
    @BindView(R.id.screen_payment_tip20)
    public Button mTip20;
    @BindView(R.id.screen_payment_tipCash)
    public Button mTipCash;
    @BindView(R.id.screen_payment_tipAmount)
    public EditText mTipAmount;
    @BindView(R.id.screen_payment_totalAmount)
    public TextView mTotalAmount;
    @BindView(R.id.screen_payment_payViaAppButton)
    public Button mPayButton;

    public PaymentScreenView(Context context) {
        super(context);
        // Injection runs before inflation and binding, so presenter is set before any click or
        // attach can reach it.
        DaggerService.<PaymentScreenStackableComponent>get(context).inject(this);
        View.inflate(context, R.layout.screen_payment, this);
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Runs on every attach, so the toolbar and its title are restored whenever the screen
        // comes back.
        presenter.resetMenu(mToolbar);
    }

    @OnClick(R.id.screen_payment_tip10)
    public void onTip10Click() {
        selectTip(mTip10);
        presenter.setCalculatedTip(0.1f);
    }

    @OnClick(R.id.screen_payment_tip15)
    public void onTip15Click() {
        selectTip(mTip15);
        presenter.setCalculatedTip(0.15f);
    }

    @OnClick(R.id.screen_payment_tip20)
    public void onTip20Click() {
        selectTip(mTip20);
        presenter.setCalculatedTip(0.2f);
    }

    @OnClick(R.id.screen_payment_tipCash)
    public void onTipCashClick() {
        selectTip(mTipCash);
        presenter.tipCash();
    }

    @OnClick(R.id.screen_payment_payViaAppButton)
    public void pay() {
        // Disabled at once so a second tap cannot send a second payment request. Nothing in this
        // view enables it again.
        mPayButton.setEnabled(false);
        presenter.payViaApp();
    }

    @OnClick(R.id.screen_payment_anotherFormPaymentButton)
    public void payOtherWay() {
        // Paying another way goes through the same cancel confirmation as Back.
        presenter.cancelPayment();

    }

    public void displayAddress(TagTaxiAddress address, String dateString) {
        mAddress.setup(address);
        mAddress.setName(dateString);
    }

    public void selectTip(Button selectedTip) {
        mTip10.setSelected(false);
        mTip15.setSelected(false);
        mTip20.setSelected(false);
        mTipCash.setSelected(false);
        selectedTip.setSelected(true);
        // The field is editable only for the cash choice; a percentage button locks it again.
        mTipAmount.setEnabled(selectedTip == mTipCash);
    }

    public void setupTipAmountView() {
        mTipAmount.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Text that cannot be parsed, such as "", throws ParseException and leaves
                    // the previous tip unchanged.
                    try {
                        presenter.setTip(parseTipAmount());
                    } catch (ParseException e) {
                    }

                    // After Done the field is locked, so the rider must tap the cash button again
                    // to edit it.
                    mTipAmount.setEnabled(false);
                    mTipAmount.clearFocus();
                    handled = true;
                }
                return handled;
            }
        });

        mTipAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This also fires on programmatic setText. Formatted text like "3.00 $" parses
                // as 3.00, so the tip becomes the amount shown.
                try {
                    presenter.setTip(parseTipAmount());
                } catch (ParseException e) {
                }

                // The total is refreshed on every edit, including edits whose text does not parse.
                setTotalAmount();
            }
        });

        mTipAmount.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    try {
                        presenter.setTip(parseTipAmount());
                    } catch (ParseException e) {
                    }
                    // When the field loses focus, the tip is reformatted: typed "3" becomes "3.00
                    // $". That setText fires afterTextChanged, which parses it back to 3.00.
                    mTipAmount.setText(String.format(presenter.getUtilManager().getLocale(), "%.2f $", presenter.getTip()));
                    setTotalAmount();
                }
            }
        });
    }

    /**
     * Reads the tip as typed or as shown, in the app locale: "3,50" or "3,50 $" in French, "3.50"
     * or "3.50 $" in English. Text that does not start with a number throws ParseException.
     */
    private double parseTipAmount() throws ParseException {
        NumberFormat format = NumberFormat.getInstance(presenter.getUtilManager().getLocale());
        // With grouping off, "1,000" in English parses as 1, because parsing stops at the first
        // comma and does not read it as a thousands separator.
        format.setGroupingUsed(false);
        return format.parse(mTipAmount.getText().toString()).doubleValue();
    }

    public void setTipAmountView(Double amount) {
        mTipAmount.setText(String.format(presenter.getUtilManager().getLocale(), "%.2f $", amount));
    }

    public void setTotalAmount() {
        // Example: a fare of 20.00 plus a tip of 3.00 shows "23.00 $". The tip must be set before
        // this runs.
        mTotalAmount.setText(String.format(presenter.getUtilManager().getLocale(), "%.2f $", presenter.getBaseAmount() + presenter.getTip()));
    }

    public void setPriceView(String amount) {
        mPrice.setText(amount);
    }
}
