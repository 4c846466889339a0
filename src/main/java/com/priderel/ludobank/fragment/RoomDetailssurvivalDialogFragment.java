/*
 * Fetches the room ID and password for one survival match from the "survival" room-details
 * endpoint and presents them in a dialog with copy buttons. newInstance puts the match ID into the
 * arguments, and onViewCreated retrieves it, starts a Volley queue, binds the views and click
 * handlers, and triggers fetchLatestRoomDetails. The fetch shows a spinner, sends a GET with the
 * match and the user details held in Preferences, and then the response branches or handleError
 * decide which of the content, message and refresh views appear. onDestroyView cancels the
 * outstanding requests, stops the queue and clears the field.
 */
package com.priderel.ludobank.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.priderel.ludobank.R;
import com.priderel.ludobank.helper.Preferences;

import org.json.JSONException;
import org.json.JSONObject;

public class RoomDetailssurvivalDialogFragment extends DialogFragment {

    // Define keys for the bundle arguments
    private static final String ARG_MATCH_ID = "arg_match_id";

    /**
     * Filled from the arguments in onViewCreated; it stays null when none were supplied.
     */
    private String matchId;
    /**
     * Exists only between onViewCreated and onDestroyView, which clears it back to null.
     */
    private RequestQueue requestQueue;

    // Views from the layout
    private TextView tvRoomId, tvRoomPassword;
    private ProgressBar progressBar;
    private LinearLayout contentLayout;
    private TextView tvMessageNoDetails;
    private Button btnRefresh;

    /**
     * Filters out the texts shown when no real value exists: "Not available" (the default for
     * missing keys), "TBA" in any case, and anything containing "not found". For instance "Room ID
     * not found" gets the warning toast, while "R-204" is copied with the label as its
     * description.
     */
    private void copyToClipboard(String label, String text) {
        if (getContext() == null || text.toLowerCase().contains("not found") || text.equalsIgnoreCase("TBA")|| text.toLowerCase().contains("not available")) {
            Toast.makeText(getContext(), "Nothing valid to copy!", Toast.LENGTH_SHORT).show();
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(label, text);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(getContext(), label + " copied!", Toast.LENGTH_SHORT).show();
    }

    private void fetchLatestRoomDetails() {
        // In the loading state only the spinner is visible; the hidden refresh button prevents a
        // duplicate request.
        progressBar.setVisibility(View.VISIBLE);
        contentLayout.setVisibility(View.GONE);
        tvMessageNoDetails.setVisibility(View.GONE);
        btnRefresh.setVisibility(View.GONE);
        // Pulled from saved preferences on each fetch, so a changed login takes effect on the next
        // refresh.
        String userId = Preferences.getInstance(getContext()).getString("KEY_USER_ID");
        String username = Preferences.getInstance(getContext()).getString("KEY_USERNAME");
        String mobile = Preferences.getInstance(getContext()).getString("KEY_MOBILE");

        // A missing or empty user ID stops the request and closes the dialog.
        if (userId == null || userId.isEmpty()) {
            Toast.makeText(getContext(), "Authentication error. Please log in again.", Toast.LENGTH_SHORT).show();
            dismiss();
            return;
        }

        // Same query layout as the other room-details calls but under "survival"; Uri.encode
        // escapes each value, so "x y" becomes "x%20y".
        String url = "https://api.example/freefire/survival/get_room_details.php?match_id="
                + Uri.encode(matchId)
                + "&user_id=" + Uri.encode(userId)
                + "&username=" + Uri.encode(username)
                + "&mobile=" + Uri.encode(mobile);

        // Volley calls back on the main thread, which lets both listeners update views; network
        // errors route to handleError.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                response -> {
                    progressBar.setVisibility(View.GONE);
                    try {
                        // A JSONException from malformed text, or from a missing or non-boolean
                        // "error" flag, goes to the catch below.
                        JSONObject json = new JSONObject(response);
                        if (!json.getBoolean("error")) {
                            // "Not available" stands in for a missing key and is also a value that
                            // copyToClipboard refuses.
                            String roomId = json.optString("room_id", "Not available");
                            String roomPassword = json.optString("room_password", "Not available");
                            tvRoomId.setText(roomId);
                            tvRoomPassword.setText(roomPassword);
                            contentLayout.setVisibility(View.VISIBLE);
                            tvMessageNoDetails.setVisibility(View.GONE);
                            // Refresh stays visible after success so the user can check for
                            // changed room details.
                            btnRefresh.setVisibility(View.VISIBLE);
                        } else {
                            // Server-side errors show their message; the retry button stays only
                            // when the message equals "Room ID not found" ignoring case.
                            String message = json.optString("message", "An error occurred.");
                            contentLayout.setVisibility(View.GONE);
                            tvMessageNoDetails.setText(message);
                            tvMessageNoDetails.setVisibility(View.VISIBLE);
                            if ("Room ID not found".equalsIgnoreCase(message)) {
                                btnRefresh.setVisibility(View.VISIBLE);
                            } else {
                                btnRefresh.setVisibility(View.GONE);
                            }
                        }
                    } catch (JSONException e) {
                        // A response that cannot be read is reported like a failed connection,
                        // with refresh available.
                        handleError("Error: Response could not be processed.");
                    }
                },
                error -> handleError("Failed to connect. Please check your internet."));

        // Queued for background dispatch; the UI stays in the loading state until a callback runs.
        requestQueue.add(stringRequest);
    }

    /**
     * Handles only transport and parse failures, and always leaves refresh visible.
     */
    private void handleError(String message) {
        progressBar.setVisibility(View.GONE);
        contentLayout.setVisibility(View.GONE);
        tvMessageNoDetails.setText(message);
        tvMessageNoDetails.setVisibility(View.VISIBLE);
        btnRefresh.setVisibility(View.VISIBLE); // Show refresh button on errors
    }
    /**
     * Arguments set here survive the fragment being recreated, which is why the match ID is not
     * passed through the constructor.
     */
    public static RoomDetailssurvivalDialogFragment newInstance(String matchId) {
        RoomDetailssurvivalDialogFragment fragment = new RoomDetailssurvivalDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_MATCH_ID, matchId);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Skipped when no dialog or window exists, as when the fragment is not used as a dialog.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Must run before the dialog's content is installed, which happens after this method
            // returns the view.
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        return inflater.inflate(R.layout.fragment_room_details, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            // The dialog is shown in super.onStart(), so this full-width, wrap-height size applies
            // to the visible window.
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A queue tied to this view's lifetime; onDestroyView stops it and clears the field.
        requestQueue = Volley.newRequestQueue(requireContext());

        tvRoomId = view.findViewById(R.id.tv_room_id);
        tvRoomPassword = view.findViewById(R.id.tv_room_password);
        progressBar = view.findViewById(R.id.room_details_progress);
        contentLayout = view.findViewById(R.id.room_details_content);
        tvMessageNoDetails = view.findViewById(R.id.tv_message_no_details);
        btnRefresh = view.findViewById(R.id.btn_refresh_room_details);
        ImageView btnClose = view.findViewById(R.id.iv_close_room_dialog);
        ImageView btnCopyId = view.findViewById(R.id.iv_copy_id);
        ImageView btnCopyPass = view.findViewById(R.id.iv_copy_password);

        // Needed before the fetch at the end of this method, which puts the match ID into the URL.
        if (getArguments() != null) {
            matchId = getArguments().getString(ARG_MATCH_ID);
        }

        btnClose.setOnClickListener(v -> dismiss());
        btnRefresh.setOnClickListener(v -> fetchLatestRoomDetails());

        // Each tap copies the current text, so after a refresh the new values are copied.
        btnCopyId.setOnClickListener(v -> copyToClipboard("Room ID", tvRoomId.getText().toString()));
        btnCopyPass.setOnClickListener(v -> copyToClipboard("Room Password", tvRoomPassword.getText().toString()));


        // Starts loading as soon as the views are bound.
        fetchLatestRoomDetails();

    }

    @Override
    public void onDestroyView() {
        if (requestQueue != null) {
            // Every pending request is cancelled, so no response updates destroyed views; stop()
            // shuts down the queue's worker threads.
            requestQueue.cancelAll(request -> true);
            requestQueue.stop();
            // Clearing the field lets the null check skip teardown if there is no queue, and frees
            // the stopped queue until the next onViewCreated creates one.
            requestQueue = null;
        }
        super.onDestroyView();
    }
}
