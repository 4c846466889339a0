package com.priderel.ludobank.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.priderel.ludobank.R;
import com.priderel.ludobank.adapter.WithdrawalAdapter;
import com.priderel.ludobank.api.ApiCalling;
import com.priderel.ludobank.helper.ProgressBar;
import com.priderel.ludobank.model.WithdrawalModel;
import com.priderel.ludobank.utils.RetrofitInstance;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Home's "See all": the recent withdrawals of all users, in UserWithdrawHistoryActivity's layout and adapter. */
public class WithdrawHistoryActivity extends AppCompatActivity {

    private static final String CLIENT_API_KEY = "YOUR_API_KEY";

    private final List<WithdrawalModel> historyList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_history);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Recent Withdrawals");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        RecyclerView recyclerView = findViewById(R.id.recyclerView_full_history);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        WithdrawalAdapter adapter = new WithdrawalAdapter(historyList, this);
        recyclerView.setAdapter(adapter);

        ProgressBar progressBar = new ProgressBar(this, false);
        progressBar.showProgressDialog();
        new RetrofitInstance(this).getRetrofit().create(ApiCalling.class).getWithdrawHistory(CLIENT_API_KEY)
                .enqueue(new Callback<List<WithdrawalModel>>() {
                    @Override
                    public void onResponse(@NonNull Call<List<WithdrawalModel>> call, @NonNull Response<List<WithdrawalModel>> response) {
                        progressBar.hideProgressDialog();
                        if (!response.isSuccessful() || response.body() == null) {
                            Toast.makeText(WithdrawHistoryActivity.this, "Failed to load data", Toast.LENGTH_SHORT).show();
                        } else if (response.body().isEmpty()) {
                            Toast.makeText(WithdrawHistoryActivity.this, "No history found", Toast.LENGTH_SHORT).show();
                        } else {
                            historyList.addAll(response.body());
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<List<WithdrawalModel>> call, @NonNull Throwable t) {
                        progressBar.hideProgressDialog();
                        Toast.makeText(WithdrawHistoryActivity.this, "Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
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
