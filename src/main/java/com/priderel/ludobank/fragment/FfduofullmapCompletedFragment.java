/*
 * Shows the signed-in user's completed duo matches as a list. onViewCreated wires the list and
 * adapter, builds a fresh Volley queue and reads the user id, username and mobile from
 * Preferences. It then calls fetchMatches, which sends one GET and turns the returned JSON array
 * into FfModel rows for the adapter. refreshData repeats that fetch, and onDestroyView stops the
 * queue. The view fields are only set in onViewCreated, so a fetch before it finds userId still
 * null and takes the login-toast path without touching any view.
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
import com.priderel.ludobank.adapter.FFduoTournamentAdapter;
import com.priderel.ludobank.helper.Preferences;
import com.priderel.ludobank.model.FfModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FfduofullmapCompletedFragment extends Fragment implements RefreshableFragment {

    private static final String TAG = "FFCompletedFragment";
    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    private TextView tvNoMatches;
    private FFduoTournamentAdapter adapter;
    private RequestQueue requestQueue;

    /**
     * Read once per view creation; refreshData does not re-read them, so a change in Preferences
     * is only picked up after the view is recreated.
     */
    private String userId;
    private String username;
    private String mobile;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The shared match-list layout must contain recycler_view_matches, progress_bar and
        // tv_no_matches, because onViewCreated looks up all three.
        return inflater.inflate(R.layout.ffsolofullmap_match_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.recycler_view_matches);
        progressBar = view.findViewById(R.id.progress_bar);
        tvNoMatches = view.findViewById(R.id.tv_no_matches);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // A new queue is built for every view, pairing with the stop in onDestroyView, so a
        // recreated view never sends through a stopped queue.
        requestQueue = Volley.newRequestQueue(requireContext());
        adapter = new FFduoTournamentAdapter(getContext());
        recyclerView.setAdapter(adapter);

        userId = Preferences.getInstance(getActivity()).getString("KEY_USER_ID");
        username =  Preferences.getInstance(getActivity()).getString("KEY_USERNAME");
        mobile =  Preferences.getInstance(getActivity()).getString("KEY_MOBILE");

        fetchMatches();
    }

    private void fetchMatches() {
        // With no id, no request is sent, and the spinner and the empty message keep whatever
        // state they had.
        if (userId == null || userId.isEmpty()) {
            Toast.makeText(getContext(), "Please login to view matches.", Toast.LENGTH_LONG).show();
            return;
        }

        progressBar.setVisibility(View.VISIBLE);
        // Clears an empty message left by an earlier load so it is not shown under the spinner.
        tvNoMatches.setVisibility(View.GONE);

        // Each value is percent-encoded so that characters such as & or a space cannot split the
        // query; a username of "a&b" goes out as "a%26b".
        String url = "https://tournament.example/freefire/duo/ff_matches.php?status=completed&user_id=" + Uri.encode(userId) + "&username=" + Uri.encode(username) + "&mobile=" + Uri.encode(mobile);

        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Request.Method.GET, url, null,
                response -> {
                    // Hidden before parsing starts, so the spinner goes away even when parsing
                    // fails.
                    progressBar.setVisibility(View.GONE);
                    List<FfModel> matchList = new ArrayList<>();
                    try {
                        for (int i = 0; i < response.length(); i++) {
                            JSONObject obj = response.getJSONObject(i);
                            FfModel match = new FfModel();

                            // getString throws when a key is missing. One match without id, title,
                            // start_time, win_prize, entry_fee, map_name or status therefore
                            // aborts the whole list. The optional fields fall back instead:
                            // optString gives "" and optInt gives 0, so a missing rank reads as 0.
                            match.setId(obj.getString("id"));
                            match.setTitle(obj.getString("title"));
                            match.setStartTime(obj.getString("start_time"));
                            match.setWinPrize(obj.getString("win_prize"));
                            match.setEntryFee(obj.getString("entry_fee"));
                            match.setMapName(obj.getString("map_name"));
                            match.setEntryType(obj.optString("entry_type"));
                            match.setVersion(obj.optString("version"));
                            match.setPrizeDetails(obj.optString("prize_details"));
                            match.setStatus(obj.getString("status"));
                            match.setPlayerRank(obj.optInt("player_rank"));
                            match.setPlayerKills(obj.optInt("player_kills"));
                            match.setWinnings(obj.optString("winnings"));
                            matchList.add(match);


                        }
                        // Only reached when every element parsed; after a parse error the adapter
                        // keeps the list it held before.
                        adapter.submitList(matchList);

                        // An empty array ends up here with an empty list, so the message replaces
                        // the blank screen.
                        if (matchList.isEmpty()) {
                            tvNoMatches.setText("আপনার কোনো ম্যাচ সম্পন্ন হয়নি");
                            tvNoMatches.setVisibility(View.VISIBLE);
                        }

                    } catch (JSONException e) {
                        Log.e(TAG, "JSON Parsing Error", e);
                        Toast.makeText(getContext(), "Error parsing data!", Toast.LENGTH_SHORT).show();
                    }
                },
                error -> {
                    progressBar.setVisibility(View.GONE);
                    Log.e(TAG, "Volley Error", error);
                    if (getContext() != null) {
                        Toast.makeText(getContext(), "Failed to fetch data!", Toast.LENGTH_SHORT).show();
                    }
                });
        requestQueue.add(jsonArrayRequest);
    }

    @Override
    public void onDestroyView() {
        if (requestQueue != null) {
            // Stopping halts the queue's dispatch threads; the next onViewCreated makes a new
            // queue rather than restarting this one.
            requestQueue.stop();
        }
        super.onDestroyView();
    }

    @Override
    public void refreshData() {
        // Repeats the fetch with the id, username and mobile stored at view creation.
        Log.d(TAG, "Refreshing completed matches...");
        fetchMatches();
    }
}
