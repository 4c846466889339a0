package com.priderel.ludobank.activity.update;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.priderel.ludobank.R;
import com.priderel.ludobank.activity.PaymentCompleteActivity;
import com.priderel.ludobank.api.ApiCalling;
import com.priderel.ludobank.helper.AppConstant;
import com.priderel.ludobank.helper.Function;
import com.priderel.ludobank.helper.Preferences;
import com.priderel.ludobank.model.PaymentModel;
import com.priderel.ludobank.model.UserModel;
import com.priderel.ludobank.utils.RetrofitInstance;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Deposit through the UddoktaPay gateway: the server creates the payment, its checkout page opens in the web
 * view, and when the gateway sends the user back to RETURN_URL the server verifies the payment with the gateway
 * and credits the deposit balance only if it was paid.
 */
public class UddoktaPaymentActivity extends AppCompatActivity {

    private static final String CLIENT_API_KEY = "YOUR_API_KEY";
    /** Where the gateway sends the user back (…?invoice_id=…), paid or not; caught here, never loaded. */
    public static final String RETURN_URL = "https://api.example/payment_return.php";

    private EditText amountEt;
    private CheckBox declarationCb;
    private Button payButton;
    private WebView payWebView;
    private View statusContainer;
    private ImageView statusIcon;
    private android.widget.ProgressBar statusProgress;
    private TextView statusText;
    private ApiCalling api;
    private String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_uddokta_payment);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Deposit");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        userId = Preferences.getInstance(this).getString("KEY_USER_ID");
        api = new RetrofitInstance(this).getRetrofit().create(ApiCalling.class);

        amountEt = findViewById(R.id.amountEt);
        declarationCb = findViewById(R.id.cb_declaration);
        payButton = findViewById(R.id.payButton);
        payWebView = findViewById(R.id.payWebView);
        statusContainer = findViewById(R.id.status_container);
        statusIcon = findViewById(R.id.status_icon);
        statusProgress = findViewById(R.id.status_progress);
        statusText = findViewById(R.id.status_text);

        for (int id : new int[]{R.id.btn500, R.id.btn1000, R.id.btn1500, R.id.btn2000}) {
            Button amountBt = findViewById(id);
            amountBt.setOnClickListener(v -> amountEt.setText(amountBt.getText()));
        }
        payWebView.getSettings().setJavaScriptEnabled(true);
        payWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (!url.startsWith(RETURN_URL)) return false;
                verifyPayment(Uri.parse(url).getQueryParameter("invoice_id"));
                return true;
            }
        });
        payButton.setOnClickListener(v -> pay());
    }

    private void pay() {
        int amount;
        try {
            amount = Integer.parseInt(amountEt.getText().toString().trim());
        } catch (NumberFormatException e) {
            amount = 0;
        }
        if (amount < AppConstant.MIN_DEPOSIT_LIMIT) {
            Toast.makeText(this, String.format("Minimum Add Amount is %s%d", AppConstant.CURRENCY_SIGN, AppConstant.MIN_DEPOSIT_LIMIT), Toast.LENGTH_SHORT).show();
        } else if (amount > AppConstant.MAX_DEPOSIT_LIMIT) {
            Toast.makeText(this, String.format("Maximum Add Amount is %s%d", AppConstant.CURRENCY_SIGN, AppConstant.MAX_DEPOSIT_LIMIT), Toast.LENGTH_SHORT).show();
        } else if (!declarationCb.isChecked()) {
            Toast.makeText(this, "Please accept the declaration", Toast.LENGTH_SHORT).show();
        } else if (!Function.checkNetworkConnection(this)) {
            Toast.makeText(this, "No Internet", Toast.LENGTH_SHORT).show();
        } else {
            payButton.setEnabled(false);
            showStatus(0, "Creating payment...");
            api.createPayment(CLIENT_API_KEY, userId, amount, RETURN_URL).enqueue(new Callback<PaymentModel>() {
                @Override
                public void onResponse(@NonNull Call<PaymentModel> call, @NonNull Response<PaymentModel> response) {
                    PaymentModel payment = response.body();
                    if (response.isSuccessful() && payment != null && payment.getSuccess() == 1) {
                        showStatus(0, "Complete the payment below");
                        payWebView.setVisibility(View.VISIBLE);
                        payWebView.loadUrl(payment.getPaymentUrl());
                    } else {
                        failed(payment != null ? payment.getMsg() : "Failed to create payment");
                    }
                }

                @Override
                public void onFailure(@NonNull Call<PaymentModel> call, @NonNull Throwable t) {
                    failed("Error: " + t.getMessage());
                }
            });
        }
    }

    private void verifyPayment(String invoiceId) {
        payWebView.setVisibility(View.GONE);
        showStatus(0, "Verifying payment...");
        api.verifyPayment(CLIENT_API_KEY, userId, invoiceId).enqueue(new Callback<UserModel>() {
            @Override
            public void onResponse(@NonNull Call<UserModel> call, @NonNull Response<UserModel> response) {
                List<UserModel.Result> results = response.body() != null ? response.body().getResult() : null;
                if (!response.isSuccessful() || results == null || results.isEmpty()) {
                    failed("Failed to verify payment");
                } else if (results.get(0).getSuccess() == 1) {
                    showStatus(R.drawable.ic_success, results.get(0).getMsg());
                    openPaymentComplete();
                } else {
                    failed(results.get(0).getMsg());
                }
            }

            @Override
            public void onFailure(@NonNull Call<UserModel> call, @NonNull Throwable t) {
                failed("Error: " + t.getMessage());
            }
        });
    }

    /** After a paid deposit. */
    private void openPaymentComplete() {
        startActivity(new Intent(this, PaymentCompleteActivity.class));
        finish();
    }

    private void failed(String message) {
        payButton.setEnabled(true);
        showStatus(R.drawable.ic_error, message);
    }

    /** The status row: a spinner while waiting (icon 0), else the icon. */
    private void showStatus(int icon, String text) {
        statusContainer.setVisibility(View.VISIBLE);
        statusProgress.setVisibility(icon == 0 ? View.VISIBLE : View.GONE);
        statusIcon.setVisibility(icon == 0 ? View.GONE : View.VISIBLE);
        if (icon != 0) statusIcon.setImageResource(icon);
        statusText.setText(text);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
