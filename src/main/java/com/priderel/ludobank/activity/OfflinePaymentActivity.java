/*
 * Shows offline payment instructions passed in by the launching intent, lets the user attach a
 * gallery screenshot of the payment, and submits a deposit request. In onCreate, intent extras
 * fill the title, the account labels, the HTML description and the field hints. Tapping the upload
 * field opens the picker, after an optional permission request. onActivityResult then hands the
 * chosen image to onGalleryImageResultInstrument, which keeps it Base64-encoded in uriFile and
 * writes its name into uploadEt. Submit runs deposit, which validates the input and calls addMoney
 * to post everything, so an image must be picked before submitting.
 */
package com.priderel.ludobank.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.priderel.ludobank.R;
import com.priderel.ludobank.api.ApiCalling;
import com.priderel.ludobank.helper.AppConstant;
import com.priderel.ludobank.helper.Function;
import com.priderel.ludobank.helper.Preferences;
import com.priderel.ludobank.helper.ProgressBar;
import com.priderel.ludobank.model.UserModel;
import com.priderel.ludobank.utils.RetrofitInstance;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class OfflinePaymentActivity extends AppCompatActivity {
    TextInputEditText transactionEt, amountEt,uploadEt;
    Button submitBt;
    ProgressBar progressBar;
    Context context;
    TextView accountNameTv,accountIdTv,remarkTv,titleTv;
    WebView webView;
    ApiCalling api;
    private String transactionSt;
    /**
     * Holds the Base64 JPEG of the picked image, and addMoney sends it exactly as stored.
     */
    private String uriFile="";
    /**
     * Set by deposit before validation and read by addMoney, so addMoney always sees the amount
     * that was just validated.
     */
    private int intAmount;
    /**
     * Filled from intent extras in onCreate; they stay null when the activity starts without
     * extras, and addMoney then sends null account fields.
     */
    String transNo,transProof,transAmt,title,desctiption,accountNumber,accountName,checksumSt;
    public static final String ERROR = "error";
    /**
     * Matched in onActivityResult to recognise the gallery picker's reply.
     */
    public static final int REQUEST_CODE_PICK_GALLERY = 1;
    /**
     * Matched in onRequestPermissionsResult to continue to the picker after the permission dialog.
     */
    private static final int PERMISSION_REQUEST_WRITE_EXTERNAL_STORAGE = 218;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_payment);

        //noinspection ConstantConditions
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Pay Offline");
        context = this;
        // The API proxy is built once here and reused by every addMoney call.
        RetrofitInstance mRetrofitInstance = new RetrofitInstance(this);
        Retrofit retrofit = mRetrofitInstance.getRetrofit();
        api = retrofit.create(ApiCalling.class);
        // Shown while the deposit request runs and hidden in both callbacks.
        progressBar = new ProgressBar(context, false);
        titleTv = findViewById(R.id.titleTv);
        webView = findViewById(R.id.descTv);
        accountNameTv = findViewById(R.id.accountNameTv);
        accountIdTv = findViewById(R.id.accountIdTv);
        transactionEt = findViewById(R.id.transactionEt);
        amountEt = findViewById(R.id.amountEt);
        uploadEt = findViewById(R.id.uploadEt);
        submitBt = findViewById(R.id.submitBt);
        remarkTv = findViewById(R.id.remarkTv);
        // The description is caller-supplied HTML; a transparent background and software rendering
        // let it blend with the layout.
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE,null);
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setBackgroundColor(Color.TRANSPARENT);
        // Without extras, the labels, description and hints keep their layout defaults.
        if (getIntent().getExtras() != null) {
            accountName = getIntent().getStringExtra("AC_NAME");
            accountNumber = getIntent().getStringExtra("AC_NO");
            transNo = getIntent().getStringExtra("TARNS_NO");
            transProof = getIntent().getStringExtra("TARNS_PROOF");
            transAmt= getIntent().getStringExtra("TARNS_AMT");
            title = getIntent().getStringExtra("TITLE");
            desctiption = getIntent().getStringExtra("DESC");
            titleTv.setText(title);
            accountNameTv.setText(accountName);
            accountIdTv.setText(accountNumber);
            webView.loadDataWithBaseURL(null, desctiption, "text/html", "UTF-8", null);
            // Hints show the caller's guidance text inside the empty fields.
            transactionEt.setHint(transNo);
            uploadEt.setHint(transProof);
            amountEt.setHint(transAmt);

        }
        submitBt.setOnClickListener(v->{
            deposit();
        });
        uploadEt.setOnClickListener(v->{
            // Permissions are requested only when none of the three is granted; if any one is
            // granted, the picker opens directly.
            if (ActivityCompat.checkSelfPermission(context,Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context,Manifest.permission.READ_EXTERNAL_STORAGE)!= PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context,Manifest.permission.CAMERA)!= PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions((OfflinePaymentActivity)context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.CAMERA},PERMISSION_REQUEST_WRITE_EXTERNAL_STORAGE);
            } else {
                pickImage();
            }
        });
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The picker opens whatever grantResults contains, so denying still leads to the gallery.
        if (requestCode == PERMISSION_REQUEST_WRITE_EXTERNAL_STORAGE){
            // The gallery picker needs none of these permissions (Android 13+ never grants storage ones).
            pickImage();
        }
    }

    private void pickImage() {
        try {
            Intent pickIntent = new Intent(Intent.ACTION_PICK);
            pickIntent.setType("image/*");
            startActivityForResult(pickIntent, REQUEST_CODE_PICK_GALLERY);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks run in a fixed order, and the first failure shows its message in remarkTv. For
     * example, amount "abc" becomes 0 and fails the minimum check first. A transaction "AB12C"
     * fails because it is under six characters, "AB 12CD" fails because of the space, and "AB12CD"
     * passes.
     */
    public void deposit() {
        // Every branch below re-enables the button, including before addMoney, so it is clickable
        // again while the request is in flight.
        submitBt.setEnabled(false);
        try {
            // getCurrentFocus can return null when no view has focus; the catch absorbs the
            // resulting exception.
            InputMethodManager imm = (InputMethodManager) this.getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        } catch (Exception ignore) {
        }

        try {
            intAmount = Integer.parseInt(amountEt.getText().toString());
        } catch (NumberFormatException e) {
            intAmount = 0; // not a number: refused below, not the last valid amount
            e.printStackTrace();
        }

        transactionSt = transactionEt.getText().toString().trim();
        String uploadSt = uploadEt.getText().toString().trim();
        if (intAmount < AppConstant.MIN_DEPOSIT_LIMIT) {
            // Formats the currency sign directly followed by the limit, with no space between
            // them.
            remarkTv.setText(String.format("Minimum Add Amount is %s%d", AppConstant.CURRENCY_SIGN, AppConstant.MIN_DEPOSIT_LIMIT));
            remarkTv.setVisibility(View.VISIBLE);
            submitBt.setEnabled(true);
        } else if (intAmount > AppConstant.MAX_DEPOSIT_LIMIT) {
            remarkTv.setText(String.format("Maximum Add Amount is %s%d", AppConstant.CURRENCY_SIGN, AppConstant.MAX_DEPOSIT_LIMIT));
            remarkTv.setVisibility(View.VISIBLE);
            submitBt.setEnabled(true);
        } else if (uploadSt.length() == 0||uploadSt.isEmpty()) {
            submitBt.setEnabled(true);
            remarkTv.setVisibility(View.VISIBLE);
            remarkTv.setText("Please Attach Payment Screenshot");
            remarkTv.setTextColor(Color.parseColor("#ff0000"));
        }else if (transactionSt.length() < 6 || transactionSt.contains(" ")) {
            submitBt.setEnabled(true);
            remarkTv.setVisibility(View.VISIBLE);
            remarkTv.setText("Please Enter Valid Transaction Number");
            remarkTv.setTextColor(Color.parseColor("#ff0000"));
        } else {
            // Connectivity is checked only after all field checks pass, so input errors are
            // reported even offline.
            if (Function.checkNetworkConnection(context)) {
                submitBt.setEnabled(true);
                remarkTv.setText("");
                remarkTv.setVisibility(View.GONE);
                addMoney(transactionSt);
            } else {
                submitBt.setEnabled(true);
                Toast.makeText(getApplicationContext(), "No Internet", Toast.LENGTH_SHORT).show();
            }

        }

    }

    /**
     * getColumnIndex may return -1 when the column is missing; the annotation silences that lint
     * check.
     */
    @SuppressLint("Range")
    private void onGalleryImageResultInstrument(final Intent data) {
        Uri uri = data.getData();
        try {
            // Decodes the full image; IOException is caught below, while other exceptions reach
            // onActivityResult, which calls errorValidation.
            Bitmap bm = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
            uriFile = getStringImage(bm);
            // The URI string is treated as a path only to take its last segment as a name for file
            // URIs.
            String p = uri.toString();
            File f = new File(p);
            String path = f.getAbsolutePath();
            String fileName = f.getName();
            if (p.startsWith("content://")) {
                Cursor cursor = null;
                try {
                    cursor = getContentResolver().query(uri, null, null, null, null);
                    // If the query returns no row, uploadEt keeps its old text even though uriFile
                    // was already replaced.
                    if (cursor != null && cursor.moveToFirst()) {
                        String displayName = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                        Log.d("nameeeee>>>>  ", displayName);
                        uploadEt.setText(displayName);
                    }
                } finally {
                    // Closing in finally releases the cursor even when reading the name throws.
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            } else if (p.startsWith("file://")) {
                fileName = f.getName();
                uploadEt.setText(fileName);
                Log.d("nameeeee>>>>  ", fileName);

            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Ends the activity with RESULT_CANCELED and passes the message under the ERROR key to the
     * caller.
     */
    public void errorValidation() {
        Intent returnIntent = new Intent();
        returnIntent.putExtra(ERROR, "Error while opening the image file. Please try again.");
        setResult(RESULT_CANCELED, returnIntent);
        finish();
    }

    /**
     * Compresses to JPEG at quality 25 to shrink the upload. A null bitmap writes nothing, so zero
     * bytes are encoded. Base64.DEFAULT inserts line breaks into the output.
     */
    public String getStringImage(Bitmap bmp) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        if (bmp != null) {
            bmp.compress(Bitmap.CompressFormat.JPEG, 25, stream);
        }
        byte[] imageBytes = stream.toByteArray();
        return Base64.encodeToString(imageBytes, Base64.DEFAULT);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_PICK_GALLERY) {
            // A cancel only shows a toast and keeps the screen open, while other failures close it
            // through errorValidation.
            if (resultCode == RESULT_CANCELED) {
                userCancelled();
            } else if (resultCode == RESULT_OK && data != null && data.getData() != null) {
                try {
                    onGalleryImageResultInstrument(data);
                } catch (Exception e) {
                    errorValidation();
                }

            } else {
                errorValidation();
            }
        }
    }

    public void userCancelled() {
        Toast.makeText(this, "User Cancelled", Toast.LENGTH_SHORT).show();
    }

    /**
     * The transaction id fills two request fields, and the int amount is widened to a double, for
     * example 500 becomes 500.0. The user id is read from Preferences under KEY_USER_ID.
     */
    private void addMoney(String transactionId) {
        checksumSt="123";
        progressBar.showProgressDialog();
        api.postMoney("YOUR_APP_ID",Preferences.getInstance(context).getString("KEY_USER_ID"),transactionId,transactionId,checksumSt,Double.parseDouble(String.valueOf(intAmount)),accountName,uriFile,accountNumber).enqueue(new Callback<UserModel>() {

            @Override
            public void onFailure(@NonNull Call<UserModel> call, @NonNull Throwable t) {
                // A network failure only hides the dialog; no message is shown and the screen
                // stays open.
                progressBar.hideProgressDialog();

            }

            @Override
            public void onResponse(@NonNull Call<UserModel> call, @NonNull Response<UserModel> response) {
                progressBar.hideProgressDialog();
                // A non-2xx reply or an empty body leaves the screen open with nothing shown.
                if (response.isSuccessful()){
                    UserModel userModel = response.body();
                    if (userModel!=null) {
                        List<UserModel.Result> resultList;
                        resultList = userModel.getResult();
                        // Shows only the first result's message, then onBackPressed leaves the
                        // screen.
                        Function.showToast(context, resultList.get(0).getMsg());
                        ((OfflinePaymentActivity)context).onBackPressed();
                    }
                }
            }
        });
    }
}
