package com.priderel.ludobank.activity;

import android.net.Uri;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.priderel.ludobank.R;
import com.priderel.ludobank.helper.Function;
import com.priderel.ludobank.helper.Preferences;
import com.priderel.ludobank.helper.ProgressBar;
import com.priderel.ludobank.utils.MySingleton;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows and edits the signed-in user's name, e-mail, mobile (with country code), WhatsApp number
 * and password. The form starts from Preferences, is refreshed from the server, and a save writes
 * the server first and Preferences after it accepted.
 */
public class ProfileActivity extends AppCompatActivity {

    static final String PROFILE_URL = "https://api.example/get_profile.php?user_id=";
    private static final String UPDATE_URL = "https://api.example/update_profile.php";

    private Preferences prefs;
    private ProgressBar progressBar;
    private EditText nameEt, emailEt, mobileEt, whatsAppEt, passwordEt;
    private TextInputLayout nameTil, emailTil, mobileTil, passwordTil;
    private CountryCodePicker countryCodePicker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Profile");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        prefs = Preferences.getInstance(this);
        progressBar = new ProgressBar(this, false);
        nameEt = findViewById(R.id.editTextName);
        emailEt = findViewById(R.id.editTextEmail);
        mobileEt = findViewById(R.id.editTextMobile);
        whatsAppEt = findViewById(R.id.editTextWhatsApp);
        passwordEt = findViewById(R.id.editTextPassword);
        nameTil = findViewById(R.id.textInputName);
        emailTil = findViewById(R.id.textInputEmail);
        mobileTil = findViewById(R.id.textInputMobile);
        passwordTil = findViewById(R.id.textInputPassword);
        countryCodePicker = findViewById(R.id.countryCodePicker);
        findViewById(R.id.saveButton).setOnClickListener(v -> save());

        showProfile();
        if (Function.checkNetworkConnection(this)) {
            loadProfile();
        } else {
            Toast.makeText(getApplicationContext(), "No internet connection", Toast.LENGTH_SHORT).show();
        }
    }

    /** Fills the form and the photo from Preferences. */
    private void showProfile() {
        nameEt.setText(prefs.getString("KEY_FULL_NAME"));
        emailEt.setText(prefs.getString("KEY_EMAIL"));
        mobileEt.setText(prefs.getString("KEY_MOBILE"));
        whatsAppEt.setText(prefs.getString("KEY_WHATSAPP"));
        passwordEt.setText(prefs.getSecret("KEY_PASSWORD"));
        // Stored without "+" (SettingFragment prints "+" itself); a "+" from the server is dropped.
        String code = prefs.getString("KEY_COUNTRY_CODE").replace("+", "");
        if (code.matches("\\d+")) countryCodePicker.setCountryForPhoneCode(Integer.parseInt(code));

        CircularImageView profileIv = findViewById(R.id.profileIv);
        TextView profileTv = findViewById(R.id.profileTv);
        String photo = prefs.getString("KEY_PROFILE_PHOTO");
        String name = prefs.getString("KEY_FULL_NAME");
        // As in SettingFragment: no photo shows the name's initial letter instead.
        profileTv.setVisibility(photo.isEmpty() ? View.VISIBLE : View.GONE);
        profileIv.setVisibility(photo.isEmpty() ? View.GONE : View.VISIBLE);
        if (photo.isEmpty()) {
            profileTv.setText(name.isEmpty() ? "" : name.substring(0, 1));
        } else {
            Glide.with(this).load(prefs.getApiUrlNew() + photo)
                    .apply(new RequestOptions().placeholder(R.drawable.ic_user).error(R.drawable.ic_user))
                    .into(profileIv);
        }
    }

    private void loadProfile() {
        String url = PROFILE_URL + Uri.encode(prefs.getString("KEY_USER_ID"));
        MySingleton.getInstance(this).addToRequestque(new StringRequest(Request.Method.GET, url, response -> {
            try {
                JSONObject res = new JSONObject(response);
                if (res.optBoolean("success", false)) {
                    saveToPreferences(res);
                    prefs.setString("KEY_PROFILE_PHOTO", res.optString("profile_img"));
                    showProfile();
                } else {
                    Toast.makeText(getApplicationContext(), res.optString("message", "Failed to load profile"), Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                Toast.makeText(getApplicationContext(), "Invalid response from server", Toast.LENGTH_SHORT).show();
            }
        }, error -> Toast.makeText(getApplicationContext(), "Failed to connect to server", Toast.LENGTH_SHORT).show()));
    }

    private void saveToPreferences(JSONObject user) {
        prefs.setString("KEY_FULL_NAME", user.optString("full_name"));
        prefs.setString("KEY_EMAIL", user.optString("email"));
        prefs.setString("KEY_COUNTRY_CODE", user.optString("country_code").replace("+", ""));
        prefs.setString("KEY_MOBILE", user.optString("mobile"));
        prefs.setString("KEY_WHATSAPP", user.optString("whatsapp_no"));
    }

    private void save() {
        String name = nameEt.getText().toString().trim(), email = emailEt.getText().toString().trim();
        String mobile = mobileEt.getText().toString().trim(), password = passwordEt.getText().toString();
        nameTil.setError(name.isEmpty() ? "Enter your full name" : null);
        emailTil.setError(Patterns.EMAIL_ADDRESS.matcher(email).matches() ? null : "Enter a valid email");
        mobileTil.setError(mobile.isEmpty() ? "Enter your mobile number" : null);
        // An empty password field keeps the current password.
        passwordTil.setError(!password.isEmpty() && password.length() < 6 ? "Password must be at least 6 characters" : null);
        if (nameTil.getError() != null || emailTil.getError() != null || mobileTil.getError() != null || passwordTil.getError() != null) {
            return;
        }
        if (!Function.checkNetworkConnection(this)) {
            Toast.makeText(getApplicationContext(), "No internet connection", Toast.LENGTH_SHORT).show();
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("user_id", prefs.getString("KEY_USER_ID"));
        params.put("full_name", name);
        params.put("email", email);
        params.put("country_code", countryCodePicker.getSelectedCountryCode());
        params.put("mobile", mobile);
        params.put("whatsapp_no", whatsAppEt.getText().toString().trim());
        params.put("password", password);

        progressBar.showProgressDialog();
        MySingleton.getInstance(this).addToRequestque(new StringRequest(Request.Method.POST, UPDATE_URL, response -> {
            progressBar.hideProgressDialog();
            try {
                JSONObject res = new JSONObject(response);
                if (res.optBoolean("success", false)) {
                    saveToPreferences(new JSONObject(params));
                    // The password is kept only where "remember me" already kept it.
                    if (!password.isEmpty() && !prefs.getString("KEY_PASSWORD").isEmpty()) prefs.setSecret("KEY_PASSWORD", password);
                    showProfile();
                }
                Toast.makeText(getApplicationContext(), res.optString("message", "Update failed"), Toast.LENGTH_SHORT).show();
            } catch (JSONException e) {
                Toast.makeText(getApplicationContext(), "Invalid response from server", Toast.LENGTH_SHORT).show();
            }
        }, error -> {
            progressBar.hideProgressDialog();
            Toast.makeText(getApplicationContext(), "Failed to connect to server", Toast.LENGTH_SHORT).show();
        }) {
            @Override
            protected Map<String, String> getParams() {
                return params;
            }
        });
    }
}
