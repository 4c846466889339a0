/*
 * Fetches one match from the "lonewolf" endpoint and renders it. onCreate binds the toolbar and
 * views, rejects a missing or empty "match_id" extra, and otherwise calls fetchMatchDetails, which
 * sends a GET carrying the id and the stored user fields. On success populateUi writes the
 * "details" object into labelled text views, using formatToBangladeshiTime for the schedule. A
 * "participants" array, if sent, feeds a RecyclerView through ParticipantsAdapter. The activity's
 * single Volley queue is cancelled and stopped in onDestroy.
 */
package com.priderel.ludobank.activity;

import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.priderel.ludobank.R;
import com.priderel.ludobank.adapter.ParticipantsAdapter;
import com.priderel.ludobank.helper.Preferences;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MatchDetailsfflonewolfActivity extends AppCompatActivity {

    /**
     * Set from the "match_id" extra; any request is sent only once it is known to be non-empty.
     */
    private String matchId;
    /**
     * Owned by this activity alone: built in onCreate, torn down in onDestroy.
     */
    private RequestQueue requestQueue;

    // UI Elements
    private TextView tvHeaderRules, tvType, tvVersion, tvMap, tvMatchType, tvEntryFee, tvInstructions,
            tvSchedule, tvWinningPrize, tvPerKill;
    private ProgressBar progressBar;
    private LinearLayout contentHolder;

    /**
     * Visible only when the response lacks a "participants" key.
     */
    private TextView tvNoAccessParticipants;

    private RecyclerView rvParticipants;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ffsolo_match_details);

        // Built ahead of the id check, so onDestroy has a queue to stop even when the activity
        // finishes immediately.
        requestQueue = Volley.newRequestQueue(this);
        Toolbar toolbar = findViewById(R.id.toolbar_match_details);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // Navigation clicks are routed to the normal back handling.
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        // Must run before fetchMatchDetails, which touches progressBar and contentHolder straight
        // away.
        initializeViews();

        matchId = getIntent().getStringExtra("match_id");
        if (matchId == null || matchId.isEmpty()) {
            Toast.makeText(this, "Match ID not found.", Toast.LENGTH_SHORT).show();
            finish();
            // Returning here keeps an id-less request from being sent.
            return;
        }

        fetchMatchDetails();
    }

    private void fetchMatchDetails() {
        progressBar.setVisibility(View.VISIBLE);
        // Hidden until a response arrives; a network error leaves it hidden and clears only the
        // progress bar.
        contentHolder.setVisibility(View.GONE);

        // Unset preferences become empty strings and are still sent as blank query parameters.
        String userId = Preferences.getInstance(this).getString("KEY_USER_ID","");
        String username = Preferences.getInstance(this).getString("KEY_USERNAME","");
        String mobileNumber = Preferences.getInstance(this).getString("KEY_MOBILE","");

        // Each value goes through Uri.encode, so "a b&c" travels as "a%20b%26c" and cannot split
        // into two parameters.
        String url = "https://game-server.example/freefire/lonewolf/get_match_details.php?match_id="+Uri.encode(matchId)+"&user_id="+Uri.encode(userId)+ "&username="+Uri.encode(username)+"&mobile="+Uri.encode(mobileNumber);

        StringRequest request = new StringRequest(Request.Method.GET, url,
                response -> {
                    // Runs on the main thread under Volley; the holder becomes visible before
                    // parsing, so text set before a JSONException stays shown next to the
                    // parse-error toast.
                    progressBar.setVisibility(View.GONE);
                    contentHolder.setVisibility(View.VISIBLE);
                    try {
                        JSONObject jsonResponse = new JSONObject(response);
                        // If "error" is absent or not a boolean, the exception lands in the catch
                        // below.
                        if (!jsonResponse.getBoolean("error")) {
                            populateUi(jsonResponse.getJSONObject("details"));
                            // Presence of the key alone decides: an empty array still shows the
                            // (empty) list and hides the no-access text.
                            if(jsonResponse.has("participants")) {
                                tvNoAccessParticipants.setVisibility(View.GONE);
                                rvParticipants.setVisibility(View.VISIBLE);
                                JSONArray participantsArray = jsonResponse.getJSONArray("participants");
                                ArrayList<JSONObject> participants = new ArrayList<>();
                                // A non-object element throws here, after the details have already
                                // been filled in.
                                for (int i = 0; i < participantsArray.length(); i++) {
                                    participants.add(participantsArray.getJSONObject(i));
                                }
                                setupParticipantsRecyclerView(participants);
                            } else {
                                tvNoAccessParticipants.setVisibility(View.VISIBLE);
                                rvParticipants.setVisibility(View.GONE);
                            }

                        } else {
                            // 'this' in a lambda is the enclosing activity. The server text is
                            // shown and the screen closes; without a "message" key the catch runs
                            // and the activity stays.
                            Toast.makeText(this, jsonResponse.getString("message"), Toast.LENGTH_LONG).show();
                            finish();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(MatchDetailsfflonewolfActivity.this, "Failed to parse data!", Toast.LENGTH_SHORT).show();
                    }
                },
                error -> {
                    // No retry; the screen stays open with both the progress bar and the content
                    // hidden.
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(MatchDetailsfflonewolfActivity.this, "Failed to load details. Check connection.", Toast.LENGTH_SHORT).show();
                });
        requestQueue.add(request);
    }

    /**
     * Formats a "yyyy-MM-dd HH:mm:ss" string that is Dhaka wall-clock time (as the list cards read
     * it) without shifting it. For example, 20:00:00 shows as 08:00 PM. Empty input gives "N/A",
     * and text that fails to parse is returned as is.
     */
    private String formatToBangladeshiTime(String utcTime) {
        if (utcTime == null || utcTime.isEmpty()) {
            return "N/A";
        }

        // Format for parsing the original string from the API, read as Dhaka time
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        inputFormat.setTimeZone(TimeZone.getTimeZone("Asia/Dhaka"));

        // Format for the desired output (Bangladeshi format)
        SimpleDateFormat outputFormat = new SimpleDateFormat("dd-MM-yyyy 'at' hh:mm a", Locale.US);
        outputFormat.setTimeZone(TimeZone.getTimeZone("Asia/Dhaka"));

        try {
            // Parsing starts at the first character and ignores anything after the seconds, so a
            // trailing ".0" still works; being lenient, it turns 10:75:00 into 11:15 instead of
            // failing.
            Date date = inputFormat.parse(utcTime);
            if (date != null) {
                // The 12-hour hh shows midnight-past 00:05:00 as 12:05 AM, seconds are dropped,
                // and Locale.US fixes the AM/PM text in English.
                return outputFormat.format(date);
            }
        } catch (ParseException e) {
            e.printStackTrace();
            // Return original string if parsing fails
            return utcTime;
        }

        return utcTime;
    }


    private void initializeViews() {
        progressBar = findViewById(R.id.details_progress_bar);
        contentHolder = findViewById(R.id.details_content_holder);
        tvHeaderRules = findViewById(R.id.tv_header_rules);
        tvType = findViewById(R.id.tv_type);
        tvVersion = findViewById(R.id.tv_version);
        tvMap = findViewById(R.id.tv_map);
        tvMatchType = findViewById(R.id.tv_match_type);
        tvEntryFee = findViewById(R.id.tv_entry_fee);
        tvSchedule = findViewById(R.id.tv_schedule);
        tvWinningPrize = findViewById(R.id.tv_winning_prize);
        tvPerKill = findViewById(R.id.tv_per_kill);
        tvInstructions = findViewById(R.id.tv_instructions);

        tvNoAccessParticipants = findViewById(R.id.tv_no_access_participants);
        rvParticipants = findViewById(R.id.rv_participants);
    }

    /**
     * Any missing key among title, entry_type, version, map_name, entry_fee, start_time and
     * win_prize throws JSONException; views set earlier keep their new text.
     */
    private void populateUi(JSONObject details) throws JSONException {
        // Parse the per-kill amount from prize_details
        String prizeDetailsStr = details.optString("prize_details");
        String perKillAmount = "0"; // Default value

        // Traced case: "w=100, P=5" gives parts "w=100" and " P=5"; " P=5" trims to "P=5", matches
        // once lowercased, and substring(2) yields "5". The first match wins; with none, "0"
        // remains.
        if (!prizeDetailsStr.isEmpty()) {
            String[] parts = prizeDetailsStr.split(",");
            for (String part : parts) {
                if (part.trim().toLowerCase().startsWith("p=")) {
                    perKillAmount = part.trim().substring(2); // Gets the number after "p="
                    break; // Stop after finding the 'p' value
                }
            }
        }

        // Set Header, top part
        tvHeaderRules.setText(details.getString("title"));
        tvType.setText("Type: " + details.getString("entry_type"));
        tvVersion.setText("Version: " + details.getString("version"));
        tvMap.setText("Map: " + details.getString("map_name"));
        // Free only when the whole fee is zeros, optionally with zero decimals: "0" and "0.00" are
        // Free, while "0.50", "" and "0." are Paid.
        tvMatchType.setText("Match Type: " + (details.getString("entry_fee").matches("0+(\\.0+)?") ? "Free" : "Paid"));

        // Set Entry Fee
        tvEntryFee.setText("Entry fee: " + details.getString("entry_fee") + " TK");

        // An unparseable start time shows as sent by the server.
        tvSchedule.setText("Match Schedule: " + formatToBangladeshiTime(details.getString("start_time")));
        tvWinningPrize.setText("Winning Prize: " + details.getString("win_prize"));
        tvPerKill.setText("Per Kill: " + perKillAmount + " TK"); // Use the parsed value

        // Set Instructions (Rules), bottom one
        String instructions = details.optString("rules", "No rules available.");
        // The rules text is treated as HTML; the fallback applies only when "rules" is absent.
        tvInstructions.setText(Html.fromHtml(instructions, Html.FROM_HTML_MODE_LEGACY));
    }

    private void setupParticipantsRecyclerView(ArrayList<JSONObject> participantList) {
        // Each successful response installs a fresh layout manager and adapter over any previous
        // ones.
        rvParticipants.setLayoutManager(new LinearLayoutManager(this));
        ParticipantsAdapter adapter = new ParticipantsAdapter(participantList);
        rvParticipants.setAdapter(adapter);
        // With nested scrolling off, the list doesn't take scroll gestures for itself inside a
        // scrolling parent.
        rvParticipants.setNestedScrollingEnabled(false);
    }

    @Override
    protected void onDestroy() {
        if (requestQueue != null) {
            // Accepting every request cancels all pending ones, and Volley skips delivery for
            // cancelled requests, so no listener runs against destroyed views.
            requestQueue.cancelAll(request -> true);
            requestQueue.stop();
        }
        // The superclass teardown runs only after the queue is cancelled and stopped.
        super.onDestroy();
    }
}
