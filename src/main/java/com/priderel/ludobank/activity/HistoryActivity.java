/*
 * Lists the signed-in user's transactions. ServerListActivity runs the call built in request and
 * shows the returned rows through the adapter. The user id comes from Preferences, and the history
 * kind comes from type(). A subclass that overrides title and type therefore lists another kind on
 * the same screen.
 */
package com.priderel.ludobank.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.priderel.ludobank.R;
import com.priderel.ludobank.adapter.TransactionAdapter;
import com.priderel.ludobank.api.ApiCalling;
import com.priderel.ludobank.helper.Preferences;
import com.priderel.ludobank.model.TransactionModel;

import java.util.List;

import retrofit2.Call;

/** The signed-in user's game history (entry fees and winnings); HistoryActivity2 shows the fines. */
public class HistoryActivity extends ServerListActivity<TransactionModel> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        show(R.layout.activity_history, title());
    }

    protected String title() {
        return "Game History";
    }

    /** The history kind the server is asked for. */
    protected String type() {
        return "game";
    }

    @Override
    protected Call<List<TransactionModel>> request(ApiCalling api) {
        // The user id is read each time the request is built, so it follows the current sign-in.
        // API_KEY and the call itself come from ServerListActivity.
        return api.getHistory(API_KEY, Preferences.getInstance(this).getString("KEY_USER_ID"), type());
    }

    @Override
    protected RecyclerView.Adapter<?> adapter(List<TransactionModel> rows) {
        return new TransactionAdapter(rows);
    }
}
