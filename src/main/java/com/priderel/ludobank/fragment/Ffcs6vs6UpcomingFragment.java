/*
 * Shows the upcoming 6vs6 Free Fire matches for the signed-in user, each with its player count and
 * whether the user has joined. onViewCreated binds the views, creates a Volley queue and the
 * adapter, reads the user id, name and mobile from Preferences, and runs fetchMatches. refreshData
 * reruns it later. fetchMatches sends the GET, parses the JSON array into FfModel items and
 * submits them, showing a spinner while it waits and a message when the list is empty.
 * onDestroyView cancels every pending request in the queue and stops it.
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
import com.priderel.ludobank.adapter.FFcs6vs6TournamentAdapter;
import com.priderel.ludobank.helper.Preferences;
import com.priderel.ludobank.model.FfModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Ffcs6vs6UpcomingFragment extends Fragment implements RefreshableFragment {

    private static final String TAG = "FFUpcomingFragment";

    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    private TextView tvNoMatches;
    private FFcs6vs6TournamentAdapter adapter;
    /**
     * Built in each onViewCreated. onDestroyView cancels all of its requests and stops it, so a
     * fetch after that needs a recreated view.
     */
    private RequestQueue requestQueue;
    /**
     * Cached from Preferences when the view is created. refreshData does not refresh these values.
     */
    private String userId, username, mobile;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout needs recycler_view_matches, progress_bar and tv_no_matches, which the
        // lookups below expect.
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
        adapter = new FFcs6vs6TournamentAdapter(getContext());
        recyclerView.setAdapter(adapter);
        // Get user data
        userId = Preferences.getInstance(getActivity()).getString("KEY_USER_ID");
        username = Preferences.getInstance(getActivity()).getString("KEY_USERNAME");
        mobile = Preferences.getInstance(getActivity()).getString("KEY_MOBILE");
        // Placed after all the assignments, since fetchMatches uses the views, queue, adapter and
        // user fields.
        fetchMatches();
    }

    private void fetchMatches() {
        // Without a user id no request goes out. The spinner and the current list are left
        // untouched.
        if (userId == null || userId.isEmpty()) {
            Toast.makeText(getContext(), "Please login to view tournaments.", Toast.LENGTH_LONG).show();
            return;
        }
        progressBar.setVisibility(View.VISIBLE);
        // Removes an empty-state message from a previous fetch. It comes back only if the new
        // array is empty.
        tvNoMatches.setVisibility(View.GONE);
        // API-এ user_id, username, এবং mobile পাঠানো হচ্ছে
        String url = "https://api.example/freefire/cs6vs6/ff_matches.php?status=upcoming&user_id=" + Uri.encode(userId) + "&username=" + Uri.encode(username) + "&mobile=" + Uri.encode(mobile);
        // JsonArrayRequest parses the body as a top-level JSON array. Anything else is handed to
        // the error listener.
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Request.Method.GET, url, null,
                response -> {
                    progressBar.setVisibility(View.GONE);
                    List<FfModel> matchList = new ArrayList<>();
                    try {
                        for (int i = 0; i < response.length(); i++) {
                            JSONObject obj = response.getJSONObject(i);
                            FfModel model = new FfModel();
                            // Required keys: a missing id, title or other
                            // getString/getInt/getBoolean field throws JSONException, ending the
                            // loop before anything reaches the adapter.
                            model.setId(obj.getString("id"));
                            model.setTitle(obj.getString("title"));
                            model.setWinPrize(obj.getString("win_prize"));
                            model.setEntryFee(obj.getString("entry_fee"));

                            // Optional fields: entry_type and version fall back to "N/A", and
                            // prize_details falls back to an empty string.
                            model.setEntryType(obj.optString("entry_type", "N/A"));
                            model.setVersion(obj.optString("version", "N/A"));
                            model.setPrizeDetails(obj.optString("prize_details", ""));

                            model.setMapName(obj.getString("map_name"));
                            model.setStartTime(obj.getString("start_time"));
                            // getInt also accepts numeric strings, so "max_players": "12" is read
                            // as 12. getBoolean accepts true or false, and the strings "true" or
                            // "false" in any case.
                            model.setCurrentPlayers(obj.getInt("current_players"));
                            model.setMaxPlayers(obj.getInt("max_players"));
                            model.setJoined(obj.getBoolean("is_joined"));
                            model.setStatus(obj.getString("status"));
                            matchList.add(model);
                        }
                        // Runs only once every element has parsed. After a JSONException the
                        // adapter still shows the previous list.
                        adapter.submitList(matchList);
                        // An empty array submits an empty list, which clears the rows, and then
                        // shows the Bengali no-upcoming-match message.
                        if (matchList.isEmpty()) {
                            tvNoMatches.setText("কোনো আসন্ন ম্যাচ নেই");
                            tvNoMatches.setVisibility(View.VISIBLE);
                        }
                    } catch (JSONException e) {
                        // The spinner was hidden before the try, so a parse failure ends with the
                        // old list, this toast and a log line.
                        Toast.makeText(getContext(), "Error parsing data!", Toast.LENGTH_SHORT).show();
                        Log.e(TAG, "JSON Parsing Error: " + e.getMessage());
                    }
                }, error -> {
            // Reached on network failures or when the body is not a JSON array. The spinner is
            // hidden before the toast.
            progressBar.setVisibility(View.GONE);
            Toast.makeText(getContext(), "Failed to fetch data!", Toast.LENGTH_SHORT).show();
            Log.e(TAG, "Volley Error: " + error.toString());
        });
        requestQueue.add(jsonArrayRequest);
    }

    @Override
    public void onDestroyView() {
        if (requestQueue != null) {
            // The filter accepts every request, so anything still queued is cancelled whatever its
            // tag, before the queue's threads are stopped.
            requestQueue.cancelAll(request -> true);
            requestQueue.stop();
        }
        super.onDestroyView();
    }

    @Override
    public void refreshData() {
        Log.d(TAG, "Refreshing upcoming matches...");
        // Uses the queue and views from the current view, so it must run between onViewCreated and
        // onDestroyView.
        fetchMatches();
    }
}
