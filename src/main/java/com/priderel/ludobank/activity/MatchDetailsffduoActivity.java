/*
 * Loads and displays one match's details, chosen by the "match_id" extra of the starting intent.
 * onCreate prepares the toolbar and view references, then fetchMatchDetails sends one Volley GET
 * on the duo path with the id plus the saved user id, username and mobile. Success hands the
 * "details" object to populateUi. A "participants" array, if returned, fills a RecyclerView;
 * otherwise a no-access message appears. The spinner and content holder flip around the request,
 * and onDestroy cancels anything pending.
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

public class MatchDetailsffduoActivity extends AppCompatActivity {

    private ProgressBar progressBar;
    private LinearLayout contentHolder;
    /**
     * Each instance owns this queue, from its creation in onCreate to its stop in onDestroy.
     */
    private RequestQueue requestQueue;
    /**
     * Read from the "match_id" extra. A null or empty value makes onCreate finish before any
     * fetch.
     */
    private String matchId;

    // Views
    private TextView tvHeaderRules, tvType, tvVersion, tvMap, tvMatchType, tvEntryFee,
            tvSchedule, tvWinningPrize, tvPerKill, tvInstructions, tvNoAccessParticipants;
    private RecyclerView rvParticipants;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initializeViews resolves every view by id from this layout, so this call must come
        // first.
        setContentView(R.layout.activity_ffsolo_match_details);

        requestQueue = Volley.newRequestQueue(this);

        Toolbar toolbar = findViewById(R.id.toolbar_match_details);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // The up arrow is routed to onBackPressed, so it acts like the system back button.
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        // References must exist before fetchMatchDetails, which changes progressBar and
        // contentHolder visibility immediately.
        initializeViews();
        matchId = getIntent().getStringExtra("match_id");
        // Without an id the screen shows a toast and closes. The return prevents the request from
        // being built.
        if (matchId == null || matchId.isEmpty()) {
            Toast.makeText(this, "Match ID not found.", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        fetchMatchDetails();
    }

    /**
     * Query values are escaped with Uri.encode, so a username containing '&' or '=' stays one
     * parameter. Unsaved preference values are sent as empty strings. Volley calls both listeners
     * on the main thread, which lets them update views directly.
     */
    private void fetchMatchDetails() {
        progressBar.setVisibility(View.VISIBLE);
        // The details stay hidden until the response arrives.
        contentHolder.setVisibility(View.GONE);

        String userId = Preferences.getInstance(this).getString("KEY_USER_ID", "");
        String username = Preferences.getInstance(this).getString("KEY_USERNAME", "");
        String mobile = Preferences.getInstance(this).getString("KEY_MOBILE", "");

        String url = "https://api.example/freefire/duo/get_match_details.php?match_id=" + Uri.encode(matchId) +
                "&user_id=" + Uri.encode(userId) + "&username=" + Uri.encode(username) + "&mobile=" + Uri.encode(mobile);

        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                response -> {
                    progressBar.setVisibility(View.GONE);
                    // The holder is shown before parsing, so a malformed body still leaves it
                    // visible beside the "Failed to parse data!" toast.
                    contentHolder.setVisibility(View.VISIBLE);
                    try {
                        JSONObject jsonResponse = new JSONObject(response);
                        // If "error" is missing, getBoolean throws JSONException. The catch
                        // handles that case rather than treating it as success.
                        if (!jsonResponse.getBoolean("error")) {
                            populateUi(jsonResponse.getJSONObject("details"));

                            // The branch depends on the key existing, not on the array's size. An
                            // empty array shows an empty list; a missing key shows the no-access
                            // text.
                            if (jsonResponse.has("participants")) {
                                tvNoAccessParticipants.setVisibility(View.GONE);
                                rvParticipants.setVisibility(View.VISIBLE);
                                JSONArray participantsArray = jsonResponse.getJSONArray("participants");
                                ArrayList<JSONObject> participantsList = new ArrayList<>();
                                for (int i = 0; i < participantsArray.length(); i++) {
                                    participantsList.add(participantsArray.getJSONObject(i));
                                }
                                setupParticipantsRecyclerView(participantsList);
                            } else {
                                tvNoAccessParticipants.setVisibility(View.VISIBLE);
                                rvParticipants.setVisibility(View.GONE);
                            }

                        } else {
                            // The server's "message" is shown, then the screen closes.
                            Toast.makeText(this, jsonResponse.getString("message"), Toast.LENGTH_LONG).show();
                            finish();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(this, "Failed to parse data!", Toast.LENGTH_SHORT).show();
                    }
                },
                error -> {
                    // After a network failure only the spinner is hidden; the content holder
                    // remains GONE.
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(this, "Failed to load details. Check connection.", Toast.LENGTH_SHORT).show();
                });
        requestQueue.add(stringRequest);
    }

    /**
     * Returns "N/A" for null or empty input. Text that fails to parse comes back unchanged, and a
     * parsed value is printed as dd-MM-yyyy 'at' hh:mm a.
     */
    private String formatToBangladeshiTime(String utcDateString) {
        if (utcDateString == null || utcDateString.isEmpty()) return "N/A";
        SimpleDateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        utcFormat.setTimeZone(TimeZone.getTimeZone("Asia/Dhaka"));
        // Locale.US keeps the AM/PM marker in English. The quoted 'at' is emitted literally.
        SimpleDateFormat bdtFormat = new SimpleDateFormat("dd-MM-yyyy 'at' hh:mm a", Locale.US);
        bdtFormat.setTimeZone(TimeZone.getTimeZone("Asia/Dhaka"));
        try {
            // The input is Dhaka wall-clock time, as the list cards and their countdown read it,
            // so it is parsed and printed in Asia/Dhaka unshifted: 14:30:00 shows as 02:30 PM.
            Date date = utcFormat.parse(utcDateString);
            return date != null ? bdtFormat.format(date) : utcDateString;
        } catch (ParseException e) {
            e.printStackTrace();
            return utcDateString;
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
     * getString is used for the seven displayed fields, so any absent one raises JSONException,
     * which the response listener catches. prize_details and rules may be missing.
     */
    private void populateUi(JSONObject details) throws JSONException {
        String prizeDetails = details.optString("prize_details");
        // The per-kill value remains "0" when no entry starting with p= exists.
        String perKillPrize = "0";
        if (!prizeDetails.isEmpty()) { // শুরুতে চেক করা হলো যে prizeDetails খালি নয় কিনা
            String[] parts = prizeDetails.split(",");
            for (String part : parts) {
                // Entries are checked after trimming and lowercasing. For example, "k=20, P=3"
                // gives "3", because " P=3" trims to "P=3" and substring(2) drops the prefix. Only
                // the first match is used.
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
        // Free requires the fee to be zeros with optional all-zero decimals: "000" or "0.00" give
        // Free, while "5", "0.10" or an empty string give Paid.
        tvMatchType.setText("Match Type: " + (details.getString("entry_fee").matches("0+(\\.0+)?") ? "Free" : "Paid"));
        tvEntryFee.setText("Entry fee: " + details.getString("entry_fee") + " TK");
        tvSchedule.setText("Match Schedule: " + formatToBangladeshiTime(details.getString("start_time")));
        tvWinningPrize.setText("Winning Prize: " + details.getString("win_prize"));
        tvPerKill.setText("Per Kill: " + perKillPrize + " TK");

        // This default is used only when "rules" is absent from the details object.
        String rules = details.optString("rules", "No rules available.");
        // The rules are shown as HTML-styled text, with blank lines between block elements in
        // legacy mode.
        tvInstructions.setText(Html.fromHtml(rules, Html.FROM_HTML_MODE_LEGACY));
    }

    private void setupParticipantsRecyclerView(ArrayList<JSONObject> participants) {
        // Each call installs a new layout manager and adapter, discarding earlier ones.
        rvParticipants.setLayoutManager(new LinearLayoutManager(this));
        ParticipantsAdapter adapter = new ParticipantsAdapter(participants);
        rvParticipants.setAdapter(adapter);
        // Nested scrolling is off so the list does not scroll on its own when hosted inside
        // another scrolling view.
        rvParticipants.setNestedScrollingEnabled(false);
    }

    @Override
    protected void onDestroy() {
        // Every pending request is cancelled, since the predicate matches all of them, so no
        // listener updates views after destruction. stop() then ends the queue's dispatching.
        if (requestQueue != null) {
            requestQueue.cancelAll(request -> true);
            requestQueue.stop();
        }
        super.onDestroy();
    }
}
