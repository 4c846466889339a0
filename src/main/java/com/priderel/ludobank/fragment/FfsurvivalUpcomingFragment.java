/*
 * Lists the survival matches that have not started yet for the signed-in user, fetched as a JSON
 * array from the tournament server with status=upcoming. onViewCreated sets up the shared list
 * layout, a Volley queue and adapter, and reads the stored user id, username and mobile before the
 * first fetchMatches; refreshData repeats the fetch. Each element becomes an FfModel that also
 * carries current and maximum player counts and whether the user has joined. onDestroyView cancels
 * requests carrying TAG and stops the queue, and fetches rely on onViewCreated having assigned the
 * views and queue.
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

public class FfsurvivalUpcomingFragment extends Fragment implements RefreshableFragment {

    /**
     * Doubles as the Volley request tag, so cancelAll(TAG) reaches only this fragment's requests.
     */
    private static final String TAG = "FFUpcomingFragment";
    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    private TextView tvNoMatches;
    private FFsurvivalTournamentAdapter adapter;
    private RequestQueue requestQueue;
    /**
     * Set only in onViewCreated; refreshData reuses them as they were read then.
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
        // A fresh queue for each view, stopped again in onDestroyView.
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
        Log.d(TAG, "Refreshing upcoming matches...");
        fetchMatches(); // ফ্র্যাগমেন্ট রিফ্রেশ করার সময় ম্যাচ আবার ফেচ করুন
    }

    @Override
    public void onDestroyView() {
        // Cancel and stop run before super.onDestroyView, so pending callbacks are dropped while
        // the fragment's views are still assigned.
        if (requestQueue != null) {
            requestQueue.cancelAll(TAG);
            requestQueue.stop();
        }
        super.onDestroyView();
    }

    private void fetchMatches() {
        // An empty or null id means nothing is requested, and the current list and empty-state
        // text are left as they are.
        if (userId == null || userId.isEmpty()) {
            Toast.makeText(getContext(), "Please login to view tournaments.", Toast.LENGTH_LONG).show();
            return;
        }

        progressBar.setVisibility(View.VISIBLE);
        tvNoMatches.setVisibility(View.GONE);

        // Every parameter is passed through Uri.encode, so spaces or "&" in the username or mobile
        // cannot break the query string.
        String url = "https://tournament-server.example/freefire/survival/ff_matches.php?status=upcoming&user_id=" + Uri.encode(userId)+"&username="+Uri.encode(username)+"&mobile="+Uri.encode(mobile);

        JsonArrayRequest request = new JsonArrayRequest(Request.Method.GET, url, null,
                response -> {
                    // Cleared first so that both a successful parse and a JSONException leave the
                    // bar hidden.
                    progressBar.setVisibility(View.GONE);
                    List<FfModel> matchList = new ArrayList<>();
                    try {
                        for (int i = 0; i < response.length(); i++) {
                            JSONObject match = response.getJSONObject(i);
                            FfModel model = new FfModel();

                            // Any missing required key, including current_players, max_players or
                            // is_joined, throws JSONException and aborts the loop before
                            // submitList, so the previous list stays on screen.
                            model.setId(match.getString("id"));
                            model.setTitle(match.getString("title"));
                            model.setWinPrize(match.getString("win_prize"));
                            model.setEntryFee(match.getString("entry_fee"));
                            // Here a missing entry_type or version falls back to "N/A", while
                            // prize_details falls back to an empty string.
                            model.setEntryType(match.optString("entry_type", "N/A"));
                            model.setVersion(match.optString("version", "N/A"));
                            model.setPrizeDetails(match.optString("prize_details", ""));
                            model.setMapName(match.getString("map_name"));
                            model.setStartTime(match.getString("start_time"));
                            // getInt and getBoolean throw when the key is absent or the value
                            // cannot be read as that type, just like the getString calls.
                            model.setCurrentPlayers(match.getInt("current_players"));
                            model.setMaxPlayers(match.getInt("max_players"));
                            model.setJoined(match.getBoolean("is_joined"));
                            model.setStatus(match.getString("status")); // API থেকে স্ট্যাটাস গ্রহণ করা হচ্ছে

                            matchList.add(model);
                        }

                        // Replaces the adapter's contents with the full parsed list, including an
                        // empty one.
                        adapter.submitList(matchList);

                        // Only an empty result shows this text; it was hidden when the fetch
                        // started.
                        if (matchList.isEmpty()) {
                            tvNoMatches.setText("\u0995\u09cb\u09a8\u09cb \u0986\u09b8\u09a8\u09cd\u09a8 \u09ae\u09cd\u09af\u09be\u099a \u09a8\u09c7\u0987");
                            tvNoMatches.setVisibility(View.VISIBLE);
                        }

                    } catch (JSONException e) {
                        // Only the exception message is logged, not its stack trace as in the
                        // other handlers.
                        Toast.makeText(getContext(), "Error parsing data!", Toast.LENGTH_SHORT).show();
                        Log.e(TAG, "JSON Parsing Error: " + e.getMessage());
                    }
                }, error -> {
            progressBar.setVisibility(View.GONE);
            Toast.makeText(getContext(), "Failed to fetch data!", Toast.LENGTH_SHORT).show();
            Log.e(TAG, "Volley Error: " + error.toString());
        });

        // The tag lets onDestroyView cancel this request while it is still pending.
        request.setTag(TAG);
        requestQueue.add(request);
    }
}
