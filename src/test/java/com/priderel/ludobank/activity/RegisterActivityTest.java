/*
 * Checks the register screen. The static fillIn builds the activity, fills every field and taps
 * the create button. One test expects the details in Preferences and an OTPActivity start with
 * PAGE_KEY "Register". The other expects a toast and no start when the terms box is unchecked.
 */
package com.priderel.ludobank.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.priderel.ludobank.BackendTest;
import com.priderel.ludobank.R;
import com.priderel.ludobank.helper.Preferences;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The register screen keeps the details where OTPActivity's "Register" flow reads them. */
public class RegisterActivityTest extends BackendTest {

    /** Fills the form for a new user and taps "Create account". */
    static RegisterActivity fillIn(String referCode, boolean acceptTerms) {
        // Being static and package-private, the helper can be called from other test classes in
        // this package.
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ((EditText) register.findViewById(R.id.et_full_name)).setText("Sadia Islam");
        ((EditText) register.findViewById(R.id.username)).setText("sadia");
        ((EditText) register.findViewById(R.id.et_email)).setText("sadia@mail.example");
        ((EditText) register.findViewById(R.id.et_mobile_number)).setText("01611000004");
        ((EditText) register.findViewById(R.id.et_password)).setText("sadia123");
        ((EditText) register.findViewById(R.id.et_referral)).setText(referCode);
        ((CheckBox) register.findViewById(R.id.cb_terms)).setChecked(acceptTerms);
        // The callers assert straight after this click with no looper idling, so they rely on the
        // click storing details and starting OTP synchronously.
        register.findViewById(R.id.btn_create_account).performClick();
        return register;
    }

    @Test
    public void storesTheDetailsAndOpensOtp() {
        RegisterActivity register = fillIn("RAHIM1", true);
        // Preferences is reached through the activity here, while the profile test passes the
        // application.
        Preferences prefs = Preferences.getInstance(register);
        assertEquals("Sadia Islam", prefs.getString("KEY_FULL_NAME"));
        assertEquals("sadia", prefs.getString("KEY_USERNAME"));
        assertEquals("sadia@mail.example", prefs.getString("KEY_EMAIL"));
        // No country code is typed into the form, yet "880" is expected, so the screen supplies it
        // itself.
        assertEquals("880", prefs.getString("KEY_COUNTRY_CODE"));
        assertEquals("01611000004", prefs.getString("KEY_MOBILE"));
        assertEquals("sadia123", prefs.getSecret("KEY_PASSWORD"));
        assertEquals("RAHIM1", prefs.getString("KEY_REFER_CODE"));
        // The shadow hands back, and removes from its queue, the next intent the activity started.
        Intent otp = shadowOf(register).getNextStartedActivity();
        assertEquals(OTPActivity.class.getName(), otp.getComponent().getClassName());
        assertEquals("Register", otp.getStringExtra("PAGE_KEY"));
    }

    @Test
    public void theTermsMustBeAccepted() {
        // An empty referral code is passed, so the test covers the form with no referral.
        RegisterActivity register = fillIn("", false);
        assertEquals("Please accept the terms and conditions", ShadowToast.getTextOfLatestToast());
        // Null means no activity was started after the refused click.
        assertNull(shadowOf(register).getNextStartedActivity());
    }
}
