package com.priderel.ludobank.activity;

/** How to play Ludo tournaments: the online how-to screen with Firestore howToPlay/howtoplaytournament. */
public class HowToPlayTournamentActivity extends HowToPlayOnlineActivity {

    @Override
    protected String documentId() {
        return "howtoplaytournament";
    }

    @Override
    protected String title() {
        return "How to play Tournaments";
    }
}
