/*
 * Runs the one-time-code step that comes after login, registration or password reset and decides
 * which screen follows. onCreate binds the views, takes the mobile number from the login intent
 * extras or from Preferences, and on a fresh start opens a dialog where the user picks SMS server
 * 1, SMS server 2 or WhatsApp. Choosing a method, from the dialog or a tab, posts a send request
 * on the Volley queue and starts a five-minute resend countdown. Each method's countdown end time
 * is stored in Preferences under its own key, so tab switches and onResume can resume it instead
 * of resending. On submit the six digit boxes are joined and posted for verification, and pageSt
 * then routes to MainActivity, a Retrofit registration call or ResetActivity.
 */
package com.priderel.ludobank.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.messaging.FirebaseMessaging;
import com.priderel.ludobank.R;
import com.priderel.ludobank.api.ApiCalling;
import com.priderel.ludobank.helper.Function;
import com.priderel.ludobank.helper.Preferences;
import com.priderel.ludobank.helper.ProgressBar;
import com.priderel.ludobank.utils.MySingleton;
import com.priderel.ludobank.utils.RetrofitInstance;
import com.priderel.ludobank.view.OtpEditText;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OtpEditText.OnPasteListener so that a pasted six-digit code can be spread over all
 * boxes. The listener is registered only on the first box, in setupOtpInputs.
 */
public class OTPActivity extends AppCompatActivity implements OtpEditText.OnPasteListener {

    private FirebaseAuth auth;
    /**
     * Holds the whole extras bundle when pageSt is "Login" and stays null in every other flow.
     * verifyOtp reads USER_ID from it for the request, and saveUserDataAndGoToMain copies it into
     * Preferences.
     */
    private Bundle loginUserDataBundle; // Variable to hold user data from LoginActivity

    /**
     * Six boxes in screen order, indexes 0 to 5. onPaste, the focus-moving listeners and the
     * hard-coded index 5 all depend on this length and order.
     */
    private OtpEditText[] editTexts;
    private TextView btnSms,btnSms2, tvWhatsappButtonText, tvCodeSentTo, tvResend, tvInfoText, tvTimer, tvBackToLogin;
    private LinearLayout resendLayout, btnWhatsapp;
    private Button btnVerify;
    private ImageView ivDeliveryIcon;

    /**
     * "Login" and "Register" are matched exactly, and any other value, including null when the
     * intent has no extras, takes the reset-password path in verifyOtp and sendNewOtpRequest.
     */
    private String pageSt;

    /**
     * Each delivery method has its own key, so each keeps its own countdown. The stored value is
     * an absolute end time in epoch milliseconds, and startTimerUI's onFinish sets it back to 0.
     */
    public static final String KEY_SMS_TIMER_END_TIME = "sms_timer_end_time";
    public static final String KEY_SMS2_TIMER_END_TIME = "sms2_timer_end_time";
    public static final String KEY_WHATSAPP_TIMER_END_TIME = "whatsapp_timer_end_time";
    /**
     * 5 × 60 × 1000 = 300000 ms, the wait before a resend for the same method is offered.
     */
    private static final long TIMER_DURATION = 5 * 60 * 1000;

    private ApiCalling api;
    /**
     * tokenSt is overwritten with a fresh messaging token just before each registration call.
     * deviceIdSt is the ANDROID_ID from Settings.Secure and is sent with registration.
     */
    private String tokenSt, deviceIdSt, mobileSt;
    /**
     * Set by registerUser to the Users/<id> node before the token arrives. The profile map is
     * written to it only if token retrieval succeeds.
     */
    public DatabaseReference mDatabase;
    /**
     * At most one countdown runs at a time: startTimerUI cancels the previous one before creating
     * another, and onDestroy cancels the last one.
     */
    private CountDownTimer countDownTimer;
    /**
     * Visible only while the delivery-method dialog is up. The dialog's item handler hides it
     * again.
     */
    private View blurOverlay;
    ProgressBar progressBar;

    private enum DeliveryMethod { SMS1, SMS2, WHATSAPP }
    /**
     * Stays null until the user picks a method in the dialog or a tab. checkAndResumeTimer,
     * onResume and sendNewOtpRequest all check for null before using it.
     */
    private DeliveryMethod currentMethod = null;

    /**
     * Rebuilds the countdown from the stored end time of the current method. Example: an end time
     * 90000 ms ahead of now restarts the timer at 01:30. An end time at or before now, including
     * the 0 that onFinish writes, hides the timer and shows the resend link instead.
     */
    private void checkAndResumeTimer() {
        if (currentMethod == null) return;
        Preferences prefs = Preferences.getInstance(this);
        long endTime = prefs.getLong(getCurrentTimerKey());
        if (endTime > System.currentTimeMillis()) {
            startTimerUI(endTime - System.currentTimeMillis());
        } else {
            tvTimer.setVisibility(View.GONE);
            resendLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the progress dialog, waits asynchronously for the messaging token, then sends the
     * registration with the refer code. If the token task fails or yields null, the dialog is
     * hidden and no request is made. RegistrationWithReferCallback handles the result.
     */
    private void customerRegistrationWithRefer() {
        progressBar.showProgressDialog();
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            if (!task.isSuccessful() || task.getResult() == null) {
                progressBar.hideProgressDialog();
                return;
            }
            tokenSt = task.getResult();
            // Profile fields are read back from Preferences under the KEY_* names, and the
            // password is read through getSecret rather than getString.
            api.customerRegistrationWithRefer(
                    "YOUR_API_KEY",
                    Preferences.getInstance(this).getString("KEY_FULL_NAME"),
                    Preferences.getInstance(this).getString("KEY_USERNAME"),
                    Preferences.getInstance(this).getString("KEY_EMAIL"),
                    Preferences.getInstance(this).getString("KEY_COUNTRY_CODE"),
                    Preferences.getInstance(this).getString("KEY_MOBILE"),
                    Preferences.getInstance(this).getSecret("KEY_PASSWORD"),
                    tokenSt,
                    deviceIdSt,
                    Preferences.getInstance(this).getString("KEY_REFER_CODE")).enqueue(new RegistrationWithReferCallback(OTPActivity.this));
        });
    }

    /**
     * Same flow as the refer variant minus the refer code. verifyOtp chooses it when
     * KEY_REFER_CODE is empty, and RegistrationWithoutReferCallback handles the result.
     */
    private void customerRegistrationWithoutRefer() {
        progressBar.showProgressDialog();
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            if (!task.isSuccessful() || task.getResult() == null) {
                progressBar.hideProgressDialog();
                return;
            }
            tokenSt = task.getResult();
            api.customerRegistrationWithoutRefer(
                    "YOUR_API_KEY",
                    Preferences.getInstance(this).getString("KEY_FULL_NAME"),
                    Preferences.getInstance(this).getString("KEY_USERNAME"),
                    Preferences.getInstance(this).getString("KEY_EMAIL"),
                    Preferences.getInstance(this).getString("KEY_COUNTRY_CODE"),
                    Preferences.getInstance(this).getString("KEY_MOBILE"),
                    Preferences.getInstance(this).getSecret("KEY_PASSWORD"),
                    tokenSt,
                    deviceIdSt).enqueue(new RegistrationWithoutReferCallback(OTPActivity.this));
        });
    }

    /**
     * Maps the current method to its Preferences key. Null and SMS1 both fall through to the SMS1
     * key, although every caller has already checked that a method is chosen.
     */
    private String getCurrentTimerKey() {
        if (currentMethod == DeliveryMethod.WHATSAPP) {
            return KEY_WHATSAPP_TIMER_END_TIME;
        } else if (currentMethod == DeliveryMethod.SMS2) {
            return KEY_SMS2_TIMER_END_TIME;
        } else {
            return KEY_SMS_TIMER_END_TIME;
        }
    }

    /**
     * Tapping the tab that is already current does nothing. On a switch the UI is updated first,
     * then the new method's stored end time decides the action. Example: SMS1 sent at time t and
     * WhatsApp tapped at t+60 s sends a WhatsApp code. Tapping SMS1 again at t+120 s only resumes
     * SMS1 at 03:00 without resending.
     */
    private void handleTabClick(DeliveryMethod selectedMethod) {
        if (currentMethod != selectedMethod) {
            currentMethod = selectedMethod;
            updateUiForMethod(currentMethod);
            Preferences prefs = Preferences.getInstance(this);
            if (prefs.getLong(getCurrentTimerKey()) <= System.currentTimeMillis()) {
                sendNewOtpRequest();
            } else {
                checkAndResumeTimer();
            }
        }
    }

    private void initViews() {
        // The array order must match the layout's otp_edit_text1 to otp_edit_text6, because focus
        // moves by array index.
        editTexts = new OtpEditText[]{findViewById(R.id.otp_edit_text1), findViewById(R.id.otp_edit_text2), findViewById(R.id.otp_edit_text3), findViewById(R.id.otp_edit_text4), findViewById(R.id.otp_edit_text5), findViewById(R.id.otp_edit_text6)};
        btnSms = findViewById(R.id.btnSms);
        btnSms2 = findViewById(R.id.btnSms2);
        btnWhatsapp = findViewById(R.id.btnWhatsapp);
        tvWhatsappButtonText = findViewById(R.id.tvWhatsappButtonText);
        tvCodeSentTo = findViewById(R.id.tvCodeSentTo);
        tvResend = findViewById(R.id.tvResend);
        tvInfoText = findViewById(R.id.tvInfoText);
        tvBackToLogin = findViewById(R.id.tvBackToLogin);
        btnVerify = findViewById(R.id.btnVerify);
        ivDeliveryIcon = findViewById(R.id.ivDeliveryIcon);
        tvTimer = findViewById(R.id.tvTimer);
        resendLayout = findViewById(R.id.resendLayout);
        blurOverlay = findViewById(R.id.blurOverlay);
    }

    /**
     * Fetches the messaging token and writes a default profile map (name, status, image
     * placeholders, token, online time) under Users/<id> in the Realtime Database. If the token
     * task fails, nothing is written.
     */
    final void registerUser(String id) {
        DatabaseReference dbRef = FirebaseDatabase.getInstance().getReference();
        mDatabase = dbRef.child("Users").child(id);
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(tokenTask -> {
            if (tokenTask.isSuccessful() && tokenTask.getResult() != null) {
                String deviceTokenValue = tokenTask.getResult();
                Map<String, String> userMap = new HashMap<>();
                userMap.put("name", Preferences.getInstance(OTPActivity.this).getString("KEY_FULL_NAME"));
                userMap.put("status", "Hi there I'm using this App.");
                userMap.put("image", "default");
                userMap.put("thumb_image", "default");
                userMap.put("device_token", deviceTokenValue);
                // The "online" field is stored as the current epoch milliseconds turned into a
                // string.
                userMap.put("online", String.valueOf(System.currentTimeMillis()));

                mDatabase.setValue(userMap);
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp);

        auth = FirebaseAuth.getInstance();
        // The Retrofit api is used only by the two registration calls. Sending and verifying codes
        // go through Volley's MySingleton queue instead.
        api = new RetrofitInstance(this).getRetrofit().create(ApiCalling.class);
        progressBar = new ProgressBar(this, false);
        deviceIdSt = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        // Must run before setupListeners and setupOtpInputs, since both dereference the view
        // fields it fills.
        initViews();

        Intent intent = getIntent();
        // Without extras, pageSt and mobileSt stay null, and the screen follows the reset-password
        // path with no number shown.
        if (intent != null && intent.getExtras() != null) {
            pageSt = intent.getStringExtra("PAGE_KEY");

            if ("Login".equals(pageSt)) {
                // If coming from Login, data is in the intent. Save it for later.
                loginUserDataBundle = intent.getExtras();
                // And get the mobile number from this data bundle
                mobileSt = loginUserDataBundle.getString("MOBILE");
            } else {
                // For all other cases (Register, Forgot Password), get mobile from Preferences
                mobileSt = Preferences.getInstance(this).getString("KEY_MOBILE");
            }
        }
        setupListeners();

        // The dialog opens only on a fresh start, not on recreation. currentMethod is not restored
        // here, so after recreation it stays null until a tab is tapped.
        if (savedInstanceState == null) {
            showDeliveryMethodPopup();
        }
        setupOtpInputs();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the ticks that would otherwise touch views of a destroyed activity. The stored end
        // time is kept, so a new instance can resume the countdown.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Returns to the previous screen through back navigation and plays a slide-right transition.
     */
    public void onLoginClick() {
        onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    @Override
    public void onPaste(String text) {
        // Accepts exactly six ASCII digits and ignores everything else. For example, "12345" and
        // "12a456" change nothing.
        if (text == null || !text.matches("\\d{6}")) return;
        for (int i = 0; i < editTexts.length; i++) {
            // Each setText fires that box's TextWatcher and moves focus forward, so focus is then
            // set on the last box explicitly.
            editTexts[i].setText(String.valueOf(text.charAt(i)));
        }
        editTexts[5].requestFocus();
        editTexts[5].setSelection(editTexts[5].getText().length());
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard once the code is filled so the Verify button stays visible.
        if (imm != null) imm.hideSoftInputFromWindow(editTexts[5].getWindowToken(), 0);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the progress dialog so it is not left showing while the activity is paused.
        if(progressBar!=null)progressBar.hideProgressDialog();
    }

    public void onResendClick() {
        sendNewOtpRequest();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Recomputes the remaining time when the user comes back, for example after reading the
        // code in another app. Nothing is done before a method is chosen.
        if (currentMethod != null) {
            checkAndResumeTimer();
        }
    }

    /**
     * Hides the keyboard, then joins the text of all six boxes. Only the total length is checked,
     * so anything shorter than six characters gets a toast and no request.
     */
    public void onSubmitClick() {
        try {
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (getCurrentFocus() != null)
                inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        StringBuilder otpBuilder = new StringBuilder();
        for (OtpEditText editText : editTexts) {
            otpBuilder.append(editText.getText().toString());
        }
        String enteredOtp = otpBuilder.toString();
        if (enteredOtp.length() < 6) {
            Toast.makeText(this, "Enter 6-digit OTP", Toast.LENGTH_SHORT).show();
        } else {
            verifyOtp(mobileSt, enteredOtp); // Always call verifyOtp
        }
    }

    /**
     * Posts contact_number and otp, plus user_id in the login flow, and reads a JSON object from
     * the reply. The progress dialog is hidden on both the response path and the error path before
     * anything else happens. Success is then routed by pageSt, while a non-JSON body or a network
     * error only shows a toast.
     */
    void verifyOtp(String mobileNumber, String otp) {
        progressBar.showProgressDialog();
        // Read into a local so getParams, which Volley calls later, sees the flow as it was when
        // the request was built.
        boolean isLoginFlow = "Login".equals(pageSt);
        final String VERIFY_API_URL = "https://otp-gateway.example/otp/verify_otp.php";

        StringRequest verifyRequest = new StringRequest(Request.Method.POST, VERIFY_API_URL,
                response -> {
                    progressBar.hideProgressDialog();
                    try {
                        JSONObject res = new JSONObject(response);
                        // optBoolean with a false default treats a missing or non-boolean
                        // "success" as failure. The toast then shows the server's "message" or the
                        // default text.
                        if (res.optBoolean("success", false)) {
                            // Handle success based on the page (Login, Register, Reset)...
                            if ("Login".equals(pageSt)) {
                                saveUserDataAndGoToMain();
                            } else if ("Register".equals(pageSt)) {
                                // Registration starts only if the network check passes. Otherwise
                                // nothing follows, and the user stays on this screen with the
                                // dialog already hidden.
                                if (Function.checkNetworkConnection(this)) {
                                   // A non-empty KEY_REFER_CODE selects the refer variant, and an
                                   // empty one selects the plain variant.
                                   if (!Preferences.getInstance(OTPActivity.this).getString("KEY_REFER_CODE").isEmpty())
                                        customerRegistrationWithRefer();
                                    else
                                        customerRegistrationWithoutRefer();
                                }
                            } else {
                                // Any pageSt other than Login or Register goes to ResetActivity,
                                // and this screen is finished so back does not return here.
                                Function.fireIntent(this, ResetActivity.class);
                                finish();
                            }
                        } else {
                            Toast.makeText(getApplicationContext(), res.optString("message", "Verification failed"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        Toast.makeText(getApplicationContext(), "Invalid response from server", Toast.LENGTH_SHORT).show();
                    }
                },
                error -> {
                    progressBar.hideProgressDialog();
                    Toast.makeText(getApplicationContext(), "Failed to connect to server", Toast.LENGTH_SHORT).show();
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("contact_number", mobileNumber);
                params.put("otp", otp);
                // Add user_id for login flow
                if (isLoginFlow && loginUserDataBundle != null) {
                    params.put("user_id", loginUserDataBundle.getString("USER_ID"));
                }
                return params;
            }
        };

        // The request goes on the queue held by MySingleton with the application context. Volley
        // delivers both listeners on the main thread, so they can touch views and toasts directly.
        MySingleton.getInstance(getApplicationContext()).addToRequestque(verifyRequest);
    }

    /**
     * Starts the resend timer and requests an OTP through the selected delivery method.
     */
    private void sendNewOtpRequest() {
        // Without a method there is no key to store under and no endpoint to call, so the user is
        // only prompted.
        if (currentMethod == null) {
            Toast.makeText(this, "Please select a delivery method first.", Toast.LENGTH_SHORT).show();
            return;
        }

        // 1. Calculate the end time for the new 5-minute timer.
        long endTime = System.currentTimeMillis() + TIMER_DURATION;

        // 2. Save this end time to SharedPreferences for the current method.
        Preferences prefs = Preferences.getInstance(this);
        // The end time is stored before the network call, so the resend wait applies and survives
        // recreation even if the send fails.
        prefs.setLong(getCurrentTimerKey(), endTime);

        // 3. Start the UI countdown immediately.
        startTimerUI(TIMER_DURATION);

        // Determine the API type string
        String type;
        // Turns pageSt into the server's "type" value: Login gives "login", Register gives
        // "registration", and anything else gives "reset_password".
        if ("Login".equals(pageSt)) {
            type = "login";
        } else if ("Register".equals(pageSt)) {
            type = "registration";
        } else {
            type = "reset_password";
        }

        // SMS1 is the fallback branch, and currentMethod is known to be non-null here.
        if (currentMethod == DeliveryMethod.WHATSAPP) {
            sendOtpViaWhatsapp(mobileSt, type);
        } else if (currentMethod == DeliveryMethod.SMS2) {
            sendOtpViaSms2(mobileSt, type);
        } else { // SMS1
            sendOtpViaSms(mobileSt, type);
        }
    }
    /**
     * Posts contact_number and type to the first SMS endpoint and reports the outcome only by
     * toast. The countdown has already started whatever the result. Without a network connection
     * nothing is queued and a toast is shown.
     */
    private void sendOtpViaSms(String mobileNumber, String type) {
        Toast.makeText(getApplicationContext(), "Sending OTP via SMS...", Toast.LENGTH_SHORT).show();
        try {
            if (Function.checkNetworkConnection(this)) {
                final String SMS_API_URL = "https://otp-gateway.example/otp/generate_otp2.php";
                StringRequest request = new StringRequest(Request.Method.POST, SMS_API_URL,
                        response -> {
                            try {
                                JSONObject obj = new JSONObject(response);
                                if (obj.optBoolean("success", false)) {
                                    Toast.makeText(getApplicationContext(), "OTP sent successfully", Toast.LENGTH_LONG).show();
                                } else {
                                    Toast.makeText(getApplicationContext(), obj.optString("message", "Failed to send OTP"), Toast.LENGTH_LONG).show();
                                }
                            } catch (JSONException e) {
                                Toast.makeText(getApplicationContext(), "Invalid response for OTP", Toast.LENGTH_SHORT).show();
                            }
                        },
                        error -> Toast.makeText(getApplicationContext(), "Error sending OTP. Please try again.", Toast.LENGTH_SHORT).show()
                ) {
                    @Override
                    protected Map<String, String> getParams() {
                        Map<String, String> params = new HashMap<>();
                        params.put("contact_number", mobileNumber);
                        params.put("type", type);
                        return params;
                    }
                };
                // Turns off Volley's response cache, so a repeated send for the same number always
                // reaches the server.
                request.setShouldCache(false);
                MySingleton.getInstance(getApplicationContext()).addToRequestque(request);
            } else {
                Toast.makeText(getApplicationContext(), "No internet connection", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), "Unexpected error occurred", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same request shape as sendOtpViaSms, but for the SMS2 tab. Only the endpoint and the
     * messages differ.
     */
    private void sendOtpViaSms2(String mobileNumber, String type) {
        Toast.makeText(getApplicationContext(), "Sending OTP via SMS 2...", Toast.LENGTH_SHORT).show();
        try {
            if (Function.checkNetworkConnection(this)) {
                final String SMS2_API_URL = "https://otp-gateway.example/otp/generate_otp.php";
                StringRequest request = new StringRequest(Request.Method.POST, SMS2_API_URL,
                        response -> {
                            try {
                                JSONObject obj = new JSONObject(response);
                                if (obj.optBoolean("success", false)) {
                                    Toast.makeText(getApplicationContext(), "OTP sent successfully via SMS 2", Toast.LENGTH_LONG).show();
                                } else {
                                    Toast.makeText(getApplicationContext(), obj.optString("message", "Failed to send OTP via SMS 2"), Toast.LENGTH_LONG).show();
                                }
                            } catch (JSONException e) {
                                Toast.makeText(getApplicationContext(), "Invalid response for SMS 2 OTP", Toast.LENGTH_SHORT).show();
                            }
                        },
                        error -> Toast.makeText(getApplicationContext(), "Error sending OTP via SMS 2. Please try again.", Toast.LENGTH_SHORT).show()
                ) {
                    @Override
                    protected Map<String, String> getParams() {
                        Map<String, String> params = new HashMap<>();
                        params.put("contact_number", mobileNumber);
                        params.put("type", type);
                        return params;
                    }
                };
                request.setShouldCache(false);
                MySingleton.getInstance(getApplicationContext()).addToRequestque(request);
            } else {
                Toast.makeText(getApplicationContext(), "No internet connection", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), "Unexpected error occurred", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same request shape as the SMS senders, but for the WHATSAPP method, with its own endpoint
     * and messages.
     */
    private void sendOtpViaWhatsapp(String mobileNumber, String type) {
        Toast.makeText(getApplicationContext(), "Sending OTP via WhatsApp...", Toast.LENGTH_SHORT).show();
        try {
            if (Function.checkNetworkConnection(this)) {
                final String WHATSAPP_API_URL = "https://otp-gateway.example/otp/generate_whatsapp_otp.php";
                StringRequest request = new StringRequest(Request.Method.POST, WHATSAPP_API_URL,
                        response -> {
                            try {
                                JSONObject obj = new JSONObject(response);
                                if (obj.optBoolean("success", false)) {
                                    Toast.makeText(getApplicationContext(), "OTP sent to WhatsApp successfully", Toast.LENGTH_LONG).show();
                                } else {
                                    Toast.makeText(getApplicationContext(), obj.optString("message", "Failed to send OTP to WhatsApp"), Toast.LENGTH_LONG).show();
                                }
                            } catch (JSONException e) {
                                Toast.makeText(getApplicationContext(), "Invalid response for WhatsApp OTP", Toast.LENGTH_SHORT).show();
                            }
                        },
                        error -> Toast.makeText(getApplicationContext(), "Error sending OTP to WhatsApp. Please try again.", Toast.LENGTH_SHORT).show()
                ) {
                    @Override
                    protected Map<String, String> getParams() {
                        Map<String, String> params = new HashMap<>();
                        params.put("contact_number", mobileNumber);
                        params.put("type", type);
                        return params;
                    }
                };
                request.setShouldCache(false);
                MySingleton.getInstance(getApplicationContext()).addToRequestque(request);
            } else {
                Toast.makeText(getApplicationContext(), "No internet connection", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), "Unexpected error occurred", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns without doing anything when no login bundle exists, so a successful check with
     * missing data leaves the user on this screen. Otherwise it copies the login extras into the
     * KEY_* preferences and sets KEY_IS_AUTO_LOGIN to "1".
     */
    private void saveUserDataAndGoToMain() {
        if (loginUserDataBundle == null) return;

        Preferences prefs = Preferences.getInstance(this);
        prefs.setString("KEY_USER_ID", loginUserDataBundle.getString("USER_ID"));
        prefs.setString("KEY_FULL_NAME", loginUserDataBundle.getString("FULL_NAME"));
        prefs.setString("KEY_USERNAME", loginUserDataBundle.getString("USERNAME"));
        prefs.setString("KEY_EMAIL", loginUserDataBundle.getString("EMAIL"));
        prefs.setString("KEY_COUNTRY_CODE", loginUserDataBundle.getString("COUNTRY_CODE"));
        prefs.setString("KEY_MOBILE", loginUserDataBundle.getString("MOBILE"));
        prefs.setString("KEY_WHATSAPP", loginUserDataBundle.getString("WHATSAPP_NO"));
        prefs.setString("KEY_PROFILE_PHOTO", loginUserDataBundle.getString("PROFILE_IMG"));
        prefs.setString("KEY_IS_AUTO_LOGIN", "1");

        // The password is kept through setSecret only when REMEMBER_ME was true. Otherwise any
        // stored KEY_PASSWORD is removed.
        if (loginUserDataBundle.getBoolean("REMEMBER_ME", false)) {
            prefs.setSecret("KEY_PASSWORD", loginUserDataBundle.getString("PASSWORD"));
        } else {
            prefs.remove("KEY_PASSWORD");
        }

        Toast.makeText(this, "Login Successful!", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TASK together with NEW_TASK empties the back stack, so back from MainActivity does
        // not reach login or this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Routes the three tabs through handleTabClick, so re-tapping the current tab is ignored and
     * switching can resume a running countdown.
     */
    private void setupListeners() {
        btnSms.setOnClickListener(v -> handleTabClick(DeliveryMethod.SMS1));
        btnSms2.setOnClickListener(v -> handleTabClick(DeliveryMethod.SMS2));
        btnWhatsapp.setOnClickListener(v -> handleTabClick(DeliveryMethod.WHATSAPP));
        btnVerify.setOnClickListener(v -> onSubmitClick());
        tvResend.setOnClickListener(v -> onResendClick());
        tvBackToLogin.setOnClickListener(v -> onLoginClick());
    }

    /**
     * Registers the paste listener on the first box, then gives every box forward and backward
     * focus movement. Example: with "1", "2" and an empty third box focused, Delete moves to the
     * second box with the cursor at the end. The next Delete clears "2", and the watcher moves
     * focus to the first box.
     */
    private void setupOtpInputs() {
        editTexts[0].setOnPasteListener(this);
        for (int i = 0; i < editTexts.length; i++) {
            final int currentIndex = i;
            editTexts[i].addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Fires when a character was removed and the box is now empty. The first box
                    // has no previous box to move to.
                    if (before > 0 && s.toString().isEmpty() && currentIndex > 0) {
                        OtpEditText prevEditText = editTexts[currentIndex - 1];
                        prevEditText.requestFocus();
                        prevEditText.setSelection(prevEditText.getText().length());
                    }
                }
                @Override
                public void afterTextChanged(Editable s) {
                    // Moves focus forward once a box holds one character. The last box keeps focus
                    // so the user can press Verify.
                    if (s.length() == 1 && currentIndex < editTexts.length - 1) {
                        editTexts[currentIndex + 1].requestFocus();
                    }
                }
            });
            // Handles Delete pressed on an already empty box, where the text does not change and
            // so no TextWatcher fires. Returns true only when it moves focus, leaving other keys
            // to the box.
            editTexts[i].setOnKeyListener((v, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (editTexts[currentIndex].getText().toString().isEmpty() && currentIndex > 0) {
                        OtpEditText prevEditText = editTexts[currentIndex - 1];
                        prevEditText.requestFocus();
                        prevEditText.setSelection(prevEditText.getText().length());
                        return true;
                    }
                }
                return false;
            });
        }
    }
    /**
     * Opens a dialog that cannot be cancelled while the overlay dims the screen. Picking an option
     * sets the method, updates the UI, sends the first code and removes the overlay.
     */
    private void showDeliveryMethodPopup() {
        blurOverlay.setVisibility(View.VISIBLE); // Show overlay

        // The option order matches the switch cases: 0 is SMS1, 1 is SMS2 and 2 is WHATSAPP.
        final CharSequence[] options = {"SMS server1", "SMS server2", "WhatsApp - Fast Recieve"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Choose Delivery Method");
        builder.setItems(options, (dialog, item) -> {
            switch (item) {
                case 0:
                    currentMethod = DeliveryMethod.SMS1;
                    break;
                case 1:
                    currentMethod = DeliveryMethod.SMS2;
                    break;
                case 2:
                    currentMethod = DeliveryMethod.WHATSAPP;
                    break;
            }
            updateUiForMethod(currentMethod);
            sendNewOtpRequest();   // call OTP functions based on selection

            blurOverlay.setVisibility(View.GONE); // Hide overlay
            dialog.dismiss();
        });

        builder.setCancelable(false);

        AlertDialog dialog = builder.create();

        // setCancelable(false) only blocks dismissal. This listener makes Back leave the screen
        // through onLoginClick and finish, and it consumes every other key.
        dialog.setOnKeyListener((dialogInterface, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                onLoginClick();
                finish();
                return true; // consume event
            }
            return true; // consume all keys to prevent dismissing
        });

        dialog.show();
    }

    /**
     * Cancels any running countdown, swaps the resend link for the timer text, and ticks once per
     * second. Example: 125400 ms left gives 125 s, which is 2 minutes and 5 seconds and shows as
     * "02:05". When the timer ends, the resend link returns.
     */
    private void startTimerUI(long millisInFuture) {
        if (countDownTimer != null) countDownTimer.cancel();
        resendLayout.setVisibility(View.GONE);
        tvTimer.setVisibility(View.VISIBLE);
        countDownTimer = new CountDownTimer(millisInFuture, 1000) {
            @SuppressLint("DefaultLocale")
            @Override
            public void onTick(long millisUntilFinished) {
                long secondsLeft = millisUntilFinished / 1000;
                long minutes = secondsLeft / 60;
                long seconds = secondsLeft % 60;
                tvTimer.setText(String.format("Didn't receive the code? Resend in %02d:%02d", minutes, seconds));
            }
            @Override
            public void onFinish() {
                tvTimer.setVisibility(View.GONE);
                resendLayout.setVisibility(View.VISIBLE);
                // Resets the stored end time of whichever method is current when the timer ends to
                // 0, so the next tap or resume treats it as expired.
                Preferences.getInstance(OTPActivity.this).setLong(getCurrentTimerKey(), 0);
            }
        }.start();
    }
    /**
     * Clears the selected state of all tabs and selects one. It then sets the delivery icon, the
     * "code sent" text with mobileSt, the Verify background, the resend label, colour and icon,
     * and the help text for that method. A null method changes nothing.
     */
    @SuppressLint("SetTextI18n")
    private void updateUiForMethod(DeliveryMethod method) {
        if (method == null) return;

        btnSms.setSelected(false);
        btnSms2.setSelected(false);
        btnWhatsapp.setSelected(false);
        tvWhatsappButtonText.setSelected(false);

        if (method == DeliveryMethod.SMS1) {
            btnSms.setSelected(true);
            ivDeliveryIcon.setImageResource(R.drawable.ic_sms);
            tvCodeSentTo.setText("Code sent via SMS 1 to " + mobileSt);
            btnVerify.setBackgroundResource(R.drawable.drawable_button_sms);
            tvResend.setText("Resend via SMS");
            tvResend.setTextColor(ContextCompat.getColor(this, R.color.blue_500));
            tvResend.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_sms, 0, 0, 0);
            tvInfoText.setText("Make sure your SIM is connected to receive SMS messages.");
        } else if (method == DeliveryMethod.SMS2) {
            btnSms2.setSelected(true);
            ivDeliveryIcon.setImageResource(R.drawable.ic_sms);
            tvCodeSentTo.setText("Code sent via SMS 2 to " + mobileSt);
            btnVerify.setBackgroundResource(R.drawable.drawable_button_sms);
            tvResend.setText("Resend via SMS 2");
            tvResend.setTextColor(ContextCompat.getColor(this, R.color.blue_500));
            tvResend.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_sms, 0, 0, 0);
            tvInfoText.setText("Make sure your SIM is connected to receive SMS messages from alternate gateway.");
        } else { // WHATSAPP
            btnWhatsapp.setSelected(true);
            tvWhatsappButtonText.setSelected(true);
            ivDeliveryIcon.setImageResource(R.drawable.whatsapp);
            tvCodeSentTo.setText("Code sent via WhatsApp to " + mobileSt);
            btnVerify.setBackgroundResource(R.drawable.drawable_button_whatsapp);
            tvResend.setText("Resend via WhatsApp");
            tvResend.setTextColor(ContextCompat.getColor(this, R.color.green_500));
            tvInfoText.setText("Make sure WhatsApp is installed and you have an account with requested number & have internet connection.");

            // setCompoundDrawables uses the bounds already set on the drawable, so they are sized
            // here to 20 dp in pixels. Example: density 2.75 gives (int)(20 × 2.75) = 55 px.
            Drawable whatsappDrawable = ContextCompat.getDrawable(this, R.drawable.whatsapp);
            int sizeInDp = 20;
            float scale = getResources().getDisplayMetrics().density;
            int sizeInPx = (int) (sizeInDp * scale);
            if (whatsappDrawable != null) {
                whatsappDrawable.setBounds(0, 0, sizeInPx, sizeInPx);
            }
            tvResend.setCompoundDrawables(whatsappDrawable, null, null, null);
        }
    }
}
