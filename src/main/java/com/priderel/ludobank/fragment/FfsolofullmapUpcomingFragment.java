/*
 * Presents the signed-in user's upcoming solo matches, with player counts and whether the user has
 * already joined each one. onViewCreated binds the list, progress bar and empty-state text,
 * creates a Volley queue and the adapter, then reads the user id, username and mobile from
 * Preferences and starts fetchMatches. fetchMatches sends a GET with those values, converts each
 * JSON object in the array reply to an FfModel and submits the complete list, or shows a toast
 * when the request or the parse fails. refreshData reruns the fetch, and onDestroyView stops the
 * queue.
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

        public class FfsolofullmapUpcomingFragment extends Fragment implements RefreshableFragment {

            /**
             * Used only as the log tag for this fragment's messages.
             */
            private static final String TAG = "FFUpcomingFragment";
            private RecyclerView recyclerView;
            private ProgressBar progressBar;
            private TextView tvNoMatches;
            private FFTournamentAdapter adapter;
            private RequestQueue requestQueue;
            /**
             * Assigned in onViewCreated and read by every fetch, so values written to Preferences
             * later are seen only after the view is recreated.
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
                // A new queue for each view, stopped again in onDestroyView.
                requestQueue = Volley.newRequestQueue(requireContext());

                adapter = new FFTournamentAdapter(getContext());
                recyclerView.setAdapter(adapter);

                // Read after the views exist but before fetchMatches, which rejects a null or
                // empty id.
                userId = Preferences.getInstance(getActivity()).getString("KEY_USER_ID");
                username = Preferences.getInstance(getActivity()).getString("KEY_USERNAME");
                mobile = Preferences.getInstance(getActivity()).getString("KEY_MOBILE");

                // The first load starts as soon as the view is ready; later loads come only
                // through refreshData.
                fetchMatches();
            }

            /**
             * সার্ভার থেকে আপকামিং ম্যাচের তালিকা নিয়ে আসার মূল ফাংশন
             */
            private void fetchMatches() {
                // With no id there is nothing to request: a toast is shown and the spinner and
                // list stay as they were.
                if (userId == null || userId.isEmpty()) {
                    Toast.makeText(getContext(), "Please login to view tournaments.", Toast.LENGTH_LONG).show();
                    return;
                }

                // The spinner is shown and any old empty-state text hidden until the reply is
                // handled.
                progressBar.setVisibility(View.VISIBLE);
                tvNoMatches.setVisibility(View.GONE);

                // Uri.encode percent-encodes each parameter so reserved characters in the username
                // or mobile cannot split the query.
                String url = "https://api.example/freefire/solo/ff_matches.php?status=upcoming&user_id=" + Uri.encode(userId) + "&username=" + Uri.encode(username) + "&mobile=" + Uri.encode(mobile);

                JsonArrayRequest request = new JsonArrayRequest(Request.Method.GET, url, null,
                        response -> {
                            // Cleared before the parse so a malformed reply still removes the
                            // spinner.
                            progressBar.setVisibility(View.GONE);
                            List<FfModel> matchList = new ArrayList<>();
                            try {
                                // Required fields use get calls that throw on a missing key; if
                                // any object lacks, say, "current_players", the loop stops and
                                // nothing is submitted, leaving the previous list on screen.
                                for (int i = 0; i < response.length(); i++) {
                                    JSONObject obj = response.getJSONObject(i);

                                    FfModel match = new FfModel();
                                    match.setId(obj.getString("id"));
                                    match.setTitle(obj.getString("title"));
                                    match.setWinPrize(obj.getString("win_prize"));
                                    match.setEntryFee(obj.getString("entry_fee"));

                                    // Missing optional fields fall back to default values
                                    match.setEntryType(obj.optString("entry_type", "N/A"));
                                    match.setVersion(obj.optString("version", "N/A"));
                                    // prize_details is optional, so it may be missing in JSON
                                    match.setPrizeDetails(obj.optString("prize_details", ""));

                                    match.setMapName(obj.getString("map_name"));
                                    match.setStartTime(obj.getString("start_time"));
                                    // getInt accepts a number or a numeric string such as "8";
                                    // anything else throws and aborts the parse.
                                    match.setCurrentPlayers(obj.getInt("current_players"));
                                    match.setMaxPlayers(obj.getInt("max_players"));
                                    // getBoolean accepts true/false or the strings "true" and
                                    // "false"; other values such as 1 throw.
                                    match.setJoined(obj.getBoolean("is_joined"));
                                    match.setStatus(obj.getString("status"));

                                    matchList.add(match);
                                }

                                // An empty list is still submitted, so an empty reply clears
                                // matches shown earlier.
                                adapter.submitList(matchList);

                                // Only a successfully parsed empty array reaches this branch;
                                // failures show a toast instead.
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
                            progressBar.setVisibility(View.GONE);
                            // The reply can arrive after the fragment has detached, when there is
                            // no context to build a toast.
                            if (getContext() != null) {
                                Toast.makeText(getContext(), "Failed to fetch data!", Toast.LENGTH_SHORT).show();
                            }
                            Log.e(TAG, "Volley Error: " + error.toString());
                        });

                // Returns at once; Volley runs the callbacks later on the main thread.
                requestQueue.add(request);
            }

            @Override
            public void onDestroyView() {
                // Null if the view was torn down before onViewCreated set the queue.
                if (requestQueue != null) {
                    requestQueue.stop();
                }
                super.onDestroyView();
            }

            @Override
            public void refreshData() {
                Log.d(TAG, "Refreshing upcoming matches...");
                // Each call queues its own request without cancelling earlier ones, so the reply
                // that arrives last decides the list shown.
                fetchMatches();
            }
        }
