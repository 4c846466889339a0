/*
 * Lists the signed-in user's completed solo matches, including the player's rank, kills and
 * winnings for each one. onViewCreated wires the views, creates a Volley queue and the adapter,
 * loads the user id, username and mobile from Preferences and starts the first fetchMatches.
 * fetchMatches requests the completed list with those values, maps every JSON object to an FfModel
 * and submits the result, showing the progress bar during the call and empty-state text when
 * nothing comes back. refreshData reruns the fetch, and onDestroyView stops the queue.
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
import com.priderel.ludobank.adapter.FFTournamentAdapter;
import com.priderel.ludobank.helper.Preferences;
import com.priderel.ludobank.model.FfModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FfsolofullmapCompletedFragment extends Fragment implements RefreshableFragment {

    private static final String TAG = "FFCompletedFragment";
    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    private TextView tvNoMatches;
    private FFTournamentAdapter adapter;
    private RequestQueue requestQueue;
    /**
     * Cached at view creation; every later fetch and refresh reuses these same values.
     */
    private String userId, username, mobile;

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
        // Created per view and stopped in onDestroyView, so requests never outlive the queue
        // created for this view.
        requestQueue = Volley.newRequestQueue(requireContext());

        adapter = new FFTournamentAdapter(getContext());
        recyclerView.setAdapter(adapter);

        userId = Preferences.getInstance(getActivity()).getString("KEY_USER_ID");
        username = Preferences.getInstance(getActivity()).getString("KEY_USERNAME");
        mobile = Preferences.getInstance(getActivity()).getString("KEY_MOBILE");

        // Runs only after the views, adapter and credentials are assigned, all of which
        // fetchMatches reads.
        fetchMatches();
    }

    /**
     * সার্ভার থেকে সমাপ্ত ম্যাচের তালিকা নিয়ে আসার মূল ফাংশন
     * This method fetches and parses all match data, including player stats.
     */
    private void fetchMatches() {
        // Without a stored id no request is sent; a long toast is the only feedback and the list
        // is left untouched.
        if (userId == null || userId.isEmpty()) {
            Toast.makeText(getContext(), "Please login to view matches.", Toast.LENGTH_LONG).show();
            return;
        }

        progressBar.setVisibility(View.VISIBLE);
        tvNoMatches.setVisibility(View.GONE);

        // Uri.encode percent-encodes each value so that reserved characters cannot break the query
        // parameters.
        String url = "https://api.example/freefire/solo/ff_matches.php?status=completed&user_id=" + Uri.encode(userId) + "&username=" + Uri.encode(username) + "&mobile=" + Uri.encode(mobile);

        JsonArrayRequest request = new JsonArrayRequest(Request.Method.GET, url, null,
                response -> {
                    // Cleared before parsing so that a parse failure does not leave the spinner
                    // running.
                    progressBar.setVisibility(View.GONE);
                    List<FfModel> matchList = new ArrayList<>();
                    try {
                        // Any required key that is missing makes its get call throw, which skips
                        // the rest of the loop and the submit, so one bad object keeps the
                        // previously shown list in place.
                        for (int i = 0; i < response.length(); i++) {
                            JSONObject obj = response.getJSONObject(i);

                            FfModel match = new FfModel();
                            match.setId(obj.getString("id"));
                            match.setTitle(obj.getString("title"));
                            match.setStartTime(obj.getString("start_time"));
                            match.setWinPrize(obj.getString("win_prize"));
                            match.setEntryFee(obj.getString("entry_fee"));
                            match.setMapName(obj.getString("map_name"));
                            // With no fallback given, optString yields an empty string for an
                            // absent key instead of throwing.
                            match.setEntryType(obj.optString("entry_type"));
                            match.setVersion(obj.optString("version"));
                            match.setPrizeDetails(obj.optString("prize_details"));
                            match.setStatus(obj.getString("status"));

                            // Player stats
                            match.setPlayerRank(obj.optInt("player_rank"));
                            match.setPlayerKills(obj.optInt("player_kills"));
                            // An absent "winnings" becomes an empty string, not an error.
                            match.setWinnings(obj.optString("winnings"));

                            matchList.add(match);
                        }

                        // The list is submitted even when empty, so an empty reply clears what was
                        // displayed before.
                        adapter.submitList(matchList);

                        // Only a successfully parsed empty array shows this message; network and
                        // parse errors show a toast instead.
                        if (matchList.isEmpty()) {
                            tvNoMatches.setText("আপনার কোনো ম্যাচ সম্পন্ন হয়নি");
                            tvNoMatches.setVisibility(View.VISIBLE);
                        }
                    } catch (JSONException e) {
                        Log.e(TAG, "JSON Parsing Error", e);
                        // Guards against a reply that arrives after the fragment has detached,
                        // when no context exists for the toast.
                        if (getContext() != null) {
                            Toast.makeText(getContext(), "Error parsing data!", Toast.LENGTH_SHORT).show();
                        }
                    }
                },
                error -> {
                    progressBar.setVisibility(View.GONE);
                    // The full error object is passed so the log keeps the stack trace, not just
                    // its message.
                    Log.e(TAG, "Volley Error", error);
                    if (getContext() != null) {
                        Toast.makeText(getContext(), "Failed to fetch data!", Toast.LENGTH_SHORT).show();
                    }
                });

        // Queued asynchronously; the callbacks run later on the main thread.
        requestQueue.add(request);
    }

    @Override
    public void onDestroyView() {
        // Null when the view was destroyed before onViewCreated assigned a queue.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroyView();
    }

    @Override
    public void refreshData() {
        Log.d(TAG, "Refreshing completed matches...");
        // Re-fetches using the cached credentials; earlier requests are not cancelled, so the last
        // reply to arrive decides what the list shows.
        fetchMatches();
    }
}
