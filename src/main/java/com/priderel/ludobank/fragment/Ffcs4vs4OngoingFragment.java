/*
 * Lists ongoing 4vs4 matches for the stored user, with the same flow as the completed list.
 * onViewCreated sets up the views, a Volley queue and the user values from Preferences.
 * fetchMatches then requests status=ongoing and maps the JSON array into FfModel objects, here
 * with room id and password instead of result fields. refreshData repeats the fetch. Each request
 * is tagged with TAG, so onDestroyView can cancel it by tag before stopping the queue.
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

public class Ffcs4vs4OngoingFragment extends Fragment implements RefreshableFragment {

    private static final String TAG = "FFOngoingFragment";
    private RecyclerView recyclerView;
    private FFcs4vs4TournamentAdapter adapter;
    private ProgressBar progressBar;
    private TextView tvNoMatches;
    /**
     * Owned by the current view: built in onViewCreated, stopped in onDestroyView.
     */
    private RequestQueue requestQueue;

    /**
     * Only userId is checked before a request; username and mobile go into the URL unchecked.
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

        requestQueue = Volley.newRequestQueue(requireContext());
        adapter = new FFcs4vs4TournamentAdapter(getContext());
        recyclerView.setAdapter(adapter);

        // ইউজারের ডেটা এখানে লোড করা হচ্ছে
        userId = Preferences.getInstance(getActivity()).getString("KEY_USER_ID");
        username = Preferences.getInstance(getActivity()).getString("KEY_USERNAME");
        mobile = Preferences.getInstance(getActivity()).getString("KEY_MOBILE");

        // প্রাথমিকভাবে ডেটা আনা হচ্ছে
        fetchMatches();
    }

    @Override
    public void refreshData() {
        Log.d(TAG, "Refreshing ongoing matches...");
        fetchMatches();
    }

    private void fetchMatches() {
        // userId নাল বা খালি কিনা তা পরীক্ষা করা হচ্ছে
        if (userId == null || userId.isEmpty()) {
            Toast.makeText(getContext(), "Please login to view matches.", Toast.LENGTH_LONG).show();
            return;
        }

        progressBar.setVisibility(View.VISIBLE);
        // Clears an empty-state message from an earlier load before the new request.
        tvNoMatches.setVisibility(View.GONE);

        // API URL তৈরি করা হচ্ছে, user_id সহ
        String url = "https://api.example/freefire/cs4vs4/ff_matches.php?status=ongoing&user_id=" + Uri.encode(userId) + "&username=" + Uri.encode(username) + "&mobile=" + Uri.encode(mobile);

        // JsonArrayRequest needs a top-level JSON array; any other body is reported to the error
        // listener.
        JsonArrayRequest request = new JsonArrayRequest(Request.Method.GET, url, null,
                response -> {
                    // Hidden before parsing so the spinner also goes away when parsing throws.
                    progressBar.setVisibility(View.GONE);
                    List<FfModel> matchList = new ArrayList<>();
                    try {
                        for (int i = 0; i < response.length(); i++) {
                            JSONObject matchObject = response.getJSONObject(i);
                            FfModel match = new FfModel();
                            // Required keys use getString, so one missing field throws and stops
                            // the loop; no list is submitted then.
                            match.setId(matchObject.getString("id"));
                            match.setTitle(matchObject.getString("title"));
                            match.setStartTime(matchObject.getString("start_time"));
                            match.setWinPrize(matchObject.getString("win_prize"));
                            match.setEntryFee(matchObject.getString("entry_fee"));
                            match.setMapName(matchObject.getString("map_name"));
                            match.setEntryType(matchObject.optString("entry_type"));
                            match.setVersion(matchObject.optString("version"));
                            match.setPrizeDetails(matchObject.optString("prize_details"));
                            match.setStatus(matchObject.getString("status"));

                            // রুম আইডি ও পাসওয়ার্ড যোগ করা হচ্ছে
                            match.setRoomId(matchObject.optString("room_id", "TBA"));
                            match.setRoomPassword(matchObject.optString("room_password", "TBA"));

                            matchList.add(match);
                        }
                        // Replaces the adapter's list; with an empty response it clears the rows
                        // and shows the empty-state text below.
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
                error -> {
                    // Failures leave the adapter with its earlier rows; only the spinner is
                    // hidden.
                    progressBar.setVisibility(View.GONE);
                    Log.e(TAG, "Volley Error", error);
                    Toast.makeText(getContext(), "Failed to fetch data!", Toast.LENGTH_SHORT).show();
                });

        // The tag is what lets cancelAll(TAG) in onDestroyView find this request.
        request.setTag(TAG);
        requestQueue.add(request);
    }

    @Override
    public void onDestroyView() {
        if (requestQueue != null) {
            // fetchMatches is the only place requests are added and each is tagged TAG, so this
            // cancels every pending one; cancelled requests do not reach their listeners after the
            // views are destroyed.
            requestQueue.cancelAll(TAG);
            requestQueue.stop();
        }
        super.onDestroyView();
    }
}
