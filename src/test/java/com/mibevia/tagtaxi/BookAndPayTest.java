/*
 * Drives the app through Robolectric from the home map to a booking for tomorrow and to the in-app
 * payment screen, then checks what the REST and RTS servers recorded. Each test first calls
 * startHome, which creates the rider in mRider and opens the home map. The payment tests then call
 * rideToThePaymentScreen, which moves the ride forward on the RTS server one step at a time until
 * the payment screen shows. Asserts read both the text of the views and the fields of the server's
 * order and ride objects, which the app's requests update.
 */
package com.mibevia.tagtaxi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.Switch;
import android.widget.TextView;

import com.apcurium.TaxiMobile.R;
import com.mibevia.tagtaxi.business.UtilManager;
import com.mibevia.tagtaxi.business.rts.RtsManager;
import com.mibevia.tagtaxi.business.rts.request.CancelPaymentRequest;
import com.mibevia.tagtaxi.business.rts.request.PaymentRequest;
import com.mibevia.tagtaxi.presentation.dialog.TagTaxiDialogView;
import com.mibevia.tagtaxi.presentation.geolocation.GeoLocationScreenView;
import com.mibevia.tagtaxi.presentation.payment.PaymentScreenView;
import com.mibevia.tagtaxi.presentation.payment.payment_status.PaymentStatusScreenView;
import com.mibevia.tagtaxi.presentation.request_options.RequestOptionsScreenView;
import com.mibevia.tagtaxi.presentation.request_options.confirm_request.ConfirmAvailabilityScreenView;
import com.mibevia.tagtaxi.presentation.request_options.date_picker.DatePickerDialogView;
import com.mibevia.tagtaxi.presentation.request_options.time_picker.TimePickerDialogView;
import com.mibevia.tagtaxi.presentation.taxi_coming.TaxiComingScreenView;
import com.mibevia.tagtaxi.standin.RestServer;
import com.mibevia.tagtaxi.standin.RtsServer;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.concurrent.Callable;

import org.joda.time.DateTime;
import org.junit.Test;
import org.robolectric.annotation.Config;

/**
 * Jobs 9 and 11: book a taxi for later (date and time pickers, reservation on the REST API) and pay a ride in the
 * app after the drop-off (tip, payment status, cancelled or refused payment), against the stand-in servers.
 */
public class BookAndPayTest extends AppTestCase {

    /**
     * Rider of the running test, set by startHome. Tests read its email to find their order, and
     * clear its card to make a payment fail.
     */
    private RestServer.Account mRider;

    /**
     * Books a ride for tomorrow at 14:30 after a past time is refused, then checks the reservation
     * the server holds.
     */
    @Test
    public void booksATaxiForLater() {
        startHome(false);
        openRequestOptions();
        click(R.id.screen_request_options_later_btn);
        // A time that is already past is refused.
        pickDateAndTime(LocalDate.now().atStartOfDay());
        waitForToast(R.string.not_future_date);

        // Tomorrow at 14:30 is in the future whatever the clock reads, so this pick is accepted.
        LocalDateTime pickup = LocalDate.now().plusDays(1).atTime(14, 30);
        // Tapping the date text opens the two pickers again for a second choice.
        click(R.id.screen_request_options_date_text);
        pickDateAndTime(pickup);
        // The expected text is built from a Joda DateTime with the same fields and printed with
        // the app's own formatters, so it follows the device locale: the date part, a comma and a
        // space, then the time.
        DateTime shown = new DateTime(pickup.getYear(), pickup.getMonthValue(), pickup.getDayOfMonth(), 14, 30);
        UtilManager util = component().utilManager();
        assertEquals(util.getLocalizedDateFormatter().print(shown) + ", " + util.getLocalizedTimeFormatter().print(shown),
                text(R.id.screen_request_options_date_text));

        click(R.id.screen_request_options_btn_request_taxi);
        waitForToast(R.string.reserve_taxi_for_later_succeed);
        waitForScreen(GeoLocationScreenView.class);
        // The last order on the server with this rider's email wins. If there is none, order stays
        // null and the first assert throws a NullPointerException.
        RestServer.Order order = null;
        for (RestServer.Order each : servers.rest.orders()) {
            if (each.email.equals(mRider.email)) {
                order = each;
            }
        }
        assertEquals("reserved", order.status);
        assertEquals(pickup, order.pickup);
        assertEquals(STREET, order.address);
        // The charge and vehicle types the app sent for the booking are pinned to these values.
        assertEquals(Integer.valueOf(1), order.chargeType);
        assertEquals(Integer.valueOf(165), order.vehicleType);
    }

    @Test
    public void paysInTheAppWithATipAfterTheDropOff() {
        startHome(true);
        RtsServer.Ride ride = rideToThePaymentScreen(20);
        // The total starts at 23.00, which is 3.00 above a 20.00 fare, or 15 %. Then tip10 gives
        // 22.00, and tip20 gives a 4.00 tip and a total of 24.00.
        assertEquals("20.00 $", text(R.id.screen_payment_price));
        assertEquals("23.00 $", text(R.id.screen_payment_totalAmount));
        click(R.id.screen_payment_tip10);
        assertEquals("22.00 $", text(R.id.screen_payment_totalAmount));
        click(R.id.screen_payment_tip20);
        assertEquals("4.00 $", text(R.id.screen_payment_tipAmount));
        assertEquals("24.00 $", text(R.id.screen_payment_totalAmount));
        // A typed cash tip replaces the percentage: 20 + 5 = 25.00.
        click(R.id.screen_payment_tipCash);
        type(R.id.screen_payment_tipAmount, "5");
        assertEquals("25.00 $", text(R.id.screen_payment_totalAmount));

        click(R.id.screen_payment_payViaAppButton);
        waitForScreen(PaymentStatusScreenView.class);
        // The ride and its REST order both hold the 5.00 tip, and the success text embeds
        // ride.authNum and the ride id.
        assertTrue(ride.paid);
        assertEquals(5.0, ride.tip, 0.001);
        assertEquals(5.0, servers.rest.order(ride.orderId).tips, 0.001);
        assertEquals(activity.getString(R.string.payment_success_message, ride.authNum, ride.id),
                text(R.id.screen_payment_status_text));
        click(R.id.screen_payment_status_close_btn);
        waitForScreen(GeoLocationScreenView.class);
    }

    /** "Another form of payment" cancels the payment on the server; a payment the server refuses shows the failure. */
    @Test
    public void leavesThePaymentWhenCancelledOrRefused() {
        startHome(true);
        RtsServer.Ride cancelled = rideToThePaymentScreen(12.5);
        // A cancel the server refuses (it no longer knows the ride) leaves the rider on the payment screen.
        servers.rts.rides().remove(cancelled);
        cancelThePayment();
        waitForToast(R.string.payment_cancellation_failure);
        assertTrue(top() instanceof PaymentScreenView);
        // With the same ride put back, the second cancel succeeds and returns to the home map, and
        // the ride stays unpaid.
        servers.rts.rides().add(cancelled);
        cancelThePayment();
        waitForToast(R.string.payment_cancellation_success);
        waitForScreen(GeoLocationScreenView.class);
        assertFalse(cancelled.paid);

        // A second ride from the home map reaches the payment screen again. Its pay attempt ends
        // on the failure message and the ride stays unpaid.
        RtsServer.Ride refused = rideToThePaymentScreen(12.5);
        // The card was removed from the account elsewhere.
        mRider.ccLastNumber = null;
        click(R.id.screen_payment_payViaAppButton);
        waitForScreen(PaymentStatusScreenView.class);
        assertEquals(activity.getString(R.string.payment_failed_message), text(R.id.screen_payment_status_text));
        assertFalse(refused.paid);
    }

    /** A tip typed with the decimal comma of the app's locale is the one paid. */
    @Test
    @Config(qualifiers = "fr-rFR")
    public void paysATipTypedWithADecimalComma() {
        startHome(true);
        RtsServer.Ride ride = rideToThePaymentScreen(20);
        click(R.id.screen_payment_tipCash);
        type(R.id.screen_payment_tipAmount, "2,50");
        ((TextView) view(R.id.screen_payment_tipAmount)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("22,50 $", text(R.id.screen_payment_totalAmount));
        click(R.id.screen_payment_payViaAppButton);
        waitForScreen(PaymentStatusScreenView.class);
        assertEquals(2.5, ride.tip, 0.001);
    }

    /** Requests made while the RTS login is pending go out in the order they were made: pay, then cancel. */
    @Test
    public void requestsQueuedBeforeTheLoginGoOutInOrder() {
        startHome(true);
        final RtsServer.Ride ride = rideToThePaymentScreen(12.5);
        // With the activity paused, both requests below are made while the RTS login is pending.
        // Resuming lets them go out.
        controller.pause();
        RtsManager rts = component().rtsHelper();
        rts.sendRequest(new PaymentRequest(ride.id, ride.amount, 1.0));
        rts.sendRequest(new CancelPaymentRequest(ride.id));
        controller.resume();
        // A set ride.authNum shows the payment reached the server, and paid being false shows the
        // cancel was applied after it.
        waitFor("the payment made, then cancelled", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ride.authNum != null && !ride.paid;
            }
        });
    }

    /**
     * Presses "another form of payment" and confirms the dialog. The caller waits for the success
     * or failure toast.
     */
    private void cancelThePayment() {
        click(R.id.screen_payment_anotherFormPaymentButton);
        waitForScreen(TagTaxiDialogView.class);
        click(R.id.dialog_ok_btn);
    }

    /**
     * Creates the rider and, when withCard is set, adds a card expiring three years ahead, then
     * opens the home map. rideToThePaymentScreen expects the pay-in-app switch on, and the tests
     * that call it pass true.
     */
    private void startHome(boolean withCard) {
        mRider = newRider(true);
        if (withCard) {
            mRider.ccType = "Visa";
            mRider.ccLastNumber = "4242";
            mRider.ccExpiryMonth = "12";
            mRider.ccExpiryYear = String.valueOf(LocalDate.now().getYear() + 3);
        }
        openHomeMap(mRider);
    }

    /**
     * Sets both pickers and confirms each in turn, then waits to be back on the request options
     * screen.
     */
    private void pickDateAndTime(LocalDateTime when) {
        DatePickerDialogView date = waitForScreen(DatePickerDialogView.class);
        // DatePicker months are zero-based while LocalDateTime months run from 1 to 12, hence the
        // minus one; for example June is set as 5.
        date.mDatePicker.updateDate(when.getYear(), when.getMonthValue() - 1, when.getDayOfMonth());
        click(R.id.dialog_date_picker_ok_btn);
        TimePickerDialogView time = waitForScreen(TimePickerDialogView.class);
        time.mTimePicker.setHour(when.getHour());
        time.mTimePicker.setMinute(when.getMinute());
        click(R.id.dialog_time_picker_ok_btn);
        waitForScreen(RequestOptionsScreenView.class);
    }

    /** Requests a taxi now, paid in the app, which the server confirms, picks up and drops off for this fare. */
    private RtsServer.Ride rideToThePaymentScreen(double fare) {
        openRequestOptions();
        assertTrue(((Switch) view(R.id.screen_request_options_pay_via_app_switch)).isChecked());
        // Counting rides first lets the wait tell the new ride from those earlier steps left on
        // the server. The refused-payment test makes two rides in a row.
        final int before = servers.rts.rides().size();
        click(R.id.screen_request_options_btn_request_taxi);
        waitForScreen(ConfirmAvailabilityScreenView.class);
        waitFor("the ride on the server", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return servers.rts.rides().size() > before && mRider.email.equals(servers.rts.lastRide().email);
            }
        });
        RtsServer.Ride ride = servers.rts.lastRide();
        assertTrue("paid in the app", ride.tagPayment);
        // Each server step moves the app to its next screen, so the steps run in this order:
        // confirm, then pickup, then dropoff with the fare.
        servers.rts.confirm(ride.id);
        waitForScreen(TaxiComingScreenView.class);
        servers.rts.pickup(ride.id);
        servers.rts.dropoff(ride.id, fare);
        waitForScreen(PaymentScreenView.class);
        return ride;
    }
}
