package com.priderel.ludobank.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.priderel.ludobank.R;
import com.priderel.ludobank.adapter.StatisticsAdapter;
import com.priderel.ludobank.api.ApiCalling;
import com.priderel.ludobank.helper.Preferences;
import com.priderel.ludobank.model.StatisticsModel;

import java.util.List;

import retrofit2.Call;

/** The signed-in user's played matches: date, fee paid, result and prize won. */
public class StatisticsActivity extends ServerListActivity<StatisticsModel> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        show(R.layout.activity_statistics, "Statistics");
    }

    @Override
    protected Call<List<StatisticsModel>> request(ApiCalling api) {
        return api.getStatistics(API_KEY, Preferences.getInstance(this).getString("KEY_USER_ID"));
    }

    @Override
    protected RecyclerView.Adapter<?> adapter(List<StatisticsModel> rows) {
        return new StatisticsAdapter(rows);
    }
}
