package com.priderel.ludobank.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.priderel.ludobank.R;
import com.priderel.ludobank.helper.Function;
import com.priderel.ludobank.helper.MobileNumberTextWatcher;
import com.priderel.ludobank.helper.Preferences;
import com.priderel.ludobank.helper.ProgressBar;
import com.priderel.ludobank.utils.MySingleton;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The launcher. A signed-in user (KEY_IS_AUTO_LOGIN "1") goes straight to MainActivity; anyone else signs
 * in with mobile and password, checked by the server, and then confirms the number in OTPActivity, which
 * receives the server's user record as the extras it stores after a verified code.
 */
public class LoginActivity extends AppCompatActivity {

    private static final String LOGIN_API_URL = "https://api.example/login.php";

    private EditText etMobile, etPassword;
    private CheckBox cbRememberMe;
    private ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Preferences prefs = Preferences.getInstance(this);
        if ("1".equals(prefs.getString("KEY_IS_AUTO_LOGIN")) && !prefs.getString("KEY_USER_ID").isEmpty()) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
            return;
        }
        setContentView(R.layout.activity_login);
        progressBar = new ProgressBar(this, false);

        etMobile = findViewById(R.id.et_mobile);
        etPassword = findViewById(R.id.et_password);
        cbRememberMe = findViewById(R.id.cb_remember_me);
        Button btnSignIn = findViewById(R.id.btn_sign_in);
        ImageView ivPasswordToggle = findViewById(R.id.iv_password_toggle);

        etMobile.addTextChangedListener(new MobileNumberTextWatcher(etMobile));
        // OTPActivity keeps the password only when "remember me" was ticked.
        if (!prefs.getString("KEY_PASSWORD").isEmpty()) {
            etMobile.setText(prefs.getString("KEY_MOBILE"));
            etPassword.setText(prefs.getSecret("KEY_PASSWORD"));
            cbRememberMe.setChecked(true);
        }

        ivPasswordToggle.setOnClickListener(v -> togglePassword(etPassword, ivPasswordToggle));
        btnSignIn.setOnClickListener(v -> signIn());
        findViewById(R.id.tv_create_account).setOnClickListener(v -> startActivity(new Intent(this, RegisterActivity.class)));
        findViewById(R.id.tv_forgot_password).setOnClickListener(v -> forgotPassword());
    }

    /** Shows or hides the password's characters. */
    static void togglePassword(EditText password, ImageView toggle) {
        boolean hidden = (password.getInputType() & InputType.TYPE_MASK_VARIATION) == InputType.TYPE_TEXT_VARIATION_PASSWORD;
        password.setInputType(InputType.TYPE_CLASS_TEXT | (hidden ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD));
        password.setSelection(password.getText().length());
        toggle.setImageResource(hidden ? R.drawable.ic_visibility : R.drawable.ic_visibility_off);
    }

    /** The reset path: the code goes to the typed number, OTPActivity then opens ResetActivity. */
    private void forgotPassword() {
        String mobile = etMobile.getText().toString();
        if (mobile.length() != 11) {
            Toast.makeText(this, "Enter your 11-digit mobile number first", Toast.LENGTH_SHORT).show();
            return;
        }
        Preferences.getInstance(this).setString("KEY_MOBILE", mobile);
        startActivity(new Intent(this, OTPActivity.class).putExtra("PAGE_KEY", "Forgot"));
    }

    private void signIn() {
        String mobile = etMobile.getText().toString();
        String password = etPassword.getText().toString();
        if (mobile.length() != 11) {
            Toast.makeText(this, "Enter a valid 11-digit mobile number", Toast.LENGTH_SHORT).show();
            return;
        }
        if (password.isEmpty()) {
            Toast.makeText(this, "Enter your password", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!Function.checkNetworkConnection(this)) {
            Toast.makeText(this, "No internet connection", Toast.LENGTH_SHORT).show();
            return;
        }
        progressBar.showProgressDialog();
        StringRequest request = new StringRequest(Request.Method.POST, LOGIN_API_URL,
                response -> {
                    progressBar.hideProgressDialog();
                    try {
                        JSONObject res = new JSONObject(response);
                        if (res.optBoolean("success", false)) {
                            openOtp(res.getJSONObject("user"), password);
                        } else {
                            Toast.makeText(this, res.optString("message", "Login failed"), Toast.LENGTH_SHORT).show();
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
                Map<String, String> params = new HashMap<>();
                params.put("mobile", mobile);
                params.put("password", password);
                return params;
            }
        };
        MySingleton.getInstance(getApplicationContext()).addToRequestque(request);
    }

    /** OTPActivity's "Login" extras (OTPActivity.saveUserDataAndGoToMain stores them after the code). */
    private void openOtp(JSONObject user, String password) throws JSONException {
        Intent intent = new Intent(this, OTPActivity.class);
        intent.putExtra("PAGE_KEY", "Login");
        intent.putExtra("USER_ID", user.getString("id"));
        intent.putExtra("FULL_NAME", user.optString("full_name"));
        intent.putExtra("USERNAME", user.optString("username"));
        intent.putExtra("EMAIL", user.optString("email"));
        intent.putExtra("COUNTRY_CODE", user.optString("country_code"));
        intent.putExtra("MOBILE", user.getString("mobile"));
        intent.putExtra("WHATSAPP_NO", user.optString("whatsapp_no"));
        intent.putExtra("PROFILE_IMG", user.optString("profile_img"));
        intent.putExtra("PASSWORD", password);
        intent.putExtra("REMEMBER_ME", cbRememberMe.isChecked());
        startActivity(intent);
    }
}
