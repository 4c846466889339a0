/*
 * Presents one lonewolf match, whose title, start time, prize, fee and id arrive as Intent extras,
 * and sends a join request for the logged-in user. On a join tap, the entered game ID name is
 * checked and the stored user id, username and mobile are read from Preferences. These are posted
 * with the match id to the lonewolf join_match endpoint on a queue owned by this activity.
 * Whatever message the JSON reply carries is toasted. Only error false ends the screen with
 * RESULT_OK.
 */
package com.priderel.ludobank.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.textfield.TextInputEditText;
import com.priderel.ludobank.R;
import com.priderel.ludobank.helper.Preferences;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class JoinlonewolfMatchActivity extends AppCompatActivity {

    private TextInputEditText etGameIdName;
    private Button btnJoinNow;
    private ProgressBar progressBar;
    /**
     * The queue lives from onCreate to onDestroy, where all pending requests are cancelled and the
     * queue is stopped.
     */
    private RequestQueue requestQueue;

    // Intent থেকে আসা ডেটা সংরক্ষণ করার জন্য ভ্যারিয়েবল
    private String matchId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_join_match); // একই লেআউট ব্যবহার করা হচ্ছে

        requestQueue = Volley.newRequestQueue(this);

        Toolbar toolbar = findViewById(R.id.toolbar_join_match);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        TextView tvTournamentTitle = findViewById(R.id.tv_tournament_title);
        TextView tvStartTime = findViewById(R.id.tv_start_time);
        TextView tvWinPrize = findViewById(R.id.tv_win_prize);
        TextView tvEntryFee = findViewById(R.id.tv_entry_fee);
        TextView tvRulesText = findViewById(R.id.tv_rules_text);
        etGameIdName = findViewById(R.id.et_game_id_name);
        btnJoinNow = findViewById(R.id.btn_join_now);
        progressBar = findViewById(R.id.join_progress_bar);

        // When the extra is absent, matchId is null; getParams reads this field when the request
        // body is built.
        matchId = getIntent().getStringExtra("match_id");
        tvTournamentTitle.setText(getIntent().getStringExtra("title"));
        tvStartTime.setText(getIntent().getStringExtra("start_time"));
        tvWinPrize.setText(getIntent().getStringExtra("win_prize"));
        tvEntryFee.setText(getIntent().getStringExtra("entry_fee"));

        // These rules are a constant text and are the same whichever match is opened.
        String sampleRules = "1. Make sure to join the room on time.\n" +
                "2. Any kind of cheating is not allowed.";
        tvRulesText.setText(sampleRules);

        btnJoinNow.setOnClickListener(v -> attemptToJoinMatch());
    }

    private void attemptToJoinMatch() {
        // After trim, input made only of whitespace is empty and is rejected, e.g. "  " → "",
        // while " Wolf7 " is sent as "Wolf7".
        String gameIdName = etGameIdName.getText().toString().trim();

        if (TextUtils.isEmpty(gameIdName)) {
            etGameIdName.setError("Game ID name cannot be empty");
            etGameIdName.requestFocus();
            return;
        }

        // Preferences theke LIVE user data nin
        String userId = Preferences.getInstance(this).getString("KEY_USER_ID");
        // Neither username nor mobile is checked for null or empty; the login check below looks at
        // the user id alone.
        String username = Preferences.getInstance(this).getString("KEY_USERNAME");
        String mobile = Preferences.getInstance(this).getString("KEY_MOBILE");


        // নিশ্চিত করুন ইউজার লগইন করা আছে
        if (userId == null || userId.isEmpty()) {
            // The early return happens before showLoading(true), so the button keeps its normal
            // state.
            Toast.makeText(this, "Please login first to join.", Toast.LENGTH_SHORT).show();
            return;
        }

        // The button is disabled while the request is pending, so repeated taps cannot send the
        // same join twice; both listeners enable it again.
        showLoading(true);

        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://api.example/freefire/lonewolf/join_match.php",
                response -> {
                    // Resetting the loading state first keeps the button usable even if the JSON
                    // below fails to parse.
                    showLoading(false);
                    try {
                        JSONObject obj = new JSONObject(response);
                        // JSONException comes from non-JSON text or a missing "error" or "message"
                        // key, and leads to the generic parsing toast.
                        boolean error = obj.getBoolean("error");
                        String message = obj.getString("message");

                        // The toast shows for both outcomes, so the server's own wording tells the
                        // user why a join was refused.
                        Toast.makeText(JoinlonewolfMatchActivity.this, message, Toast.LENGTH_LONG).show();

                        if (!error) {
                            setResult(RESULT_OK);
                            // setResult runs before finish, so the launcher sees RESULT_OK.
                            // Backing out through the toolbar leaves RESULT_CANCELED.
                            finish();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(JoinlonewolfMatchActivity.this, "Response parsing error!", Toast.LENGTH_SHORT).show();
                    }
                },
                error -> {
                    // Network and HTTP failures end here; the activity stays open with the button
                    // enabled for a retry.
                    showLoading(false);
                    Toast.makeText(JoinlonewolfMatchActivity.this, "API Call Failed: " + error.toString(), Toast.LENGTH_LONG).show();
                }) {
            @Override
            protected Map<String, String> getParams() {
                // Volley reads this map when it writes the POST body as form fields. Values are
                // the ones captured when the button was pressed.
                Map<String, String> params = new HashMap<>();
                // PHP ফাইলের প্রয়োজন অনুযায়ী প্যারামিটারগুলো পাঠান
                params.put("user_id", userId);
                params.put("username", username);
                params.put("mobile", mobile);
                params.put("match_id", matchId);
                params.put("game_id_name", gameIdName);
                return params;
            }
        };

        requestQueue.add(stringRequest);
    }

    private void showLoading(boolean isLoading) {
        if (isLoading) {
            progressBar.setVisibility(View.VISIBLE);
            // The button text is emptied during loading and restored to "Join Now" when it ends.
            btnJoinNow.setText("");
            btnJoinNow.setEnabled(false);
        } else {
            progressBar.setVisibility(View.GONE);
            btnJoinNow.setText("Join Now");
            btnJoinNow.setEnabled(true);
        }
    }

    @Override
    protected void onDestroy() {
        if (requestQueue != null) {
            // The match-all predicate cancels every queued or in-flight request before stop(), so
            // no callback runs after destruction.
            requestQueue.cancelAll(request -> true);
            requestQueue.stop();
        }
        super.onDestroy();
    }
}
