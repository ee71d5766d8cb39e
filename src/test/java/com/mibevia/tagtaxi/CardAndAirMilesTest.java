/*
 * Covers the profile's air miles and credit card screens and the expiry rule behind them, checking
 * the form's text and errors and what the REST server stores for the account. Dates are built from
 * Calendar at run time, so each case stays last month, this month or a later year whatever day the
 * tests run. Calendar.MONTH is zero-based, hence the plus one, and years are cut to two digits
 * with % 100.
 */
package com.mibevia.tagtaxi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.apcurium.TaxiMobile.R;
import com.mibevia.tagtaxi.presentation.air_miles.AirMilesScreenView;
import com.mibevia.tagtaxi.presentation.credit_card.CreditCardScreenView;
import com.mibevia.tagtaxi.presentation.credit_card.CreditCardUtil;
import com.mibevia.tagtaxi.presentation.dialog.TagTaxiDialogView;
import com.mibevia.tagtaxi.presentation.profile.ProfileScreenView;
import com.mibevia.tagtaxi.presentation.request_options.RequestOptionsScreenView;
import com.mibevia.tagtaxi.standin.RestServer;

import java.util.Calendar;
import java.util.concurrent.Callable;

import org.junit.Test;

public class CardAndAirMilesTest extends AppTestCase {

    @Test
    public void savesTheAirMilesNumberFromTheProfile() {
        final RestServer.Account rider = openProfile(newRider(true));
        click(R.id.airmiles_information_button);
        waitForScreen(AirMilesScreenView.class);

        // Four digits are refused with an error on the field, which by then also shows a space
        // after the fourth digit.
        type(R.id.screen_air_miles_number, "1234");
        click(R.id.screen_air_miles_submit_btn);
        assertEquals(activity.getString(R.string.invalid_airmiles_number_error), error(R.id.screen_air_miles_number));
        // Backspace at the end, over the space added behind four digits, then over the fourth digit.
        assertEquals("1234 ", text(R.id.screen_air_miles_number));
        backspace(R.id.screen_air_miles_number);
        backspace(R.id.screen_air_miles_number);
        assertEquals("123", text(R.id.screen_air_miles_number));

        // Eleven digits are grouped 4, 3 and 4 on screen, while the server is sent the bare
        // digits.
        type(R.id.screen_air_miles_number, "12345678901");
        assertEquals("1234 567 8901", text(R.id.screen_air_miles_number));
        click(R.id.screen_air_miles_submit_btn);
        waitForToast(R.string.update_profile_success);
        waitForScreen(ProfileScreenView.class);
        assertEquals("12345678901", servers.rest.account(rider.email).airMiles);
    }

    @Test
    public void addsACardFromTheProfileThenRemovesIt() {
        final RestServer.Account rider = openProfile(newRider(true));
        click(R.id.payment_information_button);
        waitForScreen(CreditCardScreenView.class);

        // A card that ran out last month is refused by the form.
        Calendar lastMonth = Calendar.getInstance();
        lastMonth.add(Calendar.MONTH, -1);
        // Calendar.add rolls January back to December of the year before, so this month and
        // two-digit year always form a real past date.
        fillCard(lastMonth.get(Calendar.MONTH) + 1, lastMonth.get(Calendar.YEAR) % 100);
        // The card form's save button carries the id screen_air_miles_submit_btn.
        click(R.id.screen_air_miles_submit_btn);
        assertEquals(activity.getString(R.string.invalid_expiration_date), error(R.id.expiration_year));
        assertTrue(top() instanceof CreditCardScreenView);

        // A date two years ahead is accepted. The stored card keeps only the last four digits,
        // 1111, and the type visa, although only the number was typed.
        fillCard(Calendar.getInstance().get(Calendar.MONTH) + 1, Calendar.getInstance().get(Calendar.YEAR) % 100 + 2);
        click(R.id.screen_air_miles_submit_btn);
        waitForToast(R.string.update_profile_success);
        waitForScreen(ProfileScreenView.class);
        RestServer.Account stored = servers.rest.account(rider.email);
        assertEquals("1111", stored.ccLastNumber);
        assertEquals("visa", stored.ccType);

        // With a card on file the screen shows it and "later" removes it.
        click(R.id.payment_information_button);
        waitForScreen(CreditCardScreenView.class);
        assertEquals("**** **** **** 1111", text(R.id.credit_card_number));
        assertEquals(activity.getString(R.string.credit_card_remove), text(R.id.later));
        click(R.id.later);
        waitForToast(R.string.credit_card_remove_success);
        // The removal is polled for after the toast, and once the number is gone the card type
        // must be cleared too.
        waitFor("the card gone from the server", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return servers.rest.account(rider.email).ccLastNumber == null;
            }
        });
        assertNull(servers.rest.account(rider.email).ccType);
    }

    @Test
    public void payInAppSwitchFlagsAStoredExpiredCardWhichIsThenUpdated() {
        // The card on file expired last month and is set before the app opens.
        RestServer.Account rider = newRider(true);
        Calendar lastMonth = Calendar.getInstance();
        lastMonth.add(Calendar.MONTH, -1);
        rider.ccLastNumber = "1111";
        rider.ccType = "visa";
        rider.ccExpiryMonth = String.valueOf(lastMonth.get(Calendar.MONTH) + 1);
        rider.ccExpiryYear = String.valueOf(lastMonth.get(Calendar.YEAR) % 100);
        openHomeMap(rider);
        click(R.id.screen_geolocation_request_taxi_btn);

        // Request options turn the switch on for the card on file, and the expiry check answers with the dialog.
        waitForScreen(TagTaxiDialogView.class);
        ViewGroup container = activity.findViewById(R.id.activity_main_container);
        // The dialog is the top child of the container, so the request options screen is the child
        // just below it.
        RequestOptionsScreenView options = (RequestOptionsScreenView) container.getChildAt(container.getChildCount() - 2);
        assertEquals(activity.getString(R.string.credit_card_expiration_error), text(R.id.dialog_message));
        click(R.id.dialog_ok_btn);
        assertFalse(options.mPayViaAppSwitch.isChecked());

        // The card screen shows the card on file: "modify" opens the form, and its save updates the card.
        waitForScreen(CreditCardScreenView.class);
        assertEquals(activity.getString(R.string.modify), text(R.id.screen_air_miles_submit_btn));
        click(R.id.screen_air_miles_submit_btn);
        // This is next year in two digits. The server keeps the year zero-padded, so for example 5
        // is stored as "05".
        int year = Calendar.getInstance().get(Calendar.YEAR) % 100 + 1;
        fillCard(Calendar.getInstance().get(Calendar.MONTH) + 1, year);
        click(R.id.screen_air_miles_submit_btn);
        waitForToast(R.string.update_profile_success);
        assertEquals(String.format("%02d", year), servers.rest.account(rider.email).ccExpiryYear);
        activity.onBackPressed();
        waitForScreen(RequestOptionsScreenView.class);
        // Back on the options screen, idle() is called before the switch is read, and the switch
        // is on again for the updated card.
        idle();
        assertTrue(((RequestOptionsScreenView) top()).mPayViaAppSwitch.isChecked());
    }

    @Test
    public void expiryRule() {
        // A card counts as expired only after its month ends. This month and next year are valid,
        // last month and last year are not, and a month and year that are not numbers are not
        // reported as expired.
        Calendar now = Calendar.getInstance();
        int month = now.get(Calendar.MONTH) + 1, yy = now.get(Calendar.YEAR) % 100;
        Calendar before = Calendar.getInstance();
        before.add(Calendar.MONTH, -1);
        assertTrue("last month", CreditCardUtil.isExpired(String.valueOf(before.get(Calendar.MONTH) + 1),
                String.format("%02d", before.get(Calendar.YEAR) % 100)));
        assertFalse("this month", CreditCardUtil.isExpired(String.valueOf(month), String.format("%02d", yy)));
        assertFalse("next year", CreditCardUtil.isExpired("1", String.format("%02d", yy + 1)));
        assertTrue("last year", CreditCardUtil.isExpired("12", String.format("%02d", yy - 1)));
        assertFalse("non-numeric", CreditCardUtil.isExpired("ab", "cd"));
    }

    /** Logs the rider in, opens the app on the home map and goes to the profile. */
    private RestServer.Account openProfile(RestServer.Account rider) {
        openHomeMap(rider);
        click(R.id.btn_profile);
        waitForScreen(ProfileScreenView.class);
        return rider;
    }

    /**
     * Fills the form with one fixed number, CVC and postal code. Month and year are zero-padded to
     * two digits, so 3 becomes "03".
     */
    private void fillCard(int month, int year) {
        type(R.id.credit_card_number, "4111111111111111");
        type(R.id.expiration_month, String.format("%02d", month));
        type(R.id.expiration_year, String.format("%02d", year));
        type(R.id.cvc_number, "123");
        type(R.id.postal_code, "H3B1H4");
    }

    /** Deletes the character before the cursor, as the keyboard's backspace does. */
    private void backspace(int id) {
        EditText field = view(id);
        int end = field.getSelectionEnd();
        // This needs the cursor after at least one character. Only the character just before the
        // cursor goes, and any text after the cursor is kept.
        field.getText().delete(end - 1, end);
    }

    /**
     * Returns the field's error as a plain string, or null when it has none, so asserts can
     * compare strings.
     */
    private String error(int id) {
        CharSequence error = ((TextView) view(id)).getError();
        return error == null ? null : error.toString();
    }
}
