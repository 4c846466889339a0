/*
 * Checks the profile screen against the fake backend that BackendTest provides. openProfile signs
 * in as user "1", seeds Preferences and waits until the server's e-mail appears in the form. Each
 * test then edits fields, taps save, and compares the server's record for "1" with the values kept
 * in Preferences.
 */
package com.priderel.ludobank.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.priderel.ludobank.BackendTest;
import com.priderel.ludobank.R;
import com.priderel.ludobank.helper.Preferences;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The profile form comes from the server; a save reaches the server and Preferences; a bad e-mail is refused. */
public class ProfileActivityTest extends BackendTest {

    /**
     * Rebuilt by openProfile at the start of each test.
     */
    private ProfileActivity activity;

    /**
     * The generic findViewById infers EditText here, so an id that names another view type throws
     * ClassCastException.
     */
    private EditText field(int id) {
        return activity.findViewById(id);
    }

    private void openProfile() throws Exception {
        // Signs in as the user whose server record the assertions read through
        // server.store().user("1").
        signIn("1");
        // The photo is emptied before launch, and the first test expects the initial-letter view
        // profileTv to be visible.
        Preferences.getInstance(RuntimeEnvironment.getApplication()).setString("KEY_PROFILE_PHOTO", "");
        Preferences.getInstance(RuntimeEnvironment.getApplication()).setSecret("KEY_PASSWORD", "rahim123"); // kept by "remember me"
        // setup() runs create, start and resume, but the profile arrives asynchronously, hence the
        // wait.
        activity = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        // A filled e-mail field marks that the server's profile has reached the form.
        waitUntil(() -> field(R.id.editTextEmail).getText().toString().equals("rahim@mail.example"));
    }

    @Test
    public void anEditIsSavedOnTheServerAndInPreferences() throws Exception {
        openProfile();
        TextView initial = activity.findViewById(R.id.profileTv);
        assertEquals(View.VISIBLE, initial.getVisibility());
        assertEquals("R", initial.getText().toString());

        field(R.id.editTextName).setText("Rahim Hossain");
        field(R.id.editTextWhatsApp).setText("01711999999");
        field(R.id.editTextPassword).setText("newpass1");
        activity.findViewById(R.id.saveButton).performClick();
        // Saving is asynchronous, so the success toast is the signal that the server and
        // Preferences writes are done.
        waitUntil(() -> "Profile updated successfully".equals(ShadowToast.getTextOfLatestToast()));

        Map<String, Object> user = server.store().user("1");
        assertEquals("Rahim Hossain", user.get("full_name"));
        assertEquals("01711999999", user.get("whatsapp_no"));
        assertEquals("newpass1", user.get("password"));
        // The country code is never typed here, yet it must reach both stores, so a save sends it
        // along with the edited fields.
        assertEquals("880", user.get("country_code"));
        assertEquals("Rahim Hossain", Preferences.getInstance(RuntimeEnvironment.getApplication()).getString("KEY_FULL_NAME"));
        assertEquals("01711999999", Preferences.getInstance(RuntimeEnvironment.getApplication()).getString("KEY_WHATSAPP"));
        assertEquals("newpass1", Preferences.getInstance(RuntimeEnvironment.getApplication()).getSecret("KEY_PASSWORD"));
        assertEquals("880", Preferences.getInstance(RuntimeEnvironment.getApplication()).getString("KEY_COUNTRY_CODE"));
    }

    @Test
    public void anInvalidEmailIsRefusedWithItsMessage() throws Exception {
        openProfile();
        field(R.id.editTextEmail).setText("rahim.mail.example");
        activity.findViewById(R.id.saveButton).performClick();
        // Draining the main looper runs the click's work; no server reply is expected, so nothing
        // else is awaited.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Enter a valid email", ((TextInputLayout) activity.findViewById(R.id.textInputEmail)).getError());
        // An unchanged e-mail on both sides shows the bad value was neither sent nor stored.
        assertEquals("rahim@mail.example", server.store().user("1").get("email"));
        assertEquals("rahim@mail.example", Preferences.getInstance(RuntimeEnvironment.getApplication()).getString("KEY_EMAIL"));
    }
}
