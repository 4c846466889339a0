/*
 * Loads the user's referral code from the same profile endpoint ProfileActivity uses and shows it
 * in referTv, which is the code's only store. Copy and share both read it back through referCode,
 * so they only warn until a successful reply has filled it. The two remaining buttons just open
 * MyReferralsActivity and ReferLeaderBoard.
 */
package com.priderel.ludobank.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.priderel.ludobank.R;
import com.priderel.ludobank.helper.Function;
import com.priderel.ludobank.helper.Preferences;
import com.priderel.ludobank.utils.MySingleton;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Refer & earn: shows the user's referral code (from the server's profile), copies and shares it,
 * and opens the user's referrals and the refer leaderboard.
 */
public class ReferralActivity extends AppCompatActivity {

    private TextView referTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_referral);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Refer & Earn");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        referTv = findViewById(R.id.referTv);
        findViewById(R.id.copyButton).setOnClickListener(v -> {
            String code = referCode();
            if (code == null) return;
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("Refer code", code));
            Toast.makeText(getApplicationContext(), "Referral code copied", Toast.LENGTH_SHORT).show();
        });
        findViewById(R.id.shareBt).setOnClickListener(v -> {
            String code = referCode();
            // The code itself is handed to Function.shareApp.
            if (code != null) Function.shareApp(this, code);
        });
        findViewById(R.id.myReferralsButton).setOnClickListener(v -> startActivity(new Intent(this, MyReferralsActivity.class)));
        findViewById(R.id.leaderboardButton).setOnClickListener(v -> startActivity(new Intent(this, ReferLeaderBoard.class)));

        // Without a connection nothing is requested, so referTv stays empty and copy and share
        // only warn.
        if (Function.checkNetworkConnection(this)) {
            loadReferCode();
        } else {
            Toast.makeText(getApplicationContext(), "No internet connection", Toast.LENGTH_SHORT).show();
        }
    }

    /** The code shown, or null (with a toast) while there is none. */
    private String referCode() {
        String code = referTv.getText().toString();
        if (code.isEmpty()) {
            Toast.makeText(getApplicationContext(), "Referral code not available", Toast.LENGTH_SHORT).show();
            return null;
        }
        return code;
    }

    private void loadReferCode() {
        // The user id is URL-encoded before being appended.
        String url = ProfileActivity.PROFILE_URL + Uri.encode(Preferences.getInstance(this).getString("KEY_USER_ID"));
        MySingleton.getInstance(this).addToRequestque(new StringRequest(Request.Method.GET, url, response -> {
            try {
                JSONObject res = new JSONObject(response);
                if (res.optBoolean("success", false)) {
                    // optString gives an empty string when refer_code is missing, so referCode
                    // still treats the code as unavailable.
                    referTv.setText(res.optString("refer_code"));
                } else {
                    Toast.makeText(getApplicationContext(), res.optString("message", "Failed to load referral code"), Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                Toast.makeText(getApplicationContext(), "Invalid response from server", Toast.LENGTH_SHORT).show();
            }
        }, error -> Toast.makeText(getApplicationContext(), "Failed to connect to server", Toast.LENGTH_SHORT).show()));
    }
}
