/*
 * Loads one survival match by its id and shows its details and, when the server returns them, its
 * participants. onCreate sets up the toolbar and views, then reads the match id from the launching
 * intent and calls fetchMatchDetails. That method sends a Volley GET carrying the id plus the
 * saved user id, username and mobile. The response handler parses the JSON: populateUi fills the
 * text views from the details object, and setupParticipantsRecyclerView lists the participants
 * array. The progress bar and content holder are toggled around the request, and onDestroy cancels
 * whatever is still queued.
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

public class MatchDetailsffsurvivalActivity extends AppCompatActivity {

    /**
     * Created in onCreate and stopped in onDestroy, so pending requests end with the screen.
     */
    private RequestQueue requestQueue;
    /**
     * Set once from the launching intent; fetchMatchDetails runs only when it is non-null and
     * non-empty.
     */
    private String matchId;

    // UI Components
    private ProgressBar progressBar;
    private LinearLayout contentHolder;
    private TextView tvHeaderRules, tvType, tvVersion, tvMap, tvMatchType, tvEntryFee, tvSchedule, tvWinningPrize, tvPerKill, tvInstructions, tvNoAccessParticipants;
    private RecyclerView rvParticipants;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ffsolo_match_details);

        requestQueue = Volley.newRequestQueue(this);

        Toolbar toolbar = findViewById(R.id.toolbar_match_details);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        // Views must be bound before fetchMatchDetails, because it touches progressBar and
        // contentHolder at once.
        initializeViews();

        matchId = getIntent().getStringExtra("match_id");
        if (matchId != null && !matchId.isEmpty()) {
            fetchMatchDetails();
        } else {
            // Without an id there is nothing to load, so the screen closes right after the toast.
            Toast.makeText(this, "Match ID not found.", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    private void fetchMatchDetails() {
        progressBar.setVisibility(View.VISIBLE);
        contentHolder.setVisibility(View.GONE);

        // Missing preference values fall back to empty strings, which are still sent as empty
        // query parameters.
        String userId = Preferences.getInstance(this).getString("KEY_USER_ID", "");
        String username = Preferences.getInstance(this).getString("KEY_USERNAME", "");
        String mobile = Preferences.getInstance(this).getString("KEY_MOBILE", "");
        // Query values are encoded so that characters like '&' or '=' cannot alter the request
        String url = "https://api.example/freefire/survival/get_match_details.php" + "?match_id=" + Uri.encode(matchId) + "&user_id=" + Uri.encode(userId) + "&username=" + Uri.encode(username) + "&mobile=" + Uri.encode(mobile);

        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                response -> {
                    // The content is shown before parsing, so if a required key is missing and the
                    // catch below runs, the holder stays visible with whatever fields were set
                    // before the failure.
                    progressBar.setVisibility(View.GONE);
                    contentHolder.setVisibility(View.VISIBLE);
                    try {
                        JSONObject jsonResponse = new JSONObject(response);
                        if (!jsonResponse.getBoolean("error")) {
                            populateUi(jsonResponse.getJSONObject("details"));
                            // Whether the participants key is present decides visibility: without
                            // it, the no-access message replaces the list.
                            if (jsonResponse.has("participants")) {
                                tvNoAccessParticipants.setVisibility(View.GONE);
                                rvParticipants.setVisibility(View.VISIBLE);
                                JSONArray participantsArray = jsonResponse.getJSONArray("participants");
                                ArrayList<JSONObject> participantList = new ArrayList<>();
                                // Each array entry is read as a JSONObject; a non-object entry
                                // throws and lands in the catch below.
                                for (int i = 0; i < participantsArray.length(); i++) {
                                    participantList.add(participantsArray.getJSONObject(i));
                                }
                                setupParticipantsRecyclerView(participantList);
                            } else {
                                tvNoAccessParticipants.setVisibility(View.VISIBLE);
                                rvParticipants.setVisibility(View.GONE);
                            }
                        } else {
                            // When error is true, the server's message is shown and the screen
                            // closes; a missing message key throws JSONException and reaches the
                            // catch instead.
                            Toast.makeText(MatchDetailsffsurvivalActivity.this, jsonResponse.getString("message"), Toast.LENGTH_LONG).show();
                            finish();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(MatchDetailsffsurvivalActivity.this, "Failed to parse data!", Toast.LENGTH_SHORT).show();
                    }
                },
                error -> {
                    // On a network or HTTP error only the spinner is hidden; the content holder
                    // stays GONE, so the screen is empty apart from the toast.
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(MatchDetailsffsurvivalActivity.this, "Failed to load details. Check connection.", Toast.LENGTH_SHORT).show();
                });

        requestQueue.add(stringRequest);
    }

    /**
     * Formats a "yyyy-MM-dd HH:mm:ss" value that is Dhaka wall-clock time (as the list cards read
     * it) without shifting it. For example, 13:30:00 shows as "01:30 PM". Empty or null gives
     * "N/A", and an unparseable value is returned as given.
     */
    private String formatToBangladeshiTime(String utcTimestamp) {
        if (utcTimestamp == null || utcTimestamp.isEmpty()) {
            return "N/A";
        }
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        inputFormat.setTimeZone(TimeZone.getTimeZone("Asia/Dhaka"));
        SimpleDateFormat outputFormat = new SimpleDateFormat("dd-MM-yyyy 'at' hh:mm a", Locale.US);
        outputFormat.setTimeZone(TimeZone.getTimeZone("Asia/Dhaka"));
        try {
            Date date = inputFormat.parse(utcTimestamp);
            // A null parse result falls back to the raw input, the same as a parse failure.
            return (date != null) ? outputFormat.format(date) : utcTimestamp;
        } catch (ParseException e) {
            e.printStackTrace();
            return utcTimestamp;
        }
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
     * Keys read with getString are required: a missing one throws JSONException up to the response
     * handler, and the views after it stay unset. Keys read with optString are optional.
     */
    private void populateUi(JSONObject details) throws JSONException {
        String prizeDetails = details.optString("prize_details");
        String perKillPrize = "0";
        // prize_details is a comma list, and the first part starting with "p=" (any case, spaces
        // trimmed) gives the per-kill prize. For example, "W=100, P=5" yields "5"; with no such
        // part the value stays "0".
        if (!prizeDetails.isEmpty()) {
            String[] parts = prizeDetails.split(",");
            for (String part : parts) {
                if (part.trim().toLowerCase().startsWith("p=")) {
                    perKillPrize = part.trim().substring(2);
                    break;
                }
            }
        }

        tvHeaderRules.setText(details.getString("title"));
        tvType.setText("Type: " + details.getString("entry_type"));
        tvVersion.setText("Version: " + details.getString("version"));
        tvMap.setText("Map: " + details.getString("map_name"));
        // Free when the entry fee is zero, else Paid.
        tvMatchType.setText("Match Type: " + (details.getString("entry_fee").matches("0+(\\.0+)?") ? "Free" : "Paid"));
        tvEntryFee.setText("Entry fee: " + details.getString("entry_fee") + " TK");
        tvSchedule.setText("Match Schedule: " + formatToBangladeshiTime(details.getString("start_time")));
        tvWinningPrize.setText("Winning Prize: " + details.getString("win_prize"));
        tvPerKill.setText("Per Kill: " + perKillPrize + " TK");
        // Rules are rendered as HTML, so tags in the server text become formatting; a missing key
        // shows the fallback sentence.
        String rules = details.optString("rules", "No rules available.");
        tvInstructions.setText(Html.fromHtml(rules, Html.FROM_HTML_MODE_LEGACY));
    }

    private void setupParticipantsRecyclerView(ArrayList<JSONObject> participants) {
        // A new layout manager and adapter are built on each call, replacing any previous list.
        rvParticipants.setLayoutManager(new LinearLayoutManager(this));
        ParticipantsAdapter adapter = new ParticipantsAdapter(participants);
        rvParticipants.setAdapter(adapter);
        // Nested scrolling is turned off so the list does not run its own nested-scroll handling
        // inside the surrounding layout.
        rvParticipants.setNestedScrollingEnabled(false);
    }

    @Override
    protected void onDestroy() {
        if (requestQueue != null) {
            // Cancelling every request first stops Volley from delivering a response to the views
            // of a destroyed activity; stop then halts the queue's dispatch threads.
            requestQueue.cancelAll(request -> true);
            requestQueue.stop();
        }
        super.onDestroy();
    }
}
