/*
 * Submits a new password for number 01711000001 on the reset screen. The server takes it only when
 * an otp_verified row of type "reset_password" exists for that number. submit seeds the stored
 * number before the activity is built, so the screen sees it from creation.
 */
package com.priderel.ludobank.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import com.priderel.ludobank.BackendTest;
import com.priderel.ludobank.R;
import com.priderel.ludobank.helper.Preferences;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The last step of "forgot password": the new password goes to the server, which takes it only for a
 *  number whose reset code was verified (the OTP step itself: OTPActivityTest). */
public class ResetActivityTest extends BackendTest {

    private ResetActivity submit(String newPassword) {
        // The number is stored before the activity is built, so it is in place from the screen's
        // creation.
        Preferences.getInstance(RuntimeEnvironment.getApplication()).setString("KEY_MOBILE", "01711000001");
        ResetActivity activity = Robolectric.buildActivity(ResetActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.editTextNewPassword)).setText(newPassword);
        ((EditText) activity.findViewById(R.id.editTextConfirmPassword)).setText(newPassword);
        activity.findViewById(R.id.submitButton).performClick();
        return activity;
    }

    @Test
    public void savesTheNewPasswordOnceTheCodeWasVerified() throws Exception {
        // The verified row is a HashMap rather than the immutable Map.of, so it is a mutable row
        // like the others in the table.
        server.store().table("otp_verified").add(new HashMap<>(Map.of("contact_number", "01711000001", "type", "reset_password")));
        ResetActivity activity = submit("fresh2024");
        waitUntil(activity::isFinishing);
        assertEquals("Password changed successfully", ShadowToast.getTextOfLatestToast());
        assertEquals("fresh2024", server.store().user("1").get("password"));
    }

    @Test
    public void theServerRefusesAResetWithoutAVerifiedCode() throws Exception {
        ResetActivity activity = submit("fresh2024");
        waitUntil(() -> "Please verify your number first".equals(ShadowToast.getTextOfLatestToast()));
        // When the server refuses, the screen stays open and the stored password is still the old
        // one.
        assertFalse(activity.isFinishing());
        assertEquals("rahim123", server.store().user("1").get("password"));
    }
}
