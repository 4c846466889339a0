package com.priderel.ludobank.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.database.FirebaseDatabase;
import com.priderel.ludobank.BackendTest;
import com.priderel.ludobank.R;
import com.priderel.ludobank.helper.Preferences;
import com.priderel.ludobank.stub.Store;
import com.priderel.ludobank.view.OtpEditText;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The OTP step of sign-in, registration and reset, against the stand-in's OTP gateway and its outbox. */
public class OTPActivityTest extends BackendTest {

    private static final int SMS1 = 0, SMS2 = 1, WHATSAPP = 2;
    private static final int[] BOXES = {R.id.otp_edit_text1, R.id.otp_edit_text2, R.id.otp_edit_text3,
            R.id.otp_edit_text4, R.id.otp_edit_text5, R.id.otp_edit_text6};

    /** The intent the screen started next, once it has. */
    private static Intent started(Activity activity) throws InterruptedException {
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Opens OTPActivity as the screen before it asked, picks the delivery method and waits for the code. */
    private OTPActivity openAndChoose(Intent intent, int method) throws InterruptedException {
        OTPActivity otp = Robolectric.buildActivity(OTPActivity.class, intent).setup().get();
        int sent = server.store().outbox().size();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, method, method);
        waitUntil(() -> server.store().outbox().size() == sent + 1);
        return otp;
    }

    private Store.SentCode lastSent() {
        List<Store.SentCode> outbox = server.store().outbox();
        return outbox.get(outbox.size() - 1);
    }

    private static void enterAndVerify(OTPActivity otp, String code) {
        for (int i = 0; i < 6; i++) ((EditText) otp.findViewById(BOXES[i])).setText(code.substring(i, i + 1));
        otp.findViewById(R.id.btnVerify).performClick();
    }

    private Intent loginOtpIntent() throws InterruptedException {
        return started(LoginActivityTest.signInWith("01711000001", "rahim123", true));
    }

    @Test
    public void signInWithAPastedSmsCodeOpensMainAndKeepsTheSession() throws Exception {
        OTPActivity otp = openAndChoose(loginOtpIntent(), SMS1);
        assertEquals(new Store.SentCode("01711000001", "login", "sms1", lastSent().code()), lastSent());

        ClipboardManager clipboard = (ClipboardManager) otp.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("sms", lastSent().code()));
        ((OtpEditText) otp.findViewById(R.id.otp_edit_text1)).onTextContextMenuItem(android.R.id.paste);
        assertEquals(lastSent().code().substring(5), ((EditText) otp.findViewById(R.id.otp_edit_text6)).getText().toString());
        otp.findViewById(R.id.btnVerify).performClick();

        assertEquals(MainActivity.class.getName(), started(otp).getComponent().getClassName());
        Preferences prefs = Preferences.getInstance(otp);
        assertEquals("1", prefs.getString("KEY_USER_ID"));
        assertEquals("1", prefs.getString("KEY_IS_AUTO_LOGIN"));
        assertEquals("rahim", prefs.getString("KEY_USERNAME"));
        // "remember me" keeps the password, encrypted: the preferences file doesn't hold it
        assertEquals("rahim123", prefs.getSecret("KEY_PASSWORD"));
        assertFalse(otp.getSharedPreferences("ludobank_prefs", Context.MODE_PRIVATE).getAll().toString().contains("rahim123"));
    }

    @Test
    public void eachChannelSendsItsOwnCodeWhileItsTimerRuns() throws Exception {
        OTPActivity otp = openAndChoose(loginOtpIntent(), WHATSAPP);
        assertEquals("Code sent via WhatsApp to 01711000001", ((TextView) otp.findViewById(R.id.tvCodeSentTo)).getText().toString());
        otp.findViewById(R.id.btnSms2).performClick();
        waitUntil(() -> server.store().outbox().size() == 2);
        otp.findViewById(R.id.btnWhatsapp).performClick(); // its timer still runs: no new code
        otp.findViewById(R.id.btnSms).performClick();
        waitUntil(() -> server.store().outbox().size() == 3);
        assertEquals(List.of("whatsapp", "sms2", "sms1"), server.store().outbox().stream().map(Store.SentCode::via).toList());
        assertEquals("Code sent via SMS 1 to 01711000001", ((TextView) otp.findViewById(R.id.tvCodeSentTo)).getText().toString());
    }

    @Test
    public void afterFiveMinutesTheCodeHasExpiredAndCanBeSentAgain() throws Exception {
        OTPActivity otp = openAndChoose(loginOtpIntent(), SMS1);
        TextView timer = otp.findViewById(R.id.tvTimer);
        assertTrue(timer.getText().toString().startsWith("Didn't receive the code? Resend in 0"));
        String old = lastSent().code();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        // the stand-in keeps the real clock, not Robolectric's: its five minutes run out here
        server.store().find("otps", "contact_number", "01711000001").put("expires_at", 0L);
        assertEquals(View.GONE, timer.getVisibility());
        assertEquals(View.VISIBLE, otp.findViewById(R.id.resendLayout).getVisibility());
        enterAndVerify(otp, old);
        waitUntil(() -> "OTP expired. Please request a new one".equals(ShadowToast.getTextOfLatestToast()));

        otp.findViewById(R.id.tvResend).performClick();
        waitUntil(() -> server.store().outbox().size() == 2);
        assertEquals(View.VISIBLE, timer.getVisibility());
    }

    @Test
    public void aWrongCodeIsRefusedWithTheServersMessage() throws Exception {
        OTPActivity otp = openAndChoose(loginOtpIntent(), SMS2);
        enterAndVerify(otp, String.format("%06d", (Integer.parseInt(lastSent().code()) + 1) % 1_000_000));
        waitUntil(() -> "Invalid OTP".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(otp).getNextStartedActivity());
        assertEquals("", Preferences.getInstance(otp).getString("KEY_USER_ID"));
    }

    /** Register screen -> code -> account on the server, Firebase Users/{id}, session, MainActivity. */
    private Map<String, Object> register(String referCode) throws Exception {
        FirebaseDatabase.getInstance().getReference().child("Users").setValue(null);
        Intent intent = shadowOf(RegisterActivityTest.fillIn(referCode, true)).getNextStartedActivity();
        OTPActivity otp = openAndChoose(intent, SMS1);
        assertEquals("registration", lastSent().type());
        enterAndVerify(otp, lastSent().code());
        assertEquals(MainActivity.class.getName(), started(otp).getComponent().getClassName());

        Map<String, Object> user = server.store().find("users", "username", "sadia");
        String id = String.valueOf(user.get("id"));
        assertEquals("Registration successful", ShadowToast.getTextOfLatestToast());
        assertEquals(id, Preferences.getInstance(otp).getString("KEY_USER_ID"));
        assertEquals("1", Preferences.getInstance(otp).getString("KEY_IS_AUTO_LOGIN"));
        waitUntil(() -> FirebaseDatabase.getInstance().getReference().child("Users").child(id).child("name").getValue() != null);
        assertEquals("Sadia Islam", FirebaseDatabase.getInstance().getReference().child("Users/" + id + "/name").getValue());
        assertEquals("01611000004", user.get("mobile"));
        return user;
    }

    @Test
    public void registerWithoutAReferralCode() throws Exception {
        Map<String, Object> user = register("");
        assertEquals(0.0, user.get("bonus_bal"));
        assertNull(server.store().find("referrals", "full_name", "Sadia Islam"));
    }

    @Test
    public void registerWithAReferralCodeCreditsBoth() throws Exception {
        Map<String, Object> user = register("RAHIM1");
        assertEquals(50.0, user.get("bonus_bal"));
        Map<String, Object> referral = server.store().find("referrals", "full_name", "Sadia Islam");
        assertEquals("rahim", referral.get("refer_by"));
        assertEquals(20.0, Store.num(server.store().user("1"), "bonus_bal"), 0.001);
    }

    @Test
    public void forgotPasswordThenSignInWithTheNewOne() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_mobile)).setText("01911000003");
        login.findViewById(R.id.tv_forgot_password).performClick();
        OTPActivity otp = openAndChoose(shadowOf(login).getNextStartedActivity(), SMS1);
        assertEquals("reset_password", lastSent().type());
        enterAndVerify(otp, lastSent().code());
        assertEquals(ResetActivity.class.getName(), started(otp).getComponent().getClassName());

        ResetActivity reset = Robolectric.buildActivity(ResetActivity.class).setup().get();
        ((EditText) reset.findViewById(R.id.editTextNewPassword)).setText("nila5678");
        ((EditText) reset.findViewById(R.id.editTextConfirmPassword)).setText("nila5678");
        reset.findViewById(R.id.submitButton).performClick();
        waitUntil(reset::isFinishing);

        Intent next = started(LoginActivityTest.signInWith("01911000003", "nila5678", false));
        assertEquals("3", next.getStringExtra("USER_ID"));
    }
}
