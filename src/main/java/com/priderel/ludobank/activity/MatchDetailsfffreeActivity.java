/*
 * Loads and shows one match from the "free" endpoint. onCreate sets up the toolbar and views and
 * checks the "match_id" extra, then fetchMatchDetails sends a GET with that id and the stored user
 * fields. The response callback passes the "details" object to populateUi, which fills the text
 * views and formats the start time with formatToBangladeshiTime. A "participants" array, when
 * present, goes to a RecyclerView through ParticipantsAdapter. The activity owns one Volley queue,
 * and onDestroy cancels and stops it so no callback reaches views after teardown.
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

public class MatchDetailsfffreeActivity extends AppCompatActivity {

    /**
     * The non-empty id from the launching intent; fetchMatchDetails runs only after this check
     * passes.
     */
    private String matchId;
    /**
     * One queue per activity instance, created in onCreate and cancelled and stopped in onDestroy.
     */
    private RequestQueue requestQueue;

    // UI Elements
    private TextView tvHeaderRules, tvType, tvVersion, tvMap, tvMatchType, tvEntryFee, tvInstructions,
            tvSchedule, tvWinningPrize, tvPerKill;
    private ProgressBar progressBar;
    private LinearLayout contentHolder;

    /**
     * Shown in place of the list when the response has no "participants" key.
     */
    private TextView tvNoAccessParticipants;

    private RecyclerView rvParticipants;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ffsolo_match_details);

        // Created before the id check, so an activity that finishes at once still has a queue for
        // onDestroy to stop.
        requestQueue = Volley.newRequestQueue(this);
        Toolbar toolbar = findViewById(R.id.toolbar_match_details);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // The up arrow acts like the system back button.
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        // Views must be looked up before fetchMatchDetails, which changes their visibility at
        // once.
        initializeViews();

        matchId = getIntent().getStringExtra("match_id");
        if (matchId == null || matchId.isEmpty()) {
            Toast.makeText(this, "Match ID not found.", Toast.LENGTH_SHORT).show();
            // The return ends onCreate so no request goes out without an id.
            finish();
            return;
        }

        fetchMatchDetails();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (requestQueue != null) {
            // A filter that accepts every request cancels all pending ones, and Volley delivers
            // neither response nor error for cancelled requests, so the callbacks below never
            // touch a destroyed screen.
            requestQueue.cancelAll(request -> true);
            // Also stops the queue's dispatcher threads, since the queue is not reused.
            requestQueue.stop();
        }
    }

    private void fetchMatchDetails() {
        progressBar.setVisibility(View.VISIBLE);
        // Content stays hidden until a response arrives; on a network error it stays hidden and
        // only the progress bar goes away.
        contentHolder.setVisibility(View.GONE);

        // Missing preferences fall back to empty strings, which are still sent as empty query
        // values.
        String userId = Preferences.getInstance(this).getString("KEY_USER_ID","");
        String username = Preferences.getInstance(this).getString("KEY_USERNAME","");
        String mobileNumber = Preferences.getInstance(this).getString("KEY_MOBILE","");

        // Uri.encode escapes each value, so a username such as "a b&c" is sent as "a%20b%26c" and
        // stays one parameter.
        String url = "https://game-server.example/freefire/free/get_match_details.php?match_id="+Uri.encode(matchId)+"&user_id="+Uri.encode(userId)+ "&username="+Uri.encode(username)+"&mobile="+Uri.encode(mobileNumber);

        StringRequest request = new StringRequest(Request.Method.GET, url,
                response -> {
                    // Volley runs this on the main thread, so views can change here; the holder is
                    // shown before parsing, so fields set before a JSONException stay on screen
                    // beside the parse-error toast.
                    progressBar.setVisibility(View.GONE);
                    contentHolder.setVisibility(View.VISIBLE);
                    try {
                        JSONObject jsonResponse = new JSONObject(response);
                        // A missing or non-boolean "error" key throws and goes to the catch below.
                        if (!jsonResponse.getBoolean("error")) {
                            populateUi(jsonResponse.getJSONObject("details"));
                            // Only the key's presence picks the view: an empty array shows an
                            // empty list and hides the no-access text.
                            if(jsonResponse.has("participants")) {
                                tvNoAccessParticipants.setVisibility(View.GONE);
                                rvParticipants.setVisibility(View.VISIBLE);
                                JSONArray participantsArray = jsonResponse.getJSONArray("participants");
                                ArrayList<JSONObject> participants = new ArrayList<>();
                                // Copies into a list for the adapter; an element that is not an
                                // object throws here, after the details are already shown.
                                for (int i = 0; i < participantsArray.length(); i++) {
                                    participants.add(participantsArray.getJSONObject(i));
                                }
                                setupParticipantsRecyclerView(participants);
                            } else {
                                tvNoAccessParticipants.setVisibility(View.VISIBLE);
                                rvParticipants.setVisibility(View.GONE);
                            }

                        } else {
                            // Inside the lambda 'this' is the activity. The server's message is
                            // shown and the screen closes; if "message" is missing the catch runs
                            // instead and the activity stays open.
                            Toast.makeText(this, jsonResponse.getString("message"), Toast.LENGTH_LONG).show();
                            finish();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(MatchDetailsfffreeActivity.this, "Failed to parse data!", Toast.LENGTH_SHORT).show();
                    }
                },
                error -> {
                    // The activity stays open with neither progress nor content visible, and no
                    // retry is made.
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(MatchDetailsfffreeActivity.this, "Failed to load details. Check connection.", Toast.LENGTH_SHORT).show();
                });
        requestQueue.add(request);
    }

    /**
     * Reads "yyyy-MM-dd HH:mm:ss" as Dhaka time, as the list cards and their countdown do, and shows
     * it in Dhaka time unshifted. For example, 18:30:00 becomes 06:30 PM. Null or empty input gives
     * "N/A", and unparseable text is returned unchanged.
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
            // parse reads from the start and ignores trailing text, so "10:15:00.0" at the end
            // still parses; it is lenient by default, so an out-of-range minute such as 10:75:00
            // rolls over to 11:15 instead of failing.
            Date date = inputFormat.parse(utcTime);
            if (date != null) {
                // hh is a 12-hour clock, so 00:05:00 prints as 12:05 AM; seconds are dropped, and
                // Locale.US keeps the AM/PM markers in English.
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
     * Throws JSONException when title, entry_type, version, map_name, entry_fee, start_time or
     * win_prize is missing; views set before the missing key keep their new text.
     */
    private void populateUi(JSONObject details) throws JSONException {
        // Parse the per-kill amount from prize_details
        String prizeDetailsStr = details.optString("prize_details");
        String perKillAmount = "0"; // Default value

        // Example: "w=100, P=5" splits into "w=100" and " P=5"; the second trims to "P=5", passes
        // the lowercase check, and substring(2) of the trimmed text gives "5". Only the first
        // match counts, and with none the value stays "0".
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
        // The whole text must be zeros with optional zero decimals: "0" and "0.00" give Free,
        // while "0.50", "" or "0." give Paid.
        tvMatchType.setText("Match Type: " + (details.getString("entry_fee").matches("0+(\\.0+)?") ? "Free" : "Paid"));

        // Set Entry Fee
        tvEntryFee.setText("Entry fee: " + details.getString("entry_fee") + " TK");

        // A time that fails to parse appears raw after the label.
        tvSchedule.setText("Match Schedule: " + formatToBangladeshiTime(details.getString("start_time")));
        tvWinningPrize.setText("Winning Prize: " + details.getString("win_prize"));
        tvPerKill.setText("Per Kill: " + perKillAmount + " TK"); // Use the parsed value

        // Set Instructions (Rules), bottom one
        String instructions = details.optString("rules", "No rules available.");
        // The rules are rendered as HTML markup; the fallback text is used only when the key is
        // absent.
        tvInstructions.setText(Html.fromHtml(instructions, Html.FROM_HTML_MODE_LEGACY));
    }

    private void setupParticipantsRecyclerView(ArrayList<JSONObject> participantList) {
        // A new layout manager and adapter are built for each response, replacing any earlier
        // ones.
        rvParticipants.setLayoutManager(new LinearLayoutManager(this));
        ParticipantsAdapter adapter = new ParticipantsAdapter(participantList);
        rvParticipants.setAdapter(adapter);
        // Nested scrolling is off, so the list does not scroll on its own inside a scrolling
        // parent.
        rvParticipants.setNestedScrollingEnabled(false);
    }
}
