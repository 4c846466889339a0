/*
 * Shows a match's details taken from the launching Intent and lets a logged-in user join it by
 * entering an in-game name. onCreate fills the views and wires the button to attemptToJoinMatch.
 * That method checks the name and the stored user id, puts the button into a loading state via
 * showLoading, and posts a form request on this activity's own Volley queue. The response either
 * closes the screen with RESULT_OK or leaves it open showing the server's message, and onDestroy
 * cancels any request still pending.
 */
package com.priderel.ludobank.activity;

import android.app.Activity;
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

public class JoinMatchActivity extends AppCompatActivity {

    private TextInputEditText etGameIdName;
    private Button btnJoinNow;
    private ProgressBar progressBar;
    private RequestQueue requestQueue;
    private String matchId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_join_match);

        requestQueue = Volley.newRequestQueue(this);
        Toolbar toolbar = findViewById(R.id.toolbar_join_match);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        TextView tvTitle = findViewById(R.id.tv_tournament_title);
        TextView tvStartTime = findViewById(R.id.tv_start_time);
        TextView tvWinPrize = findViewById(R.id.tv_win_prize);
        TextView tvEntryFee = findViewById(R.id.tv_entry_fee);
        TextView tvRules = findViewById(R.id.tv_rules_text);

        etGameIdName = findViewById(R.id.et_game_id_name);
        btnJoinNow = findViewById(R.id.btn_join_now);
        progressBar = findViewById(R.id.join_progress_bar);

        // An absent extra comes back as null, and it is used as is, both in the text views below
        // and in the match_id parameter sent to the server.
        matchId = getIntent().getStringExtra("match_id");
        String title = getIntent().getStringExtra("title");
        String startTime = getIntent().getStringExtra("start_time");
        String winPrize = getIntent().getStringExtra("win_prize");
        String entryFee = getIntent().getStringExtra("entry_fee");

        tvTitle.setText(title);
        tvStartTime.setText(startTime);
        tvWinPrize.setText(winPrize);
        tvEntryFee.setText(entryFee);
        String rulesText = "1. Make sure to join the room on time.\n2. Any kind of cheating is not allowed.";
        tvRules.setText(rulesText);

        btnJoinNow.setOnClickListener(v -> attemptToJoinMatch());
    }

    private void attemptToJoinMatch() {
        // Trimming means input such as "  PlayerOne  " is sent as "PlayerOne", and input made only
        // of spaces counts as empty.
        final String gameIdName = etGameIdName.getText().toString().trim();
        if (TextUtils.isEmpty(gameIdName)) {
            etGameIdName.setError("Game ID name cannot be empty");
            etGameIdName.requestFocus();
            return;
        }

        final String userId = Preferences.getInstance(this).getString("KEY_USER_ID");
        final String username = Preferences.getInstance(this).getString("KEY_USERNAME");
        final String mobile = Preferences.getInstance(this).getString("KEY_MOBILE");

        // Only the user id is required here; username and mobile are sent even when Preferences
        // has nothing stored for them.
        if (userId == null || userId.isEmpty()) {
            Toast.makeText(this, "Please login first to join.", Toast.LENGTH_SHORT).show();
            return;
        }

        // The button is disabled before the request is queued, so a second tap cannot post a
        // duplicate join while the first is in flight; both listeners below re-enable it.
        showLoading(true);
        String url = "https://api.example/freefire/solo/join_match.php";

        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                response -> {
                    showLoading(false);
                    try {
                        JSONObject jsonResponse = new JSONObject(response);
                        // The reply must carry a boolean "error" and a string "message", otherwise
                        // the catch shows the parsing toast. For example,
                        // {"error":false,"message":"Joined"} shows "Joined" and closes the screen,
                        // while {"error":true,"message":"Match full"} shows that text and keeps
                        // the screen open for another try.
                        boolean error = jsonResponse.getBoolean("error");
                        String message = jsonResponse.getString("message");

                        Toast.makeText(JoinMatchActivity.this, message, Toast.LENGTH_LONG).show();
                        if (!error) {
                            setResult(Activity.RESULT_OK);
                            finish(); // অ্যাক্টিভিটি শেষ করে দেবে এবং সফলবার্তা পাঠাবে
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(JoinMatchActivity.this, "Response parsing error!", Toast.LENGTH_SHORT).show();
                    }
                },
                error -> {
                    showLoading(false);
                    Toast.makeText(JoinMatchActivity.this, "API Call Failed: " + error.toString(), Toast.LENGTH_LONG).show();
                }) {
            // Volley calls this when it builds the form body, so it sends the values captured at
            // the moment of the tap together with the matchId field.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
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
            // The predicate matches every request, so nothing queued is delivered to the listeners
            // after the activity is gone; stop then halts the queue's dispatchers.
            requestQueue.cancelAll(request -> true);
            requestQueue.stop();
        }
        super.onDestroy();
    }
}
