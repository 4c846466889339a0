/*
 * Displays a single match from the "solo" endpoint. onCreate prepares the toolbar and views,
 * closes the screen when "match_id" is missing or empty, and otherwise calls fetchMatchDetails,
 * which issues a GET with the id and the stored user fields. The success callback passes "details"
 * to populateUi, which fills the labels and formats the schedule through formatToBangladeshiTime,
 * and any "participants" array is bound to a RecyclerView via ParticipantsAdapter. A single Volley
 * queue belongs to the activity and is cancelled and stopped in onDestroy.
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

public class MatchDetailsffsoloActivity extends AppCompatActivity {

    /**
     * Holds the intent's "match_id"; fetchMatchDetails is reached only when it is non-empty.
     */
    private String matchId;
    /**
     * A per-activity queue, made in onCreate and shut down in onDestroy.
     */
    private RequestQueue requestQueue;

    // UI Elements
    private TextView tvHeaderRules, tvType, tvVersion, tvMap, tvMatchType, tvEntryFee, tvInstructions,
            tvSchedule, tvWinningPrize, tvPerKill;
    private ProgressBar progressBar;
    private LinearLayout contentHolder;

    /**
     * Takes the list's place when no "participants" key comes back.
     */
    private TextView tvNoAccessParticipants;

    private RecyclerView rvParticipants;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ffsolo_match_details);

        // Made before the id check, so onDestroy has something to stop even after an immediate
        // finish.
        requestQueue = Volley.newRequestQueue(this);
        Toolbar toolbar = findViewById(R.id.toolbar_match_details);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // Tapping the toolbar arrow runs the usual back behaviour.
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        // Lookups must finish before fetchMatchDetails changes the views' visibility.
        initializeViews();

        matchId = getIntent().getStringExtra("match_id");
        if (matchId == null || matchId.isEmpty()) {
            Toast.makeText(this, "Match ID not found.", Toast.LENGTH_SHORT).show();
            finish();
            // Leaving onCreate here means no request is made without an id.
            return;
        }

        fetchMatchDetails();
    }

    private void fetchMatchDetails() {
        progressBar.setVisibility(View.VISIBLE);
        // Kept hidden until a response; after a network error it stays hidden and only the spinner
        // is removed.
        contentHolder.setVisibility(View.GONE);

        // Absent preferences default to empty strings, which are still placed in the query.
        String userId = Preferences.getInstance(this).getString("KEY_USER_ID","");
        String username = Preferences.getInstance(this).getString("KEY_USERNAME","");
        String mobileNumber = Preferences.getInstance(this).getString("KEY_MOBILE","");

        // Uri.encode protects each value: "a b&c" becomes "a%20b%26c", so it stays one query
        // parameter.
        String url = "https://game-server.example/freefire/solo/get_match_details.php?match_id="+Uri.encode(matchId)+"&user_id="+Uri.encode(userId)+ "&username="+Uri.encode(username)+"&mobile="+Uri.encode(mobileNumber);

        StringRequest request = new StringRequest(Request.Method.GET, url,
                response -> {
                    // Volley calls back on the main thread; content is revealed before parsing, so
                    // labels filled before a JSONException remain beside the parse-error toast.
                    progressBar.setVisibility(View.GONE);
                    contentHolder.setVisibility(View.VISIBLE);
                    try {
                        JSONObject jsonResponse = new JSONObject(response);
                        // A missing or non-boolean "error" throws into the catch below.
                        if (!jsonResponse.getBoolean("error")) {
                            populateUi(jsonResponse.getJSONObject("details"));
                            // Only whether the key exists matters: an empty array yields an empty
                            // visible list, with the no-access text hidden.
                            if(jsonResponse.has("participants")) {
                                tvNoAccessParticipants.setVisibility(View.GONE);
                                rvParticipants.setVisibility(View.VISIBLE);
                                JSONArray participantsArray = jsonResponse.getJSONArray("participants");
                                ArrayList<JSONObject> participants = new ArrayList<>();
                                // An element that is not an object throws here, after populateUi
                                // has already run.
                                for (int i = 0; i < participantsArray.length(); i++) {
                                    participants.add(participantsArray.getJSONObject(i));
                                }
                                setupParticipantsRecyclerView(participants);
                            } else {
                                tvNoAccessParticipants.setVisibility(View.VISIBLE);
                                rvParticipants.setVisibility(View.GONE);
                            }

                        } else {
                            // In the lambda 'this' is the activity. The server's message is
                            // toasted and the screen closes; if "message" is missing, the catch
                            // runs and the screen stays.
                            Toast.makeText(this, jsonResponse.getString("message"), Toast.LENGTH_LONG).show();
                            finish();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(MatchDetailsffsoloActivity.this, "Failed to parse data!", Toast.LENGTH_SHORT).show();
                    }
                },
                error -> {
                    // Nothing is retried; the activity remains with the progress bar and content
                    // both hidden.
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(MatchDetailsffsoloActivity.this, "Failed to load details. Check connection.", Toast.LENGTH_SHORT).show();
                });
        requestQueue.add(request);
    }

    /**
     * Parses the server's "yyyy-MM-dd HH:mm:ss", which is Dhaka wall-clock time (the list cards and
     * their countdown read it so), and formats it in Dhaka time unshifted. For example, 10:15:00
     * shows as 10:15 AM, as on the card. Null or empty input returns "N/A", and a parse failure
     * returns the input unchanged.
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
            // Parsing reads from the start and ignores trailing text such as ".0"; leniency means
            // 10:75:00 rolls to 11:15 rather than throwing.
            Date date = inputFormat.parse(utcTime);
            if (date != null) {
                // hh counts 1 to 12, so 00:05:00 becomes 12:05 AM; seconds are dropped, and
                // Locale.US keeps AM/PM in English.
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
     * JSONException is thrown if title, entry_type, version, map_name, entry_fee, start_time or
     * win_prize is absent, and views updated before that point keep their text.
     */
    private void populateUi(JSONObject details) throws JSONException {
        // Parse the per-kill amount from prize_details
        String prizeDetailsStr = details.optString("prize_details");
        String perKillAmount = "0"; // Default value

        // Worked case: "w=100, P=5" splits into "w=100" and " P=5"; trimming gives "P=5", which
        // matches once lowercased, and substring(2) returns "5". Only the first hit is taken;
        // without one the amount stays "0".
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
        // The whole string must be zeros with optional zero decimals, so "0" and "0.00" are Free
        // and "0.50", "" or "0." are Paid.
        tvMatchType.setText("Match Type: " + (details.getString("entry_fee").matches("0+(\\.0+)?") ? "Free" : "Paid"));

        // Set Entry Fee
        tvEntryFee.setText("Entry fee: " + details.getString("entry_fee") + " TK");

        // Times that fail to parse are shown exactly as received.
        tvSchedule.setText("Match Schedule: " + formatToBangladeshiTime(details.getString("start_time")));
        tvWinningPrize.setText("Winning Prize: " + details.getString("win_prize"));
        tvPerKill.setText("Per Kill: " + perKillAmount + " TK"); // Use the parsed value

        // Set Instructions (Rules), bottom one
        String instructions = details.optString("rules", "No rules available.");
        // Rules are parsed as HTML markup; the default text appears only if "rules" is absent.
        tvInstructions.setText(Html.fromHtml(instructions, Html.FROM_HTML_MODE_LEGACY));
    }

    private void setupParticipantsRecyclerView(ArrayList<JSONObject> participantList) {
        // Each response gets a new layout manager and adapter, replacing earlier ones.
        rvParticipants.setLayoutManager(new LinearLayoutManager(this));
        ParticipantsAdapter adapter = new ParticipantsAdapter(participantList);
        rvParticipants.setAdapter(adapter);
        // Nested scrolling is disabled so the list moves with a scrolling parent instead of
        // scrolling separately.
        rvParticipants.setNestedScrollingEnabled(false);
    }

    @Override
    protected void onDestroy() {
        if (requestQueue != null) {
            // A match-everything filter cancels every pending request, and Volley delivers nothing
            // for cancelled ones, so no callback reaches destroyed views.
            requestQueue.cancelAll(request -> true);
            requestQueue.stop();
        }
        // Superclass teardown comes after the queue has been cancelled and stopped.
        super.onDestroy();
    }
}
