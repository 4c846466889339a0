/*
 * Validates two password fields, then posts the new password keyed by the mobile number the OTP
 * step left in Preferences. Only a success reply closes the screen; a refusal or network error
 * leaves the form open for another try.
 */
package com.priderel.ludobank.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.android.material.textfield.TextInputLayout;
import com.priderel.ludobank.R;
import com.priderel.ludobank.helper.Preferences;
import com.priderel.ludobank.helper.ProgressBar;
import com.priderel.ludobank.utils.MySingleton;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The last step of "forgot password": OTPActivity opens this screen (no extras) once the code sent to
 * KEY_MOBILE is verified. The new password is saved on the server; the screen then closes onto the login
 * screen, where the user signs in with it.
 */
public class ResetActivity extends AppCompatActivity {

    private static final String RESET_API_URL = "https://api.example/reset_password.php";

    private TextInputLayout textInputNewPassword, textInputConfirmPassword;
    private EditText editTextNewPassword, editTextConfirmPassword;
    private ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset);
        progressBar = new ProgressBar(this, false);

        textInputNewPassword = findViewById(R.id.textInputNewPassword);
        textInputConfirmPassword = findViewById(R.id.textInputConfirmPassword);
        editTextNewPassword = findViewById(R.id.editTextNewPassword);
        editTextConfirmPassword = findViewById(R.id.editTextConfirmPassword);
        Button submitButton = findViewById(R.id.submitButton);
        submitButton.setOnClickListener(v -> submit());
    }

    private void submit() {
        String password = editTextNewPassword.getText().toString();
        // The length is counted on the untrimmed text, so spaces count toward the six characters.
        textInputNewPassword.setError(password.length() < 6 ? "At least 6 characters" : null);
        // Both errors are set before the check below, so both show together.
        textInputConfirmPassword.setError(password.equals(editTextConfirmPassword.getText().toString()) ? null : "Passwords do not match");
        if (textInputNewPassword.getError() != null || textInputConfirmPassword.getError() != null) return;

        // Read at submit time: this is the KEY_MOBILE the code was verified for.
        String mobile = Preferences.getInstance(this).getString("KEY_MOBILE");
        progressBar.showProgressDialog();
        StringRequest request = new StringRequest(Request.Method.POST, RESET_API_URL,
                response -> {
                    progressBar.hideProgressDialog();
                    try {
                        JSONObject res = new JSONObject(response);
                        // The server's message is shown whatever the outcome, with "Password
                        // change failed" when it has none.
                        Toast.makeText(this, res.optString("message", "Password change failed"), Toast.LENGTH_SHORT).show();
                        if (res.optBoolean("success", false)) {
                            // A remembered old password would no longer work.
                            Preferences.getInstance(this).remove("KEY_PASSWORD");
                            finish();
                        }
                    } catch (JSONException e) {
                        Toast.makeText(this, "Invalid response from server", Toast.LENGTH_SHORT).show();
                    }
                },
                error -> {
                    progressBar.hideProgressDialog();
                    Toast.makeText(this, "Failed to connect to server", Toast.LENGTH_SHORT).show();
                }) {
            @Override
            protected Map<String, String> getParams() {
                // The params are built from the password and mobile locals captured when submit
                // ran.
                Map<String, String> params = new HashMap<>();
                params.put("mobile", mobile);
                params.put("password", password);
                return params;
            }
        };
        // The queue is reached through the application context rather than this activity.
        MySingleton.getInstance(getApplicationContext()).addToRequestque(request);
    }
}
