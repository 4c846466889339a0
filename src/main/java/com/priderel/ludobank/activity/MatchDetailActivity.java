/*
 * Shows one match from the intent extras, counts down to its start, fetches its room code from the
 * server, and lets a player report a result with a screenshot. onCreate fills the header from the
 * extras, then starts startTimer and loadRoomCode and wires the buttons. onImagePicked turns a
 * picked image into the Base64 JPEG held in screenshot. submitResult posts that screenshot with
 * the one checked result and the stored user fields. roomCode, screenshot and proofUri stay null
 * until their async step succeeds, and each action that needs one does nothing, or warns, until
 * then.
 */
package com.priderel.ludobank.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.priderel.ludobank.R;
import com.priderel.ludobank.api.ApiCalling;
import com.priderel.ludobank.fragment.DialogFullscreenFragment;
import com.priderel.ludobank.helper.Preferences;
import com.priderel.ludobank.helper.ProgressBar;
import com.priderel.ludobank.model.MatchModel;
import com.priderel.ludobank.utils.MySingleton;
import com.priderel.ludobank.utils.RetrofitInstance;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One match of mine (opened from OngoingFragment with the match fields as extras): players, prize,
 * the time left, the room code (read again from the server) and, for a player of the match, the
 * result report: win, loss or cancelled, with a screenshot as proof.
 */
public class MatchDetailActivity extends AppCompatActivity {

    /**
     * Volley posts to this endpoint with a form body built in submitResult's getParams.
     */
    private static final String RESULT_URL = "https://ludo-api.example/ludo/submit_result.php";

    /**
     * Taken from the ID_KEY extra. It is compared with String.valueOf(m.getId()) to find this
     * match in the server list, and it is sent as match_id.
     */
    private String matchId;
    private TextView timerTv, boardTv, remarkTv;
    private CheckBox winCb, lossCb, cancelCb;
    private ImageView proofIv;
    private Button uploadBt;
    private ProgressBar progressBar;
    private CountDownTimer countDownTimer;
    /**
     * screenshot is the Base64 text of the re-encoded JPEG and stays null until a pick decodes, so
     * submitResult refuses to send before that. roomCode stays null until the server returns a
     * non-blank code, so copying does nothing before then.
     */
    private String screenshot, roomCode;
    /**
     * Kept only for the full-screen viewer, which loads the picked image itself rather than the
     * compressed copy in screenshot.
     */
    private Uri proofUri;

    /**
     * Registered as a field initializer because the Activity Result API needs launchers registered
     * before the activity reaches STARTED. GetContent hands back null when the user cancels, and
     * onImagePicked ignores that.
     */
    private final ActivityResultLauncher<String> pickImage = registerForActivityResult(
            new ActivityResultContracts.GetContent(), this::onImagePicked);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match_detail);
        progressBar = new ProgressBar(this, false);

        matchId = getIntent().getStringExtra("ID_KEY");
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getIntent().getStringExtra("TYPE_KEY"));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        TextView nameTv = findViewById(R.id.nameTv);
        TextView prizeTv = findViewById(R.id.prizeTv);
        timerTv = findViewById(R.id.timerTv);
        boardTv = findViewById(R.id.boardTv);
        remarkTv = findViewById(R.id.remarkTv);
        winCb = findViewById(R.id.winCb);
        lossCb = findViewById(R.id.lossCb);
        cancelCb = findViewById(R.id.cancelCb);
        proofIv = findViewById(R.id.proofIv);
        uploadBt = findViewById(R.id.uploadBt);

        nameTv.setText(getIntent().getStringExtra("PARTI1_NAME_KEY") + " vs " + getIntent().getStringExtra("PARTI2_NAME_KEY"));
        prizeTv.setText("Entry ৳" + getIntent().getStringExtra("FEE_KEY") + "   Prize ৳" + getIntent().getStringExtra("PRIZE_KEY"));
        // Both times come as strings from the caller. Using the server's current time rather than
        // the device clock keeps the countdown independent of a wrong phone clock.
        startTimer(getIntent().getStringExtra("CURR_TIME_KEY"), getIntent().getStringExtra("PLAY_TIME_KEY"));
        boardTv.setText("Room code: waiting...");
        // The call is asynchronous. The "waiting..." text stays if the request fails or no entry
        // carries a code for this match.
        loadRoomCode();

        findViewById(R.id.boardIv).setOnClickListener(v -> copyRoomCode());
        findViewById(R.id.playBt).setOnClickListener(v -> LudokinggameActivity.openLudoKing(this));

        // Only a player of the match can report its result.
        if (!"1".equals(getIntent().getStringExtra("IS_JOIN_KEY"))) {
            // The result card and the upload card are hidden together, so a non-player cannot
            // reach submitResult at all.
            findViewById(R.id.resultCv).setVisibility(View.GONE);
            findViewById(R.id.uploadCv).setVisibility(View.GONE);
        }
        // The three results exclude each other.
        CheckBox[] results = {winCb, lossCb, cancelCb};
        for (CheckBox cb : results) {
            // Checking one box calls setChecked(false) on the others, which fires their listeners
            // with checked false. Those return at once, so there is no recursion. Unchecking a box
            // does nothing, so all three can be clear, and submitResult then asks for a result.
            cb.setOnCheckedChangeListener((button, checked) -> {
                if (!checked) return;
                for (CheckBox other : results) if (other != button) other.setChecked(false);
            });
        }
        findViewById(R.id.selectNewImageBt).setOnClickListener(v -> pickImage.launch("image/*"));
        uploadBt.setOnClickListener(v -> submitResult());
        findViewById(R.id.clickToViewOverlay).setOnClickListener(v -> showProof());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the countdown so onTick does not keep writing to timerTv after the screen is
        // gone. It stays null when no timer was started.
        if (countDownTimer != null) countDownTimer.cancel();
    }

    /** Counts down from the server's time to the play time, both yyyy-MM-dd HH:mm:ss. */
    private void startTimer(String currentTime, String playTime) {
        // Both strings are parsed with the same formatter and the same default time zone, so any
        // zone offset cancels out in the difference.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        long left;
        try {
            Date now = sdf.parse(currentTime), play = sdf.parse(playTime);
            left = play.getTime() - now.getTime();
        } catch (Exception e) {
            // Any parse failure, including a missing extra, shows the raw play time instead of a
            // countdown.
            timerTv.setText(playTime);
            return;
        }
        if (left <= 0) {
            timerTv.setText("Match started");
            return;
        }
        // Ticks once per second for the remaining milliseconds; onFinish swaps in the started text
        // when the count reaches zero.
        countDownTimer = new CountDownTimer(left, 1000) {
            @Override
            public void onTick(long millis) {
                // Example: millis 3725000 gives s = 3725, so hours 1, minutes 3725/60%60 = 2,
                // seconds 5, shown as "Starts in 01:02:05". Hours are not wrapped, so 30 hours
                // show as 30.
                long s = millis / 1000;
                timerTv.setText(String.format(Locale.US, "Starts in %02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60));
            }

            @Override
            public void onFinish() {
                timerTv.setText("Match started");
            }
        }.start();
    }

    /** The room code is not among the extras: it is read from my ongoing matches on the server. */
    private void loadRoomCode() {
        String userId = Preferences.getInstance(this).getString("KEY_USER_ID");
        ApiCalling api = new RetrofitInstance(this).getRetrofit().create(ApiCalling.class);
        // The whole list of this user's ongoing matches is fetched, and the match is picked out of
        // it by id.
        api.getMatchOngoing("YOUR_SECRET_KEY", userId).enqueue(new Callback<List<MatchModel>>() {
            @Override
            public void onResponse(@NonNull Call<List<MatchModel>> call, @NonNull Response<List<MatchModel>> response) {
                // An unsuccessful or empty reply is ignored silently, leaving the waiting text;
                // only a transport failure shows a toast.
                if (!response.isSuccessful() || response.body() == null) return;
                for (MatchModel m : response.body()) {
                    // There is no break, so if several entries match, the last one with a
                    // non-blank code wins. Blank or null codes never overwrite an earlier one.
                    if (String.valueOf(m.getId()).equals(matchId) && m.getRoom_code() != null && !m.getRoom_code().trim().isEmpty()) {
                        roomCode = m.getRoom_code();
                        boardTv.setText(roomCode);
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<MatchModel>> call, @NonNull Throwable t) {
                Toast.makeText(MatchDetailActivity.this, "Error fetching data.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void copyRoomCode() {
        if (roomCode == null) return;
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("Room code", roomCode));
        Toast.makeText(this, "Room code copied", Toast.LENGTH_SHORT).show();
    }

    private void onImagePicked(Uri uri) {
        if (uri == null) return;
        // Try-with-resources closes the stream even when decoding fails.
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            // decodeStream returns null for content it cannot decode. compress then throws, the
            // catch shows the toast, and the previous screenshot and preview are kept.
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // Quality 25 shrinks the upload. Base64.DEFAULT inserts line breaks into the text that
            // is posted.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 25, stream);
            screenshot = Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT);
            proofIv.setImageBitmap(bitmap);
            // proofUri is set only after encoding succeeded, so the viewer and the upload always
            // refer to the same image.
            proofUri = uri;
        } catch (Exception e) {
            Toast.makeText(this, "Error while opening the image file. Please try again.", Toast.LENGTH_SHORT).show();
        }
    }

    /** The picked screenshot full screen; nothing before one is picked. */
    private void showProof() {
        if (proofUri == null) return;
        Bundle args = new Bundle();
        // The viewer receives the content URI as a string under POST_KEY.
        args.putString("POST_KEY", proofUri.toString());
        DialogFullscreenFragment viewer = new DialogFullscreenFragment();
        viewer.setArguments(args);
        viewer.show(getSupportFragmentManager(), "proof");
    }

    private void submitResult() {
        // Checked in the order win, loss, cancel. Because the boxes exclude each other, at most
        // one is set, so the order only matters in principle.
        String result = winCb.isChecked() ? "win" : lossCb.isChecked() ? "loss" : cancelCb.isChecked() ? "cancel" : null;
        if (result == null) {
            Toast.makeText(this, "Please select your result.", Toast.LENGTH_SHORT).show();
            return;
        }
        if (screenshot == null) {
            Toast.makeText(this, "Please select a screenshot.", Toast.LENGTH_SHORT).show();
            return;
        }
        Preferences prefs = Preferences.getInstance(this);
        progressBar.showProgressDialog();
        // The progress dialog shown just before is hidden in both the response and the error
        // callback, so every path closes it.
        StringRequest request = new StringRequest(Request.Method.POST, RESULT_URL,
                response -> {
                    progressBar.hideProgressDialog();
                    try {
                        JSONObject json = new JSONObject(response);
                        // getString and getBoolean throw JSONException when a key is missing, and
                        // that leads to the parsing-error toast.
                        String message = json.getString("message");
                        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
                        // Only a reply with error false copies the message into remarkTv and
                        // disables upload, so the same report is not posted twice from this
                        // screen. On error true the button stays usable for another try.
                        if (!json.getBoolean("error")) {
                            remarkTv.setText(message);
                            uploadBt.setEnabled(false);
                        }
                    } catch (JSONException e) {
                        Toast.makeText(this, "Response parsing error!", Toast.LENGTH_SHORT).show();
                    }
                },
                error -> {
                    progressBar.hideProgressDialog();
                    Toast.makeText(this, "API Call Failed: " + error.toString(), Toast.LENGTH_LONG).show();
                }) {
            @Override
            protected Map<String, String> getParams() {
                // Volley calls getParams when it builds the body. screenshot is therefore read
                // from the field at send time, while result is the value captured at the click.
                Map<String, String> params = new HashMap<>();
                params.put("user_id", prefs.getString("KEY_USER_ID"));
                params.put("username", prefs.getString("KEY_USERNAME"));
                params.put("mobile", prefs.getString("KEY_MOBILE"));
                params.put("match_id", matchId);
                params.put("result", result);
                params.put("screenshot", screenshot);
                return params;
            }
        };
        MySingleton.getInstance(this).addToRequestque(request);
    }
}
