/*
 * Shows the signed-in user's ongoing free-entry matches in a vertical list. onViewCreated binds
 * the views, builds a Volley queue and adapter, reads the user id, name and mobile from
 * Preferences, and then calls fetchMatches; refreshData calls the same method. fetchMatches sends
 * one GET with status=ongoing and the three session values. It turns each object in the JSON array
 * into an FfModel that carries room details, then hands the list to the adapter. The progress bar
 * and empty-state text are toggled around each request, and onDestroyView cancels this fragment's
 * tagged requests and stops the queue.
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
import com.android.volley.VolleyError;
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
 * refreshData re-runs the fetch using the views, queue and session values already set up. It must
 * therefore come after onViewCreated.
 */
public class FffreeOngoingFragment extends Fragment implements RefreshableFragment {

    /**
     * Used both as the log tag and as the request tag. The shared tag lets onDestroyView cancel
     * exactly the requests fetchMatches queued.
     */
    private static final String TAG = "FFOngoingFragment";
    private RecyclerView recyclerView;
    private FFfreeTournamentAdapter adapter;
    private ProgressBar progressBar;
    private TextView tvNoMatches;
    /**
     * A new queue is built for each created view. fetchMatches reads it without a null check, so
     * it needs onViewCreated to have run first.
     */
    private RequestQueue requestQueue;

    // Session variables
    private String userId, username, mobile;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment host attaches the returned view itself.
        return inflater.inflate(R.layout.ffsolofullmap_match_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView = view.findViewById(R.id.recycler_view_matches);
        progressBar = view.findViewById(R.id.progress_bar);
        tvNoMatches = view.findViewById(R.id.tv_no_matches);

        // Without a layout manager the RecyclerView lays out no rows; LinearLayoutManager gives a
        // vertical list.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        requestQueue = Volley.newRequestQueue(requireContext());
        // One adapter per view; each successful fetch replaces its contents through submitList
        // rather than creating a new adapter.
        adapter = new FFfreeTournamentAdapter(getContext());
        recyclerView.setAdapter(adapter);

        // Load session data
        userId = Preferences.getInstance(getActivity()).getString("KEY_USER_ID");
        username = Preferences.getInstance(getActivity()).getString("KEY_USERNAME");
        mobile = Preferences.getInstance(getActivity()).getString("KEY_MOBILE");

        // Initial load, done only after the views, queue, adapter and session fields are all set,
        // since fetchMatches uses each of them.
        fetchMatches();
    }

    @Override
    public void onDestroyView() {
        if (requestQueue != null) {
            // Cancelling before stop means responses for requests still in flight are not
            // delivered to this destroyed view's widgets.
            requestQueue.cancelAll(TAG);
            requestQueue.stop();
        }
        super.onDestroyView();
    }

    @Override
    public void refreshData() {
        Log.d(TAG, "Refreshing ongoing matches...");
        fetchMatches();
    }

    private void fetchMatches() {
        // Guards the request. Without a user id, no progress bar is shown and the current list is
        // left as it is.
        if (userId == null || userId.isEmpty()) {
            Toast.makeText(getContext(), "Please login to view matches.", Toast.LENGTH_LONG).show();
            return;
        }

        progressBar.setVisibility(View.VISIBLE);
        // Hides any empty-state text from a previous fetch, so it can reappear only if this
        // response is empty.
        tvNoMatches.setVisibility(View.GONE);

        // URL with user auth params
        String url = "https://matches.example/freefire/free/ff_matches.php?status=ongoing" +
                "&user_id=" + Uri.encode(userId) +
                "&username=" + Uri.encode(username) +
                "&mobile=" + Uri.encode(mobile);

        JsonArrayRequest request = new JsonArrayRequest(Request.Method.GET, url, null,
                (JSONArray response) -> {
                    progressBar.setVisibility(View.GONE);
                    List<FfModel> matchList = new ArrayList<>();

                    try {
                        // The getString fields are required: a missing "id" or "title" throws
                        // JSONException and drops the whole batch. The optString fields fall back
                        // to "" when absent.
                        for (int i = 0; i < response.length(); i++) {
                            JSONObject json = response.getJSONObject(i);
                            FfModel match = new FfModel();

                            match.setId(json.getString("id"));
                            match.setTitle(json.getString("title"));
                            match.setStartTime(json.getString("start_time"));
                            match.setWinPrize(json.getString("win_prize"));
                            match.setEntryFee(json.getString("entry_fee"));
                            match.setMapName(json.getString("map_name"));
                            match.setEntryType(json.optString("entry_type"));
                            match.setVersion(json.optString("version"));
                            match.setPrizeDetails(json.optString("prize_details"));
                            match.setStatus(json.getString("status"));

                            // Room details
                            match.setRoomId(json.optString("room_id", "TBA"));
                            match.setRoomPassword(json.optString("room_password", "TBA"));

                            matchList.add(match);
                        }

                        // Submitted even when empty, so rows from an earlier fetch are cleared
                        // when the server now returns none.
                        adapter.submitList(matchList);

                        if (matchList.isEmpty()) {
                            tvNoMatches.setText("\u0986\u09aa\u09a8\u09bf \u0995\u09cb\u09a8\u09cb \u099a\u09b2\u09ae\u09be\u09a8 \u09ae\u09cd\u09af\u09be\u099a\u09c7 \u09af\u09cb\u0997 \u09a6\u09c7\u09a8\u09a8\u09bf");
                            tvNoMatches.setVisibility(View.VISIBLE);
                        }

                    } catch (JSONException e) {
                        Log.e(TAG, "JSON Parsing Error", e);
                        Toast.makeText(getContext(), "Error parsing data!", Toast.LENGTH_SHORT).show();
                    }
                },
                (VolleyError error) -> {
                    // The spinner is hidden on network failure too. The list keeps whatever the
                    // last successful fetch showed.
                    progressBar.setVisibility(View.GONE);
                    Log.e(TAG, "Volley Error", error);
                    Toast.makeText(getContext(), "Failed to fetch data!", Toast.LENGTH_SHORT).show();
                });

        // Without this tag, cancelAll(TAG) in onDestroyView would not match the request.
        request.setTag(TAG);
        requestQueue.add(request);
    }
}
