/*
 * Shows a dialog that loads one match's room ID and password from the duo endpoint and offers to
 * copy either value. newInstance stores the match id as an argument, and onViewCreated reads it,
 * binds the views, attaches the click handlers and triggers the first fetch.
 * fetchLatestRoomDetails enters a loading state, builds a GET request from the match id and stored
 * user details, and its callbacks fill the text views or show a message. handleError gives network
 * and parse failures one shared layout, and onDestroyView cancels pending requests and releases
 * the queue.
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

public class RoomDetailsduoDialogFragment extends DialogFragment {

    /**
     * Key that links newInstance, which stores the match id, with onViewCreated, which reads it
     * back.
     */
    private static final String ARG_MATCH_ID = "arg_match_id";
    /**
     * Assigned in onViewCreated from the arguments; remains null if none were supplied.
     */
    private String matchId;

    private TextView tvRoomId, tvRoomPassword;
    private ProgressBar progressBar;
    private LinearLayout contentLayout;
    private TextView tvMessageNoDetails;
    private Button btnRefresh;

    /**
     * Lives from onViewCreated until onDestroyView, which cancels its requests and clears the
     * field.
     */
    private RequestQueue requestQueue;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A transparent background lets the inflated layout define the dialog's look, and the
        // title feature is requested before any content is set, as requestFeature requires.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        return inflater.inflate(R.layout.fragment_room_details, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            // Applied in onStart, after the window exists, giving a full-width dialog sized in
            // height to its content.
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A new queue for every view, so a recreated view never reuses one that was stopped.
        requestQueue = Volley.newRequestQueue(requireContext());

        tvRoomId = view.findViewById(R.id.tv_room_id);
        tvRoomPassword = view.findViewById(R.id.tv_room_password);
        progressBar = view.findViewById(R.id.room_details_progress);
        contentLayout = view.findViewById(R.id.room_details_content);
        tvMessageNoDetails = view.findViewById(R.id.tv_message_no_details);
        btnRefresh = view.findViewById(R.id.btn_refresh_room_details);
        ImageView closeDialog = view.findViewById(R.id.iv_close_room_dialog);
        ImageView copyId = view.findViewById(R.id.iv_copy_id);
        ImageView copyPass = view.findViewById(R.id.iv_copy_password);

        // matchId is left null when the fragment carries no arguments.
        if (getArguments() != null) {
            matchId = getArguments().getString(ARG_MATCH_ID);
        }

        closeDialog.setOnClickListener(v -> dismiss());
        btnRefresh.setOnClickListener(v -> fetchLatestRoomDetails());
        // Reads the displayed text on each tap, so the copied value follows the most recent fetch
        // result.
        copyId.setOnClickListener(v -> copyToClipboard("Room ID", tvRoomId.getText().toString()));
        copyPass.setOnClickListener(v -> copyToClipboard("Room Password", tvRoomPassword.getText().toString()));

        // Loads the details once on open; the refresh button handles any later loads.
        fetchLatestRoomDetails();
    }

    @Override
    public void onDestroyView() {
        if (requestQueue != null) {
            // Cancelling every request first keeps late responses from updating views that are
            // gone; nulling the field makes a repeated call skip this block.
            requestQueue.cancelAll(request -> true);
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroyView();
    }

    private void fetchLatestRoomDetails() {
        // Shows only the spinner while a request is in flight; each callback path hides it again.
        progressBar.setVisibility(View.VISIBLE);
        contentLayout.setVisibility(View.GONE);
        tvMessageNoDetails.setVisibility(View.GONE);
        btnRefresh.setVisibility(View.GONE);

        // Read on every fetch, so values changed in Preferences are used on the next refresh.
        String userId = Preferences.getInstance(getContext()).getString("KEY_USER_ID");
        String username = Preferences.getInstance(getContext()).getString("KEY_USERNAME");
        String mobile = Preferences.getInstance(getContext()).getString("KEY_MOBILE");

        // A null or empty user id ends the attempt: a toast is shown and the dialog closes before
        // any request is made.
        if (userId == null || userId.isEmpty()) {
            Toast.makeText(getContext(), "Authentication error. Please log in again.", Toast.LENGTH_SHORT).show();
            dismiss();
            return;
        }

        // Values are percent-encoded, so for example a username "x&y" becomes "x%26y" instead of
        // starting a new parameter.
        String url = "https://rooms.example/freefire/duo/get_room_details.php?match_id=" + Uri.encode(matchId) +
                "&user_id=" + Uri.encode(userId) +
                "&username=" + Uri.encode(username) +
                "&mobile=" + Uri.encode(mobile);

        // Volley calls both callbacks on the main thread, which makes the direct view updates
        // below valid.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                response -> {
                    progressBar.setVisibility(View.GONE);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // getBoolean throws when "error" is absent or not boolean-like, and the
                        // catch block then shows the processing error.
                        if (!jsonObject.getBoolean("error")) {
                            // Absent fields display as "Not available", which the copy guard
                            // treats as nothing to copy.
                            String roomId = jsonObject.optString("room_id", "Not available");
                            String roomPassword = jsonObject.optString("room_password", "Not available");

                            tvRoomId.setText(roomId);
                            tvRoomPassword.setText(roomPassword);
                            contentLayout.setVisibility(View.VISIBLE);
                            tvMessageNoDetails.setVisibility(View.GONE);
                            // Refresh stays shown after success so the details can be re-checked.
                            btnRefresh.setVisibility(View.VISIBLE);
                        } else {
                            // Failure reported by the server: its message, or a generic one when
                            // none is sent, replaces the details.
                            String message = jsonObject.optString("message", "An error occurred.");
                            contentLayout.setVisibility(View.GONE);
                            tvMessageNoDetails.setText(message);
                            tvMessageNoDetails.setVisibility(View.VISIBLE);
                            // Only show refresh button if waiting for ID. Hide it otherwise.
                            if ("Room ID not found".equalsIgnoreCase(message)) {
                                btnRefresh.setVisibility(View.VISIBLE);
                            } else {
                                btnRefresh.setVisibility(View.GONE);
                            }
                        }
                    } catch (JSONException e) {
                        // Unparsable responses share the network-failure layout, so refresh is
                        // offered here too.
                        handleError("Error: Response could not be processed.");
                    }
                },
                error -> handleError("Failed to connect. Please check your internet."));

        requestQueue.add(stringRequest);
    }

    /**
     * Used for both connection errors and parse errors; unlike the server-message branch, it
     * always shows refresh.
     */
    private void handleError(String message){
        progressBar.setVisibility(View.GONE);
        contentLayout.setVisibility(View.GONE);
        tvMessageNoDetails.setText(message);
        tvMessageNoDetails.setVisibility(View.VISIBLE);
        btnRefresh.setVisibility(View.VISIBLE);
    }

    private void copyToClipboard(String label, String text) {
        // Refuses placeholder text: anything containing "not found" or "not available" in any
        // case, or exactly "TBA"; for example, "tba" is refused but "77031" is copied.
        if (getContext() == null || text.toLowerCase().contains("not found") || text.equalsIgnoreCase("TBA") || text.toLowerCase().contains("not available")) {
            Toast.makeText(getContext(), "Nothing valid to copy!", Toast.LENGTH_SHORT).show();
            return;
        }
        // The label serves as the clip description and in the toast, for example "Room ID
        // copied!".
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(label, text);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(getContext(), label + " copied!", Toast.LENGTH_SHORT).show();
    }

    /**
     * Stores the match id in the arguments bundle, which the system restores if it recreates the
     * fragment later.
     */
    public static RoomDetailsduoDialogFragment newInstance(String matchId) {
        RoomDetailsduoDialogFragment fragment = new RoomDetailsduoDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_MATCH_ID, matchId);
        fragment.setArguments(args);
        return fragment;
    }
}
