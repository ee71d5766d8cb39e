package com.mibevia.tagtaxi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.widget.TextView;

import com.apcurium.TaxiMobile.R;
import com.mibevia.tagtaxi.presentation.about.AboutScreenView;
import com.mibevia.tagtaxi.presentation.launch.LaunchScreenView;
import com.mibevia.tagtaxi.presentation.profile.ProfileScreenView;
import com.mibevia.tagtaxi.presentation.profile.change_password.ChangePasswordScreenView;
import com.mibevia.tagtaxi.presentation.profile.information.ProfileInformationScreenView;
import com.mibevia.tagtaxi.standin.RestServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

/** Jobs 14 (contact information), 15 (change password), 19 (log out) and 20 (about), from the home map. */
public class ProfileJobsTest extends AppTestCase {

    /**
     * The rider made for the running test, set by openProfile or by the about test; it stays null
     * until one of them runs.
     */
    private RestServer.Account mRider;

    @Test
    public void editsTheContactInformation() {
        openProfile();
        click(R.id.contact_information_button);
        waitForScreen(ProfileInformationScreenView.class);
        // "Alice" is the first name that newRider gives the account, and the form must show it
        // before any edit.
        assertEquals("Alice", text(R.id.firstname));
        assertEquals(mRider.email, text(R.id.email));
        // The phone field may show the number formatted, so every non-digit is stripped and only
        // the digits are compared, e.g. "(514) 555-0100" becomes "5145550100".
        assertEquals("5145550100", text(R.id.phone).replaceAll("\\D", ""));

        type(R.id.firstname, "Alicia");
        type(R.id.lastname, "Renamed");
        // One click has to turn the newsletter box on, since stored.newsletter is asserted true
        // below.
        click(R.id.newsletter);
        click(R.id.screen_air_miles_submit_btn);

        waitForToast(R.string.update_profile_success);
        waitForScreen(ProfileScreenView.class);
        RestServer.Account stored = servers.rest.account(mRider.email);
        assertEquals("Alicia", stored.firstName);
        assertEquals("Renamed", stored.lastName);
        assertEquals("5145550100", stored.phone);
        assertTrue(stored.newsletter);
        // The app's cached user must pick up the new name too, not only the server.
        assertEquals("Alicia", component().userManager().getUser().getFirstName());
    }

    @Test
    public void changesThePassword() {
        openProfile();
        click(R.id.change_password_button);
        waitForScreen(ChangePasswordScreenView.class);
        type(R.id.current_password, mRider.password);
        type(R.id.new_password, "brand-new");
        type(R.id.new_password_confirmation, "brand-new");
        click(R.id.screen_air_miles_submit_btn);

        waitForToast(R.string.password_change_success);
        waitForScreen(ProfileScreenView.class);
        assertEquals("brand-new", servers.rest.account(mRider.email).password);
        // The new password is checked on both the server and the locally kept user.
        assertEquals("brand-new", component().userManager().getUser().getPassword());
    }

    /** The form refuses a wrong current password, an unchanged new one and a confirmation that differs. */
    @Test
    public void passwordChangeRulesShowOnTheFields() {
        openProfile();
        click(R.id.change_password_button);
        waitForScreen(ChangePasswordScreenView.class);
        // Each field breaks exactly one rule (wrong current password, new password equal to the
        // old one, confirmation differing from the new one), so all three errors must show after a
        // single submit.
        type(R.id.current_password, "not-" + mRider.password);
        type(R.id.new_password, mRider.password);
        type(R.id.new_password_confirmation, "something-else");
        click(R.id.screen_air_miles_submit_btn);

        assertEquals(activity.getString(R.string.invalid_current_password), error(R.id.current_password));
        assertEquals(activity.getString(R.string.same_new_password), error(R.id.new_password));
        assertEquals(activity.getString(R.string.passwords_mismatch), error(R.id.new_password_confirmation));
        // With errors showing, the form stays on top and the server's password stays as it was.
        assertTrue(top() instanceof ChangePasswordScreenView);
        assertEquals(mRider.password, servers.rest.account(mRider.email).password);
    }

    @Test
    public void logsOut() {
        openProfile();
        click(R.id.logout_button);

        waitForScreen(LaunchScreenView.class);
        assertFalse(component().userManager().isLoggedIn());
        // After logout getUser() still returns an object, only with a null email.
        assertNull(component().userManager().getUser().getEmail());
    }

    @Test
    public void aboutShowsTheVersionAndOpensMailAndLinks() {
        // The rider is stored here as well, because this test opens the home map directly instead
        // of calling openProfile.
        openHomeMap(mRider = newRider(true));
        ResolveInfo mailApp = new ResolveInfo();
        mailApp.activityInfo = new ActivityInfo();
        mailApp.activityInfo.packageName = "com.example.mail";
        mailApp.activityInfo.name = "com.example.mail.ComposeActivity";
        // A fake mail app is registered for ACTION_SEND with message/rfc822 so the contact
        // button's intent resolves; the assertion below expects that app's package on the intent.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_SEND).setType("message/rfc822"), mailApp);
        click(R.id.btn_about);
        waitForScreen(AboutScreenView.class);

        assertEquals("v.2.1 (173)", text(R.id.screen_about_version));

        // The shadow records each started intent, and getNextStartedActivity takes them in order,
        // so each intent is checked right after its click.
        ShadowActivity shadow = shadowOf(activity);
        click(R.id.screen_about_contact_button);
        Intent mail = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("com.example.mail", mail.getPackage());
        assertArrayEquals(new String[]{activity.getString(R.string.email_support)},
                mail.getStringArrayExtra(Intent.EXTRA_EMAIL));

        click(R.id.screen_about_terms_button);
        Intent terms = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, terms.getAction());
        assertEquals(activity.getString(R.string.terms_and_condition_link), terms.getDataString());

        click(R.id.screen_about_confidentiality_button);
        Intent privacy = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(activity.getString(R.string.privacy_policy_link), privacy.getDataString());
    }

    /*************************** Helpers ***************************/
    private void openProfile() {
        openHomeMap(mRider = newRider(true));
        click(R.id.btn_profile);
        waitForScreen(ProfileScreenView.class);
    }

    private String error(int id) {
        // String.valueOf turns the field's error CharSequence into a String for assertEquals; a
        // field with no error gives "null" instead of throwing.
        return String.valueOf(((TextView) view(id)).getError());
    }
}
