package com.priderel.ludobank.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.priderel.ludobank.R;
import com.priderel.ludobank.adapter.LeaderboardAdapter;
import com.priderel.ludobank.api.ApiCalling;
import com.priderel.ludobank.model.LeaderboardModel;

import java.util.List;

import retrofit2.Call;

/** This week's top winners, ranked by the server (rank = position in its list). */
public class WeeklyLeaderBoard extends ServerListActivity<LeaderboardModel> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        show(R.layout.activity_leader_board1, "Weekly Leaderboard");
    }

    @Override
    protected Call<List<LeaderboardModel>> request(ApiCalling api) {
        return api.getWeeklyLeaderboard(API_KEY);
    }

    @Override
    protected RecyclerView.Adapter<?> adapter(List<LeaderboardModel> rows) {
        return new LeaderboardAdapter(this, rows);
    }
}
