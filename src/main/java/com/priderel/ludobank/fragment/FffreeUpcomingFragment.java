/*
 * Shows the signed-in user's upcoming free-entry matches. onViewCreated wires the RecyclerView,
 * progress bar and empty-state text, creates a Volley queue and adapter, and loads the session id,
 * name and mobile before the first fetchMatches call; refreshData repeats that call. Each GET with
 * status=upcoming returns a JSON array, and each element is mapped to an FfModel with player
 * counts and join status. Only a fully parsed array replaces the adapter's list. onDestroyView
 * cancels every queued request, whatever its tag, and stops the queue.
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
import com.priderel.ludobank.adapter.FFfreeTournamentAdapter;
import com.priderel.ludobank.helper.Preferences;
import com.priderel.ludobank.model.FfModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shares its layout and adapter type with the ongoing fragment; this list differs only in the
 * status requested and the fields parsed.
 */
public class FffreeUpcomingFragment extends Fragment implements RefreshableFragment {

    /**
     * Only used as the log tag here, because the request below is queued without a tag.
     */
    private static final String TAG = "FFUpcomingFragment";
    private RecyclerView recyclerView;
    private FFfreeTournamentAdapter adapter;
    private ProgressBar progressBar;
    private TextView tvNoMatches;
    /**
     * Built per view in onViewCreated. fetchMatches dereferences it, so refreshData must not run
     * before the view exists.
     */
    private RequestQueue requestQueue;

    // Session variables
    private String userId, username, mobile;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached to the container here; the fragment host adds the returned view.
        return inflater.inflate(R.layout.ffsolofullmap_match_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView = view.findViewById(R.id.recycler_view_matches);
        progressBar = view.findViewById(R.id.progress_bar);
        tvNoMatches = view.findViewById(R.id.tv_no_matches);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        requestQueue = Volley.newRequestQueue(requireContext());
        // A single adapter per view; every fetch swaps its data with submitList.
        adapter = new FFfreeTournamentAdapter(getContext());
        recyclerView.setAdapter(adapter);

        // Load session data
        userId = Preferences.getInstance(getActivity()).getString("KEY_USER_ID");
        username = Preferences.getInstance(getActivity()).getString("KEY_USERNAME");
        mobile = Preferences.getInstance(getActivity()).getString("KEY_MOBILE");

        // First load, run only once all views and the queue exist.
        fetchMatches();
    }

    @Override
    public void refreshData() {
        Log.d(TAG, "Refreshing upcoming matches...");
        fetchMatches();
    }

    @Override
    public void onDestroyView() {
        if (requestQueue != null) {
            // The filter matches every request, so untagged requests from fetchMatches are
            // cancelled too before the queue is stopped.
            requestQueue.cancelAll(r -> true);
            requestQueue.stop();
        }
        super.onDestroyView();
    }

    private void fetchMatches() {
        // Without a user id, nothing is sent and the spinner stays hidden.
        if (userId == null || userId.isEmpty()) {
            Toast.makeText(getContext(), "Please login to view tournaments.", Toast.LENGTH_LONG).show();
            return;
        }

        // The spinner is shown and old empty-state text hidden before sending, and the callbacks
        // hide the spinner again.
        progressBar.setVisibility(View.VISIBLE);
        tvNoMatches.setVisibility(View.GONE);

        // URL with user auth params
        String url = "https://matches.example/freefire/free/ff_matches.php?status=upcoming" +
                "&user_id=" + Uri.encode(userId) +
                "&username=" + Uri.encode(username) +
                "&mobile=" + Uri.encode(mobile);

        JsonArrayRequest request = new JsonArrayRequest(Request.Method.GET, url, null,
                (JSONArray response) -> {
                    progressBar.setVisibility(View.GONE);
                    List<FfModel> matchList = new ArrayList<>();
                    try {
                        // A single malformed element aborts the loop, and the adapter then keeps
                        // the list from before this fetch.
                        for (int i = 0; i < response.length(); i++) {
                            JSONObject json = response.getJSONObject(i);
                            FfModel match = new FfModel();

                            // Basic Info
                            match.setId(json.getString("id"));
                            match.setTitle(json.getString("title"));

                            // Prize Info
                            match.setWinPrize(json.getString("win_prize"));

                            // Extra Info
                            match.setEntryFee(json.getString("entry_fee"));
                            // A missing entry_type shows as "N/A" instead of an empty string.
                            match.setEntryType(json.optString("entry_type", "N/A"));

                            // Version & Prize Details
                            match.setVersion(json.optString("version", "N/A"));  // mapped to 'version'
                            match.setPrizeDetails(json.optString("prize_details", "")); // mapped to 'prize_details'

                            // Map + Time
                            match.setMapName(json.getString("map_name"));
                            match.setStartTime(json.getString("start_time"));

                            // Player Info
                            match.setCurrentPlayers(json.getInt("current_players"));
                            match.setMaxPlayers(json.getInt("max_players"));

                            // Join Status
                            match.setJoined(json.getBoolean("is_joined"));

                            // Status
                            match.setStatus(json.getString("status"));

                            matchList.add(match);
                        }

                        // An empty array still clears earlier rows, because the new list is
                        // submitted regardless.
                        adapter.submitList(matchList);

                        // The empty-state message appears only when the server returned zero
                        // matches.
                        if (matchList.isEmpty()) {
                            tvNoMatches.setText("কোনো আসন্ন ম্যাচ নেই");
                            tvNoMatches.setVisibility(View.VISIBLE);
                        }

                    } catch (JSONException e) {
                        Toast.makeText(getContext(), "Error parsing data!", Toast.LENGTH_SHORT).show();
                        Log.e(TAG, "JSON Parsing Error: " + e.getMessage());
                    }
                },
                error -> {
                    // A network or HTTP failure hides the spinner and leaves the existing rows
                    // unchanged.
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(getContext(), "Failed to fetch data!", Toast.LENGTH_SHORT).show();
                    Log.e(TAG, "Volley Error: " + error.toString());
                });

        requestQueue.add(request);
    }
}
