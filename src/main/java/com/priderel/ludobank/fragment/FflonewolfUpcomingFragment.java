/*
 * Shows the signed-in user's upcoming lone-wolf matches as a vertical list. onViewCreated binds
 * the views, creates a Volley queue and the adapter, and reads the user id, username and mobile
 * from Preferences before the first fetchMatches call. fetchMatches sends those three values as a
 * GET query, turns each object of the JSON array reply into an FfModel and hands the whole list to
 * the adapter, switching the progress bar and empty-state text around it. refreshData repeats the
 * same fetch, and onDestroyView stops the queue that onViewCreated created.
 */
package com.priderel.ludobank.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.priderel.ludobank.R;
import com.priderel.ludobank.adapter.FFlonewolfTournamentAdapter;
import com.priderel.ludobank.helper.Preferences;
import com.priderel.ludobank.model.FfModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FflonewolfUpcomingFragment extends Fragment implements RefreshableFragment {

    private static final String TAG = "FFUpcomingFragment";
    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    private TextView tvNoMatches;
    private FFlonewolfTournamentAdapter adapter;
    private RequestQueue requestQueue;
    /**
     * Read once in onViewCreated and reused by every fetch, so a change in Preferences only takes
     * effect after the view is created again.
     */
    private String userId, mobile, username;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ffsolofullmap_match_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView = view.findViewById(R.id.recycler_view_matches);
        progressBar = view.findViewById(R.id.progress_bar);
        tvNoMatches = view.findViewById(R.id.tv_no_matches);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // One queue per view lifetime: it is built here and stopped in onDestroyView, so a
        // recreated view gets a fresh queue.
        requestQueue = Volley.newRequestQueue(requireContext());

        adapter = new FFlonewolfTournamentAdapter(getContext());
        recyclerView.setAdapter(adapter);

        userId = Preferences.getInstance(getActivity()).getString("KEY_USER_ID");
        username = Preferences.getInstance(getActivity()).getString("KEY_USERNAME");
        mobile = Preferences.getInstance(getActivity()).getString("KEY_MOBILE");

        // Must run after the views, adapter and credentials above are set, because fetchMatches
        // uses all of them.
        fetchMatches();
    }

    /**
     * সার্ভার থেকে আপকামিং ম্যাচের তালিকা নিয়ে আসার মূল ফাংশন
     */
    private void fetchMatches() {
        // A null or empty id ends the fetch here with a toast, so no request is sent and the
        // progress bar is never shown.
        if (userId == null || userId.isEmpty()) {
            Toast.makeText(getContext(), "Please login to view tournaments.", Toast.LENGTH_LONG).show();
            return;
        }

        progressBar.setVisibility(View.VISIBLE);
        // Stale empty-state text is hidden while loading and reappears only if the new reply holds
        // zero matches.
        tvNoMatches.setVisibility(View.GONE);

        // Uri.encode percent-encodes each value, so a space or '&' inside the username cannot
        // split the query string.
        String url = "https://api.example/freefire/lonewolf/ff_matches.php?status=upcoming&user_id=" + Uri.encode(userId) + "&username=" + Uri.encode(username) + "&mobile=" + Uri.encode(mobile);

        JsonArrayRequest request = new JsonArrayRequest(Request.Method.GET, url, null,
                response -> {
                    // Hidden before parsing starts, so the spinner also disappears when the parse
                    // below fails.
                    progressBar.setVisibility(View.GONE);
                    List<FfModel> matchList = new ArrayList<>();
                    try {
                        // getString, getInt and getBoolean throw on a missing or mistyped key,
                        // which abandons the whole loop: if the third of five objects lacks
                        // "map_name", none of the five reaches the adapter and the list keeps its
                        // previous contents.
                        for (int i = 0; i < response.length(); i++) {
                            JSONObject obj = response.getJSONObject(i);

                            FfModel match = new FfModel();
                            match.setId(obj.getString("id"));
                            match.setTitle(obj.getString("title"));
                            match.setWinPrize(obj.getString("win_prize"));
                            match.setEntryFee(obj.getString("entry_fee"));

                            // --- JSON Parsing Fields ---
                            match.setEntryType(obj.optString("entry_type", "N/A"));
                            match.setVersion(obj.optString("version", "N/A"));
                            match.setPrizeDetails(obj.optString("prize_details", ""));

                            match.setMapName(obj.getString("map_name"));
                            match.setStartTime(obj.getString("start_time"));
                            // org.json's getInt also accepts a numeric string, so "12" and 12 both
                            // parse, but a non-numeric value throws.
                            match.setCurrentPlayers(obj.getInt("current_players"));
                            match.setMaxPlayers(obj.getInt("max_players"));
                            match.setJoined(obj.getBoolean("is_joined")); // গুরুত্বপূর্ণ: সার্ভার থেকে জয়েন স্ট্যাটাস পড়া হচ্ছে
                            match.setStatus(obj.getString("status"));

                            matchList.add(match);
                        }

                        // The list is submitted even when empty, so a refresh that returns []
                        // clears matches shown earlier.
                        adapter.submitList(matchList);

                        if (matchList.isEmpty()) {
                            tvNoMatches.setText("কোনো আসন্ন ম্যাচ নেই");
                            tvNoMatches.setVisibility(View.VISIBLE);
                        }
                    } catch (JSONException e) {
                        // The fragment may already be detached when the reply arrives; without a
                        // context no toast can be made, so only the log entry remains.
                        if (getContext() != null) Toast.makeText(getContext(), "Error parsing data!", Toast.LENGTH_SHORT).show();
                        Log.e(TAG, "JSON Parsing Error: " + e.getMessage());
                    }
                },
                error -> {
                    progressBar.setVisibility(View.GONE);
                    if (getContext() != null) Toast.makeText(getContext(), "Failed to fetch data!", Toast.LENGTH_SHORT).show();
                    Log.e(TAG, "Volley Error: " + error.toString());
                });

        // Returns at once; the callbacks above run later on Volley's main-thread delivery.
        requestQueue.add(request);
    }

    @Override
    public void onDestroyView() {
        // Null if onViewCreated never ran for this view.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroyView();
    }

    @Override
    public void refreshData() {
        Log.d(TAG, "Refreshing upcoming matches...");
        // Each call queues a separate request with no cancellation, so overlapping refreshes each
        // submit a list and the last reply to arrive is what stays on screen.
        fetchMatches();
    }
}
