package com.priderel.ludobank.activity;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.priderel.ludobank.R;
import com.priderel.ludobank.api.ApiCalling;
import com.priderel.ludobank.helper.Function;
import com.priderel.ludobank.helper.ProgressBar;
import com.priderel.ludobank.utils.RetrofitInstance;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A toolbar over a list the server sends, or the layout's noDataTv when it sends none: the
 * leaderboards, statistics and histories differ only in layout, title, call and adapter.
 */
public abstract class ServerListActivity<T> extends AppCompatActivity {

    protected static final String API_KEY = "YOUR_API_KEY";

    /** The call that fetches the rows. */
    protected abstract Call<List<T>> request(ApiCalling api);

    /** The adapter that shows them (in the server's order). */
    protected abstract RecyclerView.Adapter<?> adapter(List<T> rows);

    /** Sets the layout (ids toolbar, recyclerView, noDataTv) and title, then loads the rows. */
    protected void show(int layout, String title) {
        setContentView(layout);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        TextView noDataTv = findViewById(R.id.noDataTv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        if (!Function.checkNetworkConnection(this)) {
            Toast.makeText(getApplicationContext(), "No internet connection", Toast.LENGTH_SHORT).show();
            return;
        }
        ProgressBar progressBar = new ProgressBar(this, false);
        progressBar.showProgressDialog();
        request(new RetrofitInstance(this).getRetrofit().create(ApiCalling.class)).enqueue(new Callback<List<T>>() {
            @Override
            public void onResponse(@NonNull Call<List<T>> call, @NonNull Response<List<T>> response) {
                progressBar.hideProgressDialog();
                if (!response.isSuccessful() || response.body() == null) {
                    Toast.makeText(getApplicationContext(), "Failed to load data", Toast.LENGTH_SHORT).show();
                    return;
                }
                boolean empty = response.body().isEmpty();
                if (!empty) recyclerView.setAdapter(adapter(response.body()));
                recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
                noDataTv.setVisibility(empty ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(@NonNull Call<List<T>> call, @NonNull Throwable t) {
                progressBar.hideProgressDialog();
                Toast.makeText(getApplicationContext(), "Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
