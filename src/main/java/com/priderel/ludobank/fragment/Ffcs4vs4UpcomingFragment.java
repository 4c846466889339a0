/*
 * Shows the signed-in user's upcoming 4vs4 Free Fire matches as a vertical list. onViewCreated
 * binds the views, builds a Volley queue and the adapter, reads the user id, name and mobile from
 * Preferences, and then starts fetchMatches. refreshData reruns the same fetch. fetchMatches sends
 * a GET with the user fields as query parameters, turns the returned JSON array into FfModel items
 * for the adapter, and toggles the progress bar and the empty-state text around the call.
 * onDestroyView stops the queue, so a later fetch relies on the new queue that the next
 * onViewCreated creates.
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
import com.priderel.ludobank.adapter.FFcs4vs4TournamentAdapter;
import com.priderel.ludobank.helper.Preferences;
import com.priderel.ludobank.model.FfModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Ffcs4vs4UpcomingFragment extends Fragment implements RefreshableFragment {

    private static final String TAG = "FFUpcomingFragment";

    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    private TextView tvNoMatches;
    private FFcs4vs4TournamentAdapter adapter;
    /**
     * Created anew in every onViewCreated and stopped in onDestroyView, so its lifetime follows
     * the fragment's view, not the fragment.
     */
    private RequestQueue requestQueue;
    /**
     * Read once in onViewCreated. refreshData reuses these values, so a change of login shows up
     * only after the view is recreated.
     */
    private String userId, username, mobile;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated layout must contain recycler_view_matches, progress_bar and tv_no_matches,
        // because onViewCreated looks all three up.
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
        adapter = new FFcs4vs4TournamentAdapter(getContext());
        recyclerView.setAdapter(adapter);

        // Get user data
        userId = Preferences.getInstance(getActivity()).getString("KEY_USER_ID");
        username = Preferences.getInstance(getActivity()).getString("KEY_USERNAME");
        mobile = Preferences.getInstance(getActivity()).getString("KEY_MOBILE");
        // Runs last because fetchMatches reads the views, the queue, the adapter and the user
        // fields assigned above.
        fetchMatches();
    }

    private void fetchMatches() {
        // With no stored user id, no request is sent, the progress bar is left as it is, and the
        // list keeps whatever it showed before.
        if (userId == null || userId.isEmpty()) {
            Toast.makeText(getContext(), "Please login to view tournaments.", Toast.LENGTH_LONG).show();
            return;
        }
        progressBar.setVisibility(View.VISIBLE);
        // Clears an empty-state message left by an earlier fetch. It is shown again only if this
        // result turns out empty.
        tvNoMatches.setVisibility(View.GONE);

        // Uri.encode percent-escapes each value, so a username such as A&B is sent as A%26B and
        // cannot break into extra query parameters.
        String url = "https://api.example/freefire/cs4vs4/ff_matches.php?status=upcoming&user_id=" + Uri.encode(userId) + "&username=" + Uri.encode(username) + "&mobile=" + Uri.encode(mobile);

        // JsonArrayRequest expects a top-level JSON array. A body that is an object or not JSON
        // goes to the error listener below instead.
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Request.Method.GET, url, null,
                response -> {
                    progressBar.setVisibility(View.GONE);
                    List<FfModel> matchList = new ArrayList<>();
                    try {
                        for (int i = 0; i < response.length(); i++) {
                            JSONObject obj = response.getJSONObject(i);
                            FfModel model = new FfModel();
                            // getString, getInt and getBoolean throw JSONException when a key is
                            // missing or cannot be coerced, and that abandons the whole loop. The
                            // optString fields below fall back to their defaults instead.
                            model.setId(obj.getString("id"));
                            model.setTitle(obj.getString("title"));
                            model.setWinPrize(obj.getString("win_prize"));
                            model.setEntryFee(obj.getString("entry_fee"));

                            model.setEntryType(obj.optString("entry_type", "N/A"));
                            model.setVersion(obj.optString("version", "N/A"));
                            model.setPrizeDetails(obj.optString("prize_details", ""));

                            model.setMapName(obj.getString("map_name"));
                            model.setStartTime(obj.getString("start_time"));
                            // org.json coerces numeric strings here, so "current_players": "12" is
                            // read as 12, while a value like "twelve" throws.
                            model.setCurrentPlayers(obj.getInt("current_players"));
                            model.setMaxPlayers(obj.getInt("max_players"));
                            model.setJoined(obj.getBoolean("is_joined"));
                            model.setStatus(obj.getString("status"));
                            matchList.add(model);
                        }
                        // Reached only after every element has parsed. If any element throws, the
                        // catch runs instead and the adapter keeps its previous list.
                        adapter.submitList(matchList);
                        // An empty array gives an empty list. That list is still submitted, which
                        // clears old rows, and then the Bengali empty-state message appears.
                        if (matchList.isEmpty()) {
                            tvNoMatches.setText("কোনো আসন্ন ম্যাচ নেই");
                            tvNoMatches.setVisibility(View.VISIBLE);
                        }
                    } catch (JSONException e) {
                        // The progress bar was already hidden at the top of the listener, so a
                        // parse failure leaves only this toast and the log entry.
                        Toast.makeText(getContext(), "Error parsing data!", Toast.LENGTH_SHORT).show();
                        Log.e(TAG, "JSON Parsing Error: " + e.getMessage());
                    }
                }, error -> {
            progressBar.setVisibility(View.GONE);
            // If the fragment has been detached when the failure arrives, the toast is skipped for
            // lack of a context. The progress bar is still hidden first.
            if (getContext() == null) return;
            Toast.makeText(getContext(), "Failed to fetch data!", Toast.LENGTH_SHORT).show();
            Log.e(TAG, "Volley Error: " + error.toString());
        });

        requestQueue.add(jsonArrayRequest);
    }

    @Override
    public void onDestroyView() {
        if (requestQueue != null) {
            // Stopping the queue halts its dispatch threads. A new queue is built if the view is
            // created again.
            requestQueue.stop();
        }
        super.onDestroyView();
    }

    @Override
    public void refreshData() {
        Log.d(TAG, "Refreshing upcoming matches...");
        // Called through RefreshableFragment. It depends on onViewCreated having run, because
        // fetchMatches uses the progress bar, text view and queue set there.
        fetchMatches();
    }
}
