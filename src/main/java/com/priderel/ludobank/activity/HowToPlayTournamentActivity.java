package com.priderel.ludobank.activity;

/**
 * How to play Ludo tournaments: the how-to screen with the Firestore document
 * howToPlay/howtoplaytournament.
 */
public class HowToPlayTournamentActivity extends HowToPlayFffreeActivity {

    public HowToPlayTournamentActivity() {
        super("howtoplaytournament", "How to play Tournaments");
    }
}
