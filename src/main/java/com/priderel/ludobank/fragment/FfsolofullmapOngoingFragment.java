/*
 * Shows the signed-in user's ongoing solo matches together with each match's room id and password.
 * onViewCreated binds the views, creates a Volley queue and the adapter, reads the user id,
 * username and mobile from Preferences and calls fetchMatches. fetchMatches sends a GET tagged
 * with TAG, turns the JSON array reply into FfModel objects and submits them, toggling the
 * progress bar and empty-state text. refreshData repeats the fetch, and onDestroyView cancels
 * every request carrying that tag before stopping the queue, so pending replies are not delivered
 * to a destroyed view.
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

public class FfsolofullmapOngoingFragment extends Fragment implements RefreshableFragment {

    /**
     * Used both as the log tag and as the request tag that onDestroyView cancels by.
     */
    private static final String TAG = "FFOngoingFragment";
    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    private TextView tvNoMatches;
    private FFTournamentAdapter tournamentAdapter;
    private RequestQueue requestQueue;
    /**
     * Loaded once per view creation; fetches and refreshes reuse these cached values.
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
        // One queue per view, paired with the cancel and stop in onDestroyView.
        requestQueue = Volley.newRequestQueue(requireContext());

        tournamentAdapter = new FFTournamentAdapter(getContext());
        recyclerView.setAdapter(tournamentAdapter);

        userId = Preferences.getInstance(getActivity()).getString("KEY_USER_ID");
        username = Preferences.getInstance(getActivity()).getString("KEY_USERNAME");
        mobile = Preferences.getInstance(getActivity()).getString("KEY_MOBILE");

        // Called last because fetchMatches needs the views, the adapter and the user id assigned
        // above.
        fetchMatches();
    }

    /**
     * সার্ভার থেকে চলমান ম্যাচের তালিকা নিয়ে আসার মূল ফাংশন
     * This method fetches data and parses 'room_id' and 'room_password'.
     */
    private void fetchMatches() {
        // A missing id stops here before any UI change or request, leaving only the toast.
        if (userId == null || userId.isEmpty()) {
            Toast.makeText(getContext(), "Please login to view matches.", Toast.LENGTH_LONG).show();
            return;
        }

        progressBar.setVisibility(View.VISIBLE);
        tvNoMatches.setVisibility(View.GONE);

        // Each value is percent-encoded so that spaces or '&' cannot corrupt the query string.
        String url = "https://api.example/freefire/solo/ff_matches.php?status=ongoing&user_id=" + Uri.encode(userId) + "&username=" + Uri.encode(username) + "&mobile=" + Uri.encode(mobile);

        JsonArrayRequest request = new JsonArrayRequest(Request.Method.GET, url, null,
                response -> {
                    // Hidden first so the spinner goes away even if parsing throws below.
                    progressBar.setVisibility(View.GONE);
                    List<FfModel> matchList = new ArrayList<>();
                    try {
                        // A missing required key throws out of the loop before submitList runs, so
                        // one malformed object discards the whole reply and the previous list
                        // stays visible.
                        for (int i = 0; i < response.length(); i++) {
                            JSONObject obj = response.getJSONObject(i);

                            // --- মৌলিক ম্যাচের তথ্য ---
                            FfModel match = new FfModel();
                            match.setId(obj.getString("id"));
                            match.setTitle(obj.getString("title"));
                            match.setStartTime(obj.getString("start_time"));
                            match.setWinPrize(obj.getString("win_prize"));
                            match.setEntryFee(obj.getString("entry_fee"));
                            match.setMapName(obj.getString("map_name"));
                            // Without an explicit fallback, these three come back as empty strings
                            // when the key is absent.
                            match.setEntryType(obj.optString("entry_type"));
                            match.setVersion(obj.optString("version"));
                            match.setPrizeDetails(obj.optString("prize_details"));
                            match.setStatus(obj.getString("status"));

                            // সার্ভার থেকে আসা JSON ফাইলে যদি এই key গুলো থাকে, তবে optString সেগুলো পড়ে নেবে।
                            match.setRoomId(obj.optString("room_id", "TBA")); // optString ব্যবহার করে নিরাপদে পড়া
                            // Falls back to "TBA" like the room id, so a match whose room is not
                            // yet assigned still parses.
                            match.setRoomPassword(obj.optString("room_password", "TBA"));

                            matchList.add(match);
                        }

                        // Submitted even when empty, so an empty reply wipes matches shown
                        // earlier.
                        tournamentAdapter.submitList(matchList);

                        // The empty-state text appears only after a successful parse of an empty
                        // array.
                        if (matchList.isEmpty()) {
                            tvNoMatches.setText("আপনি কোনো চলমান ম্যাচে যোগ দেননি");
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
                    Toast.makeText(getContext(), "Failed to fetch data!", Toast.LENGTH_SHORT).show();
                });

        // The tag lets onDestroyView cancel this request by name; Volley does not deliver the
        // reply of a cancelled request.
        request.setTag(TAG);
        requestQueue.add(request);
    }

    @Override
    public void refreshData() {
        Log.d(TAG, "Refreshing ongoing matches...");
        // Each refresh adds another tagged request, and all of them are cancelled together when
        // the view is destroyed.
        fetchMatches();
    }

    @Override
    public void onDestroyView() {
        if (requestQueue != null) {
            // Cancelling first keeps a reply still in flight from reaching views that are being
            // destroyed; stop then halts the queue's dispatch threads.
            requestQueue.cancelAll(TAG);
            requestQueue.stop();
        }
        super.onDestroyView();
    }
}
