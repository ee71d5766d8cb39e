/*
 * Drives the account flows through the app's own screens against the test servers: registration
 * from Launch to the home map, form validation, server refusals, e-mail login, activation of an
 * inactive account, a wrong password, REST error mapping and password reset. Each test sets up
 * state with the AppTestCase helpers, launches MainActivity, then types into and clicks views on
 * the top screen. Server replies come back asynchronously, so every step waits for a screen,
 * toast, enabled button or server record before going on. Results are checked on screen, in the
 * REST server's stored accounts and mails, and in the app's user manager.
 */
package com.mibevia.tagtaxi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import com.apcurium.TaxiMobile.R;
import com.mibevia.tagtaxi.business.proxy.entity.Account;
import com.mibevia.tagtaxi.business.proxy.entity.AccountId;
import com.mibevia.tagtaxi.business.proxy.exception.ApiException;
import com.mibevia.tagtaxi.business.proxy.exception.ConflictException;
import com.mibevia.tagtaxi.business.proxy.exception.UnauthorizedException;
import com.mibevia.tagtaxi.data.User;
import com.mibevia.tagtaxi.presentation.air_miles.AirMilesScreenView;
import com.mibevia.tagtaxi.presentation.credit_card.CreditCardScreenView;
import com.mibevia.tagtaxi.presentation.geolocation.GeoLocationScreenView;
import com.mibevia.tagtaxi.presentation.launch.LaunchScreenView;
import com.mibevia.tagtaxi.presentation.login.LoginScreenView;
import com.mibevia.tagtaxi.presentation.registration.credentials.RegistrationCredentialsScreenView;
import com.mibevia.tagtaxi.presentation.registration.information.RegistrationInformationScreenView;
import com.mibevia.tagtaxi.presentation.registration.phone_number.RegistrationPhoneNumberScreenView;
import com.mibevia.tagtaxi.presentation.registration.phone_number_validation.RegistrationPhoneNumberValidationScreenView;
import com.mibevia.tagtaxi.standin.RestServer;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Header;
import retrofit.client.Response;
import retrofit.mime.TypedByteArray;

/** Jobs 2 (register), 3 (log in) and 4 (reset a forgotten password), from the Launch screen. */
public class AccountJobsTest extends AppTestCase {

    @Test
    public void registersThroughEveryStepToTheHomeMap() {
        // The nanoTime suffix keeps this address apart from accounts that earlier tests registered
        // on the server, which is shared by all tests in the sandbox.
        String email = "new-" + System.nanoTime() + "@example.com";
        // The device location and geocoder answer are set before launch because this flow ends on
        // the home map.
        feedLocation(LATITUDE, LONGITUDE, STREET);
        launch();
        // The device line number is set before the phone number screen; the stored account later
        // holds it without the +1 prefix, as the phone assertion below checks.
        shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number("+15145551234");
        waitForScreen(LaunchScreenView.class);
        click(R.id.screen_launch_button_create_profile);

        waitForScreen(RegistrationInformationScreenView.class);
        type(R.id.firstname, "Zoe");
        type(R.id.lastname, "Newcomer");
        // The same submit button id is used on the information, credentials, login and validation
        // screens, so each form is sent with this one id.
        click(R.id.screen_air_miles_submit_btn);

        waitForScreen(RegistrationCredentialsScreenView.class);
        type(R.id.screen_registration_credentials_email, email);
        type(R.id.password, "pass1234");
        type(R.id.confirm_password, "pass1234");
        // Ticking the newsletter box here is what makes stored.newsletter true in the assertions
        // below.
        click(R.id.newsletter);
        click(R.id.screen_air_miles_submit_btn);
        // Registration goes out from the phone confirmation, so the account only exists on the
        // server after this step.
        confirmPhoneNumber();

        // The code is the one the server recorded for this address, so it is read from the server
        // rather than typed as a fixed value.
        enterActivationCode(email);

        waitForScreen(CreditCardScreenView.class);
        // The card and air miles steps come in this order and are both skipped with "later" to
        // reach the home map.
        click(R.id.later);
        waitForScreen(AirMilesScreenView.class);
        click(R.id.later);
        waitForScreen(GeoLocationScreenView.class);

        // The server record proves every field reached it and that the activation code made the
        // account active; the last check ties the app's logged-in user to that record's id.
        RestServer.Account stored = servers.rest.account(email);
        assertEquals("Zoe", stored.firstName);
        assertEquals("Newcomer", stored.lastName);
        assertEquals("pass1234", stored.password);
        assertEquals("5145551234", stored.phone);
        assertTrue(stored.newsletter);
        assertTrue(stored.active);
        assertEquals(Integer.valueOf(stored.id), component().userManager().getUser().getId());
    }

    @Test
    public void registrationFieldsShowTheirValidationErrors() {
        launch();
        click(R.id.screen_launch_button_create_profile);
        waitForScreen(RegistrationInformationScreenView.class);
        type(R.id.lastname, "Newcomer");
        // The first name is left blank, so only that field should fail the required check.
        click(R.id.screen_air_miles_submit_btn);

        TextView firstName = view(R.id.firstname);
        // getError returns a CharSequence, so it is turned into a String before comparing with the
        // resource text; the screen must not advance.
        assertEquals(activity.getString(R.string.required_field), String.valueOf(firstName.getError()));
        assertNull(((TextView) view(R.id.lastname)).getError());
        assertTrue(top() instanceof RegistrationInformationScreenView);
    }

    /**
     * The server's refusal message decides the toast: no mail exchanger, or an address already in use (409). The
     * stand-in has no mail exchangers to look up, so the address it refuses is set on the way, past the form's checks.
     */
    @Test
    public void registrationRefusalsShowWhyAndGoBack() {
        // An existing active account whose address the second attempt reuses, to get the in-use
        // refusal.
        RestServer.Account taken = newRider(true);
        launch();
        // Unlike the first test, the line number here has no +1 prefix.
        shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number("5145550199");
        click(R.id.screen_launch_button_create_profile);
        waitForScreen(RegistrationInformationScreenView.class);
        type(R.id.firstname, "Zoe");
        type(R.id.lastname, "Newcomer");
        click(R.id.screen_air_miles_submit_btn);

        // A unique, well-formed address passes the form's own checks; only afterwards is the
        // address that the server refuses swapped in.
        submitCredentials("zoe" + System.nanoTime() + "@example.com");
        component().userManager().setEmail("zoe@mail.invalid");
        confirmPhoneNumber();
        waitForToast(R.string.invalid_email);
        // After each refusal the app returns to the credentials screen, which the second attempt
        // starts from.
        waitForScreen(RegistrationCredentialsScreenView.class);
        // A refused registration must leave no account behind for that address.
        assertNull(servers.rest.account("zoe@mail.invalid"));

        submitCredentials(taken.email);
        confirmPhoneNumber();
        waitForToast(R.string.email_already_exist);
        waitForScreen(RegistrationCredentialsScreenView.class);
        // The existing account keeps the first name newRider gave it, so the refused registration
        // did not overwrite it.
        assertEquals("Alice", servers.rest.account(taken.email).firstName);
    }

    @Test
    public void logsInWithEmailAndPassword() {
        // An active rider already on the server; login should go straight to the home map.
        RestServer.Account rider = newRider(true);
        feedLocation(LATITUDE, LONGITUDE, STREET);
        launch();
        logInThroughTheScreen(rider.email, rider.password);

        waitForScreen(GeoLocationScreenView.class);
        // The logged-in user's id must be the server account's id.
        assertEquals(Integer.valueOf(rider.id), component().userManager().getUser().getId());
    }

    @Test
    public void inactiveAccountLogsInThroughTheActivationCode() {
        // An inactive account: login leads to the activation code screen instead of the home map.
        RestServer.Account rider = newRider(false);
        feedLocation(LATITUDE, LONGITUDE, STREET);
        launch();
        logInThroughTheScreen(rider.email, rider.password);

        enterActivationCode(rider.email);

        waitForScreen(GeoLocationScreenView.class);
        // Entering the code is what switches the server account to active.
        assertTrue(servers.rest.account(rider.email).active);
        assertEquals(Integer.valueOf(rider.id), component().userManager().getUser().getId());
    }

    @Test
    public void wrongPasswordShowsTheLoginFailureAndStays() {
        RestServer.Account rider = newRider(true);
        launch();
        // The "not-" prefix guarantees the password differs from the stored one.
        logInThroughTheScreen(rider.email, "not-" + rider.password);

        waitForToast(R.string.login_step_failed);
        assertTrue(top() instanceof LoginScreenView);
        // A failed login must leave the app on the login screen with no user stored.
        assertFalse(component().userManager().isLoggedIn());
    }

    /** The REST error handler turns the server's statuses into the app's exceptions, carrying its message. */
    @Test
    public void apiErrorsAreMappedToTheAppsExceptions() {
        // This test calls the user manager and proxy helper directly, without screens;
        // AtomicReference gives the anonymous callbacks a final holder to write into.
        RestServer.Account rider = newRider(true);
        final AtomicReference<RetrofitError> loginError = new AtomicReference<>();
        // A wrong password should come back from the server as an unauthorized status.
        component().userManager().login(rider.email, "wrong", new Callback<Account>() {
            @Override
            public void success(Account account, Response response) {
            }

            @Override
            public void failure(RetrofitError error) {
                loginError.set(error);
            }
        });
        // The user reuses the rider's address, so registering it must be refused as a conflict.
        User user = new User();
        user.setFirstName("Bob");
        user.setLastName("Twice");
        user.setEmail(rider.email);
        user.setPassword("other");
        user.setPhone("5145550111");
        user.setNewsletter(false);
        final AtomicReference<RetrofitError> registerError = new AtomicReference<>();
        component().proxyHelper().register(user, new Callback<AccountId>() {
            @Override
            public void success(AccountId accountId, Response response) {
            }

            @Override
            public void failure(RetrofitError error) {
                registerError.set(error);
            }
        });
        // Both requests are in flight together; waiting ends only once both failures have been
        // recorded.
        waitFor("both refusals", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return loginError.get() != null && registerError.get() != null;
            }
        });

        // The app's exceptions are the causes the error handler attaches to each RetrofitError.
        assertTrue(loginError.get().getCause() instanceof UnauthorizedException);
        assertTrue(registerError.get().getCause() instanceof ConflictException);
        // The registration refusal carries the server's own message text.
        assertEquals("Email address already in use", registerError.get().getMessage());

        // A server message in UTF-8 reads whole.
        ApiException accented = new ApiException();
        // The 409 response is built by hand from UTF-8 bytes, so setMessageFromRetrofitError is
        // exercised without a request; the accented text only survives if the body is read as
        // UTF-8.
        byte[] body = "{\"message\":\"Adresse déjà utilisée\"}".getBytes(StandardCharsets.UTF_8);
        accented.setMessageFromRetrofitError(RetrofitError.httpError(servers.restUrl, new Response(servers.restUrl, 409,
                "Conflict", Collections.<Header>emptyList(), new TypedByteArray("application/json", body)), null, null));
        assertEquals("Adresse déjà utilisée", accented.getMessage());
    }

    @Test
    public void resetsAForgottenPasswordFromTheLoginScreen() {
        // Reset needs only the e-mail typed on the login screen, no password.
        RestServer.Account rider = newRider(true);
        launch();
        click(R.id.screen_launch_button_login);
        waitForScreen(LoginScreenView.class);
        type(R.id.email, rider.email);
        click(R.id.reset_password);

        waitForToast(R.string.reset_password_success);
        // Mails pile up on the shared server across tests, so the newest one is the one this reset
        // sent.
        RestServer.Mail mail = servers.rest.mails().get(servers.rest.mails().size() - 1);
        assertEquals(rider.email, mail.to);
        assertEquals("reset-password", mail.kind);
    }

    /*************************** Helpers ***************************/
    private void logInThroughTheScreen(String email, String password) {
        // Expects the app to be sitting on Launch when called.
        waitForScreen(LaunchScreenView.class);
        click(R.id.screen_launch_button_login);
        waitForScreen(LoginScreenView.class);
        type(R.id.email, email);
        type(R.id.password, password);
        click(R.id.screen_air_miles_submit_btn);
    }

    /**
     * The validation screen can show before the server has made the code, so the server is polled
     * until a code exists for this address.
     */
    private void enterActivationCode(final String email) {
        waitForScreen(RegistrationPhoneNumberValidationScreenView.class);
        waitFor("an activation code for " + email, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return servers.rest.activationCode(email) != null;
            }
        });
        // The code is read again after the wait, when it is known to be set.
        type(R.id.validationCode, servers.rest.activationCode(email));
        click(R.id.screen_air_miles_submit_btn);
    }

    /**
     * The same password goes in both fields so the confirmation check passes.
     */
    private void submitCredentials(String email) {
        waitForScreen(RegistrationCredentialsScreenView.class);
        type(R.id.screen_registration_credentials_email, email);
        type(R.id.password, "pass1234");
        type(R.id.confirm_password, "pass1234");
        click(R.id.screen_air_miles_submit_btn);
    }

    /**
     * The confirm button can be disabled when the screen appears, and click fails on a disabled
     * button, so the helper waits for it to enable first.
     */
    private void confirmPhoneNumber() {
        waitForScreen(RegistrationPhoneNumberScreenView.class);
        waitForEnabled(R.id.screen_registration_phone_number_confirm);
        click(R.id.screen_registration_phone_number_confirm);
    }

    private void waitForEnabled(final int id) {
        // The id's resource name labels the wait in a timeout message.
        waitFor(activity.getResources().getResourceEntryName(id) + " enabled", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return view(id).isEnabled();
            }
        });
    }
}
