/*
 * Shows the signed-in user's referral count, earnings and referral list, fetched by two Retrofit
 * calls. onCreate builds the API client and binds the views. Only when a network connection is
 * found does it start referralSummary and referralsList together; their callbacks are independent
 * and may finish in either order. Both calls send the saved username with a fixed key string. The
 * summary fills the two totals, and the list either fills the RecyclerView or shows the
 * empty-state layout.
 */
package com.priderel.ludobank.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.priderel.ludobank.R;
import com.priderel.ludobank.adapter.ReferralAdapter;
import com.priderel.ludobank.api.ApiCalling;
import com.priderel.ludobank.helper.Function;
import com.priderel.ludobank.helper.Preferences;
import com.priderel.ludobank.helper.ProgressBar;
import com.priderel.ludobank.model.ReferralModel;
import com.priderel.ludobank.model.ReferralSummaryModel;
import com.priderel.ludobank.utils.RetrofitInstance;

import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class MyReferralsActivity extends AppCompatActivity {

    /**
     * Retrofit service built once in onCreate and shared by both requests.
     */
    private ApiCalling api;
    /**
     * The app's own progress dialog helper, shown only around the list request.
     */
    private ProgressBar progressBar;

    private TextView totalRefers, totalEarnings, noRefersText;
    private ReferralAdapter adapter;
    private RecyclerView recyclerView;
    private LinearLayout noRefers, refersList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_referrals);

        Retrofit retrofit = new RetrofitInstance(this).getRetrofit();
        api = retrofit.create(ApiCalling.class);
        progressBar = new ProgressBar(this, false);

        // Init Views
        initToolbar();
        totalRefers = findViewById(R.id.referralsCount);
        totalEarnings = findViewById(R.id.earnings);
        recyclerView = findViewById(R.id.recyclerView);
        noRefers = findViewById(R.id.noRefersLL);
        refersList = findViewById(R.id.refersListLL);
        noRefersText = findViewById(R.id.noRefersText);

        // Check for internet connection
        if (Function.checkNetworkConnection(this)) {
            referralSummary();
            referralsList();
        } else {
            // When offline, no request is made and the views keep their layout defaults; nothing
            // retries later.
            Toast.makeText(getApplicationContext(), "No internet connection", Toast.LENGTH_SHORT).show();
        }
    }

    private void initToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // requireNonNull fails fast with a NullPointerException if no action bar was set, and the
        // unchecked call on the next line relies on that check.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    private void referralSummary() {
        Preferences preferences = Preferences.getInstance(MyReferralsActivity.this);
        String user = preferences.getString("KEY_USERNAME");
        String apiKey = "YOUR_API_KEY";

        Call<ReferralSummaryModel> call = api.getMyReferralsSummary(apiKey, user);

        call.enqueue(new Callback<ReferralSummaryModel>() {
            @Override
            public void onResponse(@NonNull Call<ReferralSummaryModel> call, @NonNull Response<ReferralSummaryModel> response) {
                if (response.isSuccessful()) {
                    ReferralSummaryModel referralList = response.body();
                    if (referralList != null) {
                        List<ReferralSummaryModel.Result> results = referralList.getResult();

                        // Only the first result is read, and the views change only when its
                        // success flag is 1. Otherwise, or with no result at all, the layout
                        // defaults remain.
                        if (results != null && !results.isEmpty() && results.get(0).getSuccess() == 1) {
                            totalRefers.setText(results.get(0).getReferer());
                            // An amount of 0 shows "৳0"; any other value is appended in its string
                            // form, so 150 gives "৳150".
                            if (results.get(0).getRefer_amount() == 0) {
                                totalEarnings.setText("৳0");
                            } else {
                                totalEarnings.setText("৳" + results.get(0).getRefer_amount());
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ReferralSummaryModel> call, @NonNull Throwable t) { }
        });
    }

    private void referralsList() {
        progressBar.showProgressDialog();

        Preferences preferences = Preferences.getInstance(MyReferralsActivity.this);
        String user = preferences.getString("KEY_USERNAME");
        String apiKey = "YOUR_API_KEY";

        Call<List<ReferralModel>> call = api.getMyReferralsList(apiKey, user);
        call.enqueue(new Callback<List<ReferralModel>>() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onResponse(@NonNull Call<List<ReferralModel>> call, @NonNull Response<List<ReferralModel>> response)
            {
                // The dialog is hidden before any checks, so it closes even on an unsuccessful
                // response or a null body, and both of those leave the views unchanged.
                progressBar.hideProgressDialog();
                if (response.isSuccessful()) {
                    List<ReferralModel> referralList = response.body();
                    if (referralList != null) {
                        LinearLayoutManager layoutManager = new LinearLayoutManager(MyReferralsActivity.this);
                        recyclerView.setLayoutManager(layoutManager);
                        // A fresh adapter is built for each response, and it is attached only when
                        // it has items.
                        adapter = new ReferralAdapter(MyReferralsActivity.this, referralList);

                        if (adapter.getItemCount() != 0) {
                            adapter.notifyDataSetChanged();
                            recyclerView.setAdapter(adapter);
                            recyclerView.setVisibility(View.VISIBLE);
                            noRefers.setVisibility(View.GONE);
                        } else {
                            // An empty list hides the RecyclerView and shows the no-referrals
                            // layout instead.
                            recyclerView.setVisibility(View.GONE);
                            noRefers.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<ReferralModel>> call, @NonNull Throwable t) {
                // On failure only the dialog is closed; neither the list nor the empty state is
                // shown.
                progressBar.hideProgressDialog();
            }
        });
    }
}
