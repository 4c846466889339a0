/*
 * Lists the Ludo King modes and the user's matches. All four mode buttons do the same thing: they
 * launch the installed Ludo King app. MatchFragment1 is placed in fragment_container once, on the
 * first start.
 */
package com.priderel.ludobank.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.priderel.ludobank.R;
import com.priderel.ludobank.fragment.MatchFragment1;

/**
 * Ludo King: the four game modes are played in the Ludo King app with a room code, and my matches
 * (MatchFragment1) are listed below them; a match opens its detail page to report the result.
 */
public class LudokinggameActivity extends AppCompatActivity {

    /**
     * The package looked up in openLudoKing.
     */
    static final String LUDO_KING_PACKAGE_NAME = "com.ludo.king";

    /** Opens the Ludo King app, or says it is not installed. */
    static void openLudoKing(Context context) {
        // A null launch intent means the package manager found no launchable Ludo King app, so the
        // user sees a toast instead.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(LUDO_KING_PACKAGE_NAME);
        if (intent == null) {
            Toast.makeText(context, "Ludo King is not installed.", Toast.LENGTH_LONG).show();
            return;
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ludo_kinggame);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Ludo King");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        // The button ids must exist in activity_ludo_kinggame. Each gets the same listener, so
        // adding a mode means adding its id here.
        int[] modeButtons = {R.id.btn_play_classic, R.id.btn_play_popular, R.id.btn_play_quick, R.id.btn_play_unlimitedludoking};
        for (int id : modeButtons) {
            Button button = findViewById(id);
            button.setOnClickListener(v -> openLudoKing(this));
        }

        // On recreation the fragment manager restores MatchFragment1, so it is added only on a
        // first start.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, new MatchFragment1())
                    .commit();
        }
    }
}
