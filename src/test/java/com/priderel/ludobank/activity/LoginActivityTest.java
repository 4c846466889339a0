/*
 * Tests the launcher screen against the test server: auto-login when a flag is stored, a refused
 * and an accepted sign-in, the password visibility toggle, and the register and forgot-password
 * links. signInWith is shared with other tests: it builds a fresh LoginActivity on each call,
 * fills the form and taps sign in, and leaves the server's reply to arrive later. A successful
 * sign-in does not open the main screen directly. It opens the OTP screen and passes the user's
 * record along as intent extras.
 */
package com.priderel.ludobank.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.InputType;
import android.widget.CheckBox;
import android.widget.EditText;

import com.priderel.ludobank.BackendTest;
import com.priderel.ludobank.R;
import com.priderel.ludobank.helper.Preferences;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The launcher: auto-login, sign-in against the server, and the ways to register and reset. */
public class LoginActivityTest extends BackendTest {

    /** Types the number and password (and ticks "remember me") and taps "Sign in". */
    static LoginActivity signInWith(String mobile, String password, boolean remember) {
        // A new activity on every call, so form state never carries over between sign-ins.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_mobile)).setText(mobile);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        ((CheckBox) login.findViewById(R.id.cb_remember_me)).setChecked(remember);
        login.findViewById(R.id.btn_sign_in).performClick();
        return login;
    }

    @Test
    public void aSignedInUserSkipsToMain() {
        signIn("1");
        // Auto-login needs both a signed-in user and the stored flag "1" under KEY_IS_AUTO_LOGIN.
        // The flag is written before the activity is built because the check runs during setup.
        Preferences.getInstance(RuntimeEnvironment.getApplication()).setString("KEY_IS_AUTO_LOGIN", "1");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // No wait is needed here: the redirect to MainActivity and the finish both happen
        // synchronously inside setup().
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void aWrongPasswordIsRefusedWithTheServersMessage() throws Exception {
        LoginActivity login = signInWith("01711000001", "wrong-pass", false);
        // Polls for this exact message, because the reply is asynchronous and a different toast
        // must not end the wait.
        waitUntil(() -> "Incorrect password".equals(ShadowToast.getTextOfLatestToast()));
        // A null next intent proves that no screen, neither OTP nor main, was opened after the
        // refusal.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void theRightPasswordOpensOtpWithTheUsersRecord() throws Exception {
        // The number is typed with its country prefix, a space and a dash, so that the screen's
        // normalisation is exercised.
        LoginActivity login = signInWith("+880 1711-000001", "rahim123", true);
        // Read straight after the tap: the field already holds the normalised form, so "+880
        // 1711-000001" has become "01711000001" before any reply arrives.
        assertEquals("01711000001", ((EditText) login.findViewById(R.id.et_mobile)).getText().toString());
        // peekNextStartedActivity leaves the intent queued, so the next line can still take it
        // with getNextStartedActivity.
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent otp = shadowOf(login).getNextStartedActivity();
        assertEquals(OTPActivity.class.getName(), otp.getComponent().getClassName());
        assertEquals("Login", otp.getStringExtra("PAGE_KEY"));
        assertEquals("1", otp.getStringExtra("USER_ID"));
        assertEquals("Rahim Uddin", otp.getStringExtra("FULL_NAME"));
        assertEquals("rahim", otp.getStringExtra("USERNAME"));
        assertEquals("880", otp.getStringExtra("COUNTRY_CODE"));
        assertEquals("01711000001", otp.getStringExtra("MOBILE"));
        assertEquals("01711000001", otp.getStringExtra("WHATSAPP_NO"));
        assertEquals("rahim123", otp.getStringExtra("PASSWORD"));
        // The default of false makes this assertion fail if the REMEMBER_ME extra is missing, not
        // only if it is false.
        assertTrue(otp.getBooleanExtra("REMEMBER_ME", false));
    }

    @Test
    public void thePasswordToggleShowsThePasswordAndHidesItAgain() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText password = login.findViewById(R.id.et_password);
        login.findViewById(R.id.iv_password_toggle).performClick();
        // Masking with TYPE_MASK_VARIATION compares only the variation bits and ignores the text
        // class bits that are also set in the input type.
        assertEquals(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, password.getInputType() & InputType.TYPE_MASK_VARIATION);
        login.findViewById(R.id.iv_password_toggle).performClick();
        assertEquals(InputType.TYPE_TEXT_VARIATION_PASSWORD, password.getInputType() & InputType.TYPE_MASK_VARIATION);
    }

    @Test
    public void createAccountAndForgotPasswordOpenTheirPaths() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_create_account).performClick();
        // getNextStartedActivity consumes the intent, so the check below sees only the intent
        // started by the forgot-password tap.
        assertEquals(RegisterActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());

        ((EditText) login.findViewById(R.id.et_mobile)).setText("01911000003");
        // Forgot password takes whatever is in the mobile field. It stores that number under
        // KEY_MOBILE, then opens OTP with PAGE_KEY "Forgot".
        login.findViewById(R.id.tv_forgot_password).performClick();
        Intent otp = shadowOf(login).getNextStartedActivity();
        assertEquals(OTPActivity.class.getName(), otp.getComponent().getClassName());
        assertEquals("Forgot", otp.getStringExtra("PAGE_KEY"));
        assertEquals("01911000003", Preferences.getInstance(login).getString("KEY_MOBILE"));
    }
}
