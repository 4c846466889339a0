/*
 * Shows the signed-in user's completed survival matches in a list, loaded from the tournament
 * server as a JSON array. onViewCreated binds the shared list layout, creates a Volley queue and
 * adapter, reads the user id, username and mobile from Preferences, and then runs the first
 * fetchMatches. refreshData runs that fetch again on demand. Each fetch sends one tagged GET,
 * turns each array element into an FfModel carrying rank, kills and winnings, and passes the list
 * to the adapter. Views and the queue are only assigned in onViewCreated, so fetches rely on that
 * having run, and onDestroyView cancels the tagged requests and stops the queue.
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
import com.priderel.ludobank.adapter.FFsurvivalTournamentAdapter;
import com.priderel.ludobank.helper.Preferences;
import com.priderel.ludobank.model.FfModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FfsurvivalCompletedFragment extends Fragment implements RefreshableFragment {

    /**
     * Serves as both the log tag and the Volley request tag, so cancelAll in onDestroyView matches
     * only the requests this fragment queued.
     */
    private static final String TAG = "FFCompletedFragment";
    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    private TextView tvNoMatches;
    private FFsurvivalTournamentAdapter adapter;
    private RequestQueue requestQueue;
    /**
     * Read once in onViewCreated and reused by every refresh, so a changed login is only picked up
     * when the view is created again.
     */
    private String userId,username,mobile;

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
        // A new queue is built for each view; onDestroyView stops it, and the next onViewCreated
        // replaces it.
        requestQueue = Volley.newRequestQueue(requireContext());
        adapter = new FFsurvivalTournamentAdapter(getContext());
        recyclerView.setAdapter(adapter);

        userId = Preferences.getInstance(getActivity()).getString("KEY_USER_ID");
        username = Preferences.getInstance(getActivity()).getString("KEY_USERNAME");
        mobile = Preferences.getInstance(getActivity()).getString("KEY_MOBILE");
        fetchMatches();
    }

    @Override
    public void refreshData() {
        Log.d(TAG, "Refreshing completed matches...");
        fetchMatches(); // ফ্র্যাগমেন্ট রিফ্রেশ করার সময় ম্যাচ আবার ফেচ করুন
    }

    private void fetchMatches() {
        // A null or empty id ends the fetch with only a toast, so the progress bar stays hidden
        // and the adapter keeps the list it last had.
        if (userId == null || userId.isEmpty()) {
            Toast.makeText(getContext(), "Please login to view matches.", Toast.LENGTH_LONG).show();
            return;
        }

        // The empty-state text is hidden up front because the response only ever turns it back on,
        // so a refresh that returns rows leaves it hidden.
        progressBar.setVisibility(View.VISIBLE);
        tvNoMatches.setVisibility(View.GONE);

        // Uri.encode percent-encodes each value, so an id of "a b" is sent as "a%20b", and an "&"
        // inside a username cannot split the query.
        String url = "https://tournament-server.example/freefire/survival/ff_matches.php?status=completed&user_id=" + Uri.encode(userId)+"&username="+Uri.encode(username)+"&mobile="+Uri.encode(mobile);

        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Request.Method.GET, url, null,
                response -> {
                    // The bar is hidden before parsing, so it is already gone if parsing then
                    // fails.
                    progressBar.setVisibility(View.GONE);
                    List<FfModel> matchList = new ArrayList<>();
                    try {
                        for (int i = 0; i < response.length(); i++) {
                            JSONObject matchObject = response.getJSONObject(i);
                            FfModel model = new FfModel();

                            // getString throws JSONException when a key is missing, which abandons
                            // the loop before submitList, so one bad element leaves the previous
                            // list on screen; the optString fields fall back to an empty string
                            // instead.
                            model.setId(matchObject.getString("id"));
                            model.setTitle(matchObject.getString("title"));
                            model.setStartTime(matchObject.getString("start_time"));
                            model.setWinPrize(matchObject.getString("win_prize"));
                            model.setEntryFee(matchObject.getString("entry_fee"));
                            model.setMapName(matchObject.getString("map_name"));
                            model.setEntryType(matchObject.optString("entry_type"));
                            model.setVersion(matchObject.optString("version"));
                            model.setPrizeDetails(matchObject.optString("prize_details"));
                            model.setStatus(matchObject.getString("status"));

                            // খেলোয়াড়ের র‍্যাঙ্ক, কিল ও জেতা টাকা মডেলে সেট করা হচ্ছে
                            model.setPlayerRank(matchObject.optInt("player_rank"));
                            // optInt gives 0 when the key is absent, the same fallback the rank
                            // uses.
                            model.setPlayerKills(matchObject.optInt("player_kills"));
                            model.setWinnings(matchObject.optString("winnings"));

                            matchList.add(model);
                        }

                        adapter.submitList(matchList);

                        // An empty array still reaches submitList, which clears earlier rows
                        // before the empty-state text is shown.
                        if (matchList.isEmpty()) {
                            tvNoMatches.setText("\u0986\u09aa\u09a8\u09be\u09b0 \u0995\u09cb\u09a8\u09cb \u09ae\u09cd\u09af\u09be\u099a \u09b8\u09ae\u09cd\u09aa\u09a8\u09cd\u09a8 \u09b9\u09df\u09a8\u09bf");
                            tvNoMatches.setVisibility(View.VISIBLE);
                        }

                    } catch (JSONException e) {
                        Log.e(TAG, "JSON Parsing Error", e);
                        Toast.makeText(getContext(), "Error parsing data!", Toast.LENGTH_SHORT).show();
                    }
                }, error -> {
            progressBar.setVisibility(View.GONE);
            Log.e(TAG, "Volley Error", error);
            Toast.makeText(getContext(), "Failed to fetch data!", Toast.LENGTH_SHORT).show();
        });

        // The tag lets cancelAll(TAG) drop this request while it is still pending, so its
        // listeners do not run against a destroyed view.
        jsonArrayRequest.setTag(TAG);
        requestQueue.add(jsonArrayRequest);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (requestQueue != null) {
            // Cancelling comes before stop so that pending requests are dropped; stop then shuts
            // down this queue's dispatcher threads.
            requestQueue.cancelAll(TAG);
            requestQueue.stop();
        }
    }
}
