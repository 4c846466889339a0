package com.priderel.ludobank.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.priderel.ludobank.R;
import com.priderel.ludobank.helper.MobileNumberTextWatcher;
import com.priderel.ludobank.helper.Preferences;

/**
 * New account: the details are kept in Preferences under the keys OTPActivity reads for "Register"; after
 * the code is verified there, OTPActivity registers the user with or without the referral code.
 */
public class RegisterActivity extends AppCompatActivity {

    /** Bangladesh, without "+": SettingFragment shows "+" + KEY_COUNTRY_CODE + " " + KEY_MOBILE. */
    private static final String COUNTRY_CODE = "880";

    private EditText etFullName, etUsername, etEmail, etMobile, etPassword, etReferral;
    private CheckBox cbTerms;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);

        etFullName = findViewById(R.id.et_full_name);
        etUsername = findViewById(R.id.username);
        etEmail = findViewById(R.id.et_email);
        etMobile = findViewById(R.id.et_mobile_number);
        etPassword = findViewById(R.id.et_password);
        etReferral = findViewById(R.id.et_referral);
        cbTerms = findViewById(R.id.cb_terms);
        ImageView ivPasswordToggle = findViewById(R.id.iv_password_toggle_register);

        etMobile.addTextChangedListener(new MobileNumberTextWatcher(etMobile));
        ivPasswordToggle.setOnClickListener(v -> LoginActivity.togglePassword(etPassword, ivPasswordToggle));
        findViewById(R.id.btn_create_account).setOnClickListener(v -> createAccount());
        findViewById(R.id.tv_sign_in_link).setOnClickListener(v -> finish());
    }

    private void createAccount() {
        String fullName = etFullName.getText().toString().trim();
        String username = etUsername.getText().toString().trim();
        String email = etEmail.getText().toString().trim();
        String mobile = etMobile.getText().toString();
        String password = etPassword.getText().toString();
        String referCode = etReferral.getText().toString().trim();

        String error = null;
        if (fullName.isEmpty() || username.isEmpty()) error = "Enter your name and a username";
        else if (!username.matches("[A-Za-z0-9_]+")) error = "Username: letters, digits and _ only";
        else if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) error = "Enter a valid e-mail address";
        else if (mobile.length() != 11) error = "Enter a valid 11-digit mobile number";
        else if (password.length() < 6) error = "Password must be at least 6 characters";
        else if (!cbTerms.isChecked()) error = "Please accept the terms and conditions";
        if (error != null) {
            Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
            return;
        }

        Preferences prefs = Preferences.getInstance(this);
        prefs.setString("KEY_FULL_NAME", fullName);
        prefs.setString("KEY_USERNAME", username);
        prefs.setString("KEY_EMAIL", email);
        prefs.setString("KEY_COUNTRY_CODE", COUNTRY_CODE);
        prefs.setString("KEY_MOBILE", mobile);
        prefs.setSecret("KEY_PASSWORD", password);
        prefs.setString("KEY_REFER_CODE", referCode);
        startActivity(new Intent(this, OTPActivity.class).putExtra("PAGE_KEY", "Register"));
    }
}
