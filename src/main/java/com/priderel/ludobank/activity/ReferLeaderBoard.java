/*
 * Lists users ranked by referral earnings in the order the server returns them. request names the
 * server call and adapter wraps the returned rows in LeaderboardReferAdapter; both are hooks of
 * ServerListActivity.
 */
package com.priderel.ludobank.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.priderel.ludobank.R;
import com.priderel.ludobank.adapter.LeaderboardReferAdapter;
import com.priderel.ludobank.api.ApiCalling;
import com.priderel.ludobank.model.LeaderboardReferModel;

import java.util.List;

import retrofit2.Call;

/** The users who earned most from referrals, ranked by the server. */
public class ReferLeaderBoard extends ServerListActivity<LeaderboardReferModel> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the layout and title through the base class, which is expected to fetch the rows.
        show(R.layout.activity_leaderboard_refer, "Refer Leaderboard");
    }

    @Override
    protected Call<List<LeaderboardReferModel>> request(ApiCalling api) {
        return api.getReferLeaderboard(API_KEY);
    }

    @Override
    protected RecyclerView.Adapter<?> adapter(List<LeaderboardReferModel> rows) {
        return new LeaderboardReferAdapter(this, rows);
    }
}
