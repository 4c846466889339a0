/*
 * Shows the logged-in user's withdrawal history as an endlessly scrolling list. onCreate reads the
 * user id, username and mobile from Preferences and finishes at once when the id is missing;
 * otherwise it loads page 1. The scroll listener asks for the next page whenever the last item
 * comes into view. Pages are appended to historyList, which the adapter shares. The isLoading and
 * isLastPage flags keep requests one at a time and stop them after an empty page.
 */
package com.priderel.ludobank.activity;

import android.os.Bundle;
import android.util.Log;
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
import com.priderel.ludobank.helper.Preferences;
import com.priderel.ludobank.helper.ProgressBar;
import com.priderel.ludobank.model.WithdrawalModel;
import com.priderel.ludobank.utils.RetrofitInstance;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserWithdrawHistoryActivity extends AppCompatActivity {

    /**
     * Passed as the first argument of every getUserWithdrawHistory call.
     */
    private static final String CLIENT_API_KEY = "YOUR_API_KEY";

    private RecyclerView recyclerView;
    private WithdrawalAdapter adapter;
    /**
     * The adapter holds this same list, so pages are appended here and the adapter is notified;
     * the field is never reassigned.
     */
    private List<WithdrawalModel> historyList = new ArrayList<>();
    private ProgressBar customProgressBar;
    private ApiCalling api;
    private String userId;
    private String username;
    private String mobile;

    // Pagination State
    private boolean isLoading = false;
    /**
     * Set once a page comes back empty; after that, scrolling requests no further pages.
     */
    private boolean isLastPage = false;
    /**
     * Page most recently requested, counting from 1; the scroll listener increments it before each
     * fetch.
     */
    private int currentPage = 1;
    private LinearLayoutManager layoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_history);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("My Withdrawals");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        userId = Preferences.getInstance(this).getString("KEY_USER_ID");
        username = Preferences.getInstance(this).getString("KEY_USERNAME");
        mobile = Preferences.getInstance(this).getString("KEY_MOBILE");
        Log.d("WITHDRAW_DEBUG", "Retrieved User ID from Prefs: '" + userId + "'");

        // Without a user id nothing can be fetched, so the screen closes before any view or API
        // object is set up.
        if (userId == null || userId.isEmpty()) {
            Toast.makeText(this, "User not logged in. Please log in again.", Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        api = new RetrofitInstance(this).getRetrofit().create(ApiCalling.class);
        recyclerView = findViewById(R.id.recyclerView_full_history);
        customProgressBar = new ProgressBar(this, false);

        // The adapter and scroll listener exist before the first fetch, so the first page's items
        // have somewhere to go.
        setupRecyclerView();
        initScrollListener();
        fetchHistory(currentPage);
    }

    private void setupRecyclerView() {
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new WithdrawalAdapter(historyList, this);
        recyclerView.setAdapter(adapter);
    }

    private void initScrollListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

                // isLoading keeps later scroll events from starting a second request while one is
                // pending.
                if (!isLoading && !isLastPage) {
                    // The bottom is reached when the first visible position plus the visible count
                    // reaches the item count. For example, 20 items with first position 14 and 6
                    // visible gives 20 >= 20, so the next page loads. The position is -1 when no
                    // rows are laid out, which the second check excludes.
                    if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount
                            && firstVisibleItemPosition >= 0) {
                        currentPage++;
                        fetchHistory(currentPage);
                    }
                }
            }
        });
    }

    /**
     * Shows the progress dialog and sets isLoading until either callback clears both. Retrofit
     * runs these callbacks on the main thread, so the flags and list are only touched there.
     */
    private void fetchHistory(int page) {
        customProgressBar.showProgressDialog();
        isLoading = true;

        Log.d("WITHDRAW_DEBUG", "Calling API with User ID: '" + userId + "' for page: " + page);

        api.getUserWithdrawHistory(CLIENT_API_KEY, page, userId, username, mobile).enqueue(new Callback<List<WithdrawalModel>>() {
            @Override
            public void onResponse(@NonNull Call<List<WithdrawalModel>> call, @NonNull Response<List<WithdrawalModel>> response) {
                customProgressBar.hideProgressDialog();
                isLoading = false;

                if (response.isSuccessful() && response.body() != null) {
                    List<WithdrawalModel> newItems = response.body();

                    // An empty page ends pagination. The toast appears only when page 1 is empty,
                    // meaning the user has no history at all.
                    if (newItems.isEmpty()) {
                        isLastPage = true;
                        if (currentPage == 1) {
                            Toast.makeText(UserWithdrawHistoryActivity.this, "No history found", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        historyList.addAll(newItems);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    currentPage = page - 1; // the next scroll asks for this page again
                    Toast.makeText(UserWithdrawHistoryActivity.this, "Failed to load data", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<WithdrawalModel>> call, @NonNull Throwable t) {
                customProgressBar.hideProgressDialog();
                isLoading = false;
                currentPage = page - 1; // the next scroll asks for this page again
                Toast.makeText(UserWithdrawHistoryActivity.this, "Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow is handled as a back press.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
