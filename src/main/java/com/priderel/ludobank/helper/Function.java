/*
 * Stateless static helpers called with a Context: a connectivity check, activity launching, two
 * share-sheet texts, and a long toast. The share texts combine AppConstant prize and limit values
 * with the caller's refer code. Each helper acts only through the Context it is given.
 */
package com.priderel.ludobank.helper;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

public class Function {

    /**
     * Returns true only when an active network exists and reports itself connected. When there is
     * no active network, the lookup yields null and the result is false.
     */
    public static boolean checkNetworkConnection(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Starts the given activity class with no extras, in a fresh intent.
     */
    public static void fireIntent(Context context, Class activity) {
        Intent intent = new Intent(context, activity);
        // FLAG_ACTIVITY_NEW_TASK lets a Context that is not an Activity, such as the application
        // context, start the activity without throwing.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * The caller builds the Intent, including its target and extras. No flags are added here, so
     * the context must be one that can start activities directly.
     */
    public static void fireIntentWithData(Context context, Intent intent) {
        context.startActivity(intent);
    }

    /**
     * Opens a plain-text share sheet carrying an invitation that includes the caller's refer code.
     */
    public static void shareApp(Context context, String referCode) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        // Each of the three amounts is prefixed with CURRENCY_SIGN. The store link is built from
        // getPackageName(), so it always matches the package that is running.
        String text = "Invite your friends to play our app. You'll get " + AppConstant.CURRENCY_SIGN + AppConstant.APP_SHARE_PRIZE + " when your friends join match of " + AppConstant.CURRENCY_SIGN + AppConstant.MIN_JOIN_LIMIT + " and above and your friends also get " + AppConstant.CURRENCY_SIGN + AppConstant.APP_DOWNLOAD_PRIZE + " in bonus wallet. Refer code: " + referCode + "\n\n\n App Link: https://play.google.com/store/apps/details?id=" + context.getPackageName();
        share.putExtra(android.content.Intent.EXTRA_TEXT, text);
        // createChooser shows the picker every time instead of going straight to a default app;
        // "Share" is the picker's title.
        context.startActivity(Intent.createChooser(share, "Share"));
    }

    /**
     * Follows the same share flow as shareApp with a fixed localized message written as unicode
     * escapes. Only APP_DOWNLOAD_PRIZE and the refer code are inserted, with no currency sign. The
     * links are fixed rather than built from the package name.
     */
    public static void shareAppDeposit(Context context, String referCode) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        String text = " \u099f\u09c1\u09b0\u09cd\u09a8\u09be\u09ae\u09c7\u09a8\u09cd\u099f :: \u099f\u09c1\u09b0\u09cd\u09a8\u09be\u09ae\u09c7\u09a8\u09cd\u099f  :: \u099f\u09c1\u09b0\u09cd\u09a8\u09be\u09ae\u09c7\u09a8\u09cd\u099f \n\n" +
                "\u09af\u09be\u09b0\u09be \u09b2\u09c1\u09a1\u09c1 \u0996\u09c7\u09b2\u09a4\u09c7 \u09ad\u09be\u09b2\u09cb\u09ac\u09be\u09b8\u09c7\u09a8 \u09a4\u09be\u09b0\u09be Ludo Bank \u098f\u09aa \u098f \u0996\u09c7\u09b2\u09a4\u09c7 \u09aa\u09be\u09b0\u09c7\u09a8\u0964 " +
                "\u09af\u09be \u09af\u09be \u09aa\u09be\u09ac\u09c7\u09a8 Ludo Bank \u098f\u09aa \u098f:-\n\n" +
                "1. \u09b0\u09c7\u099c\u09bf\u09b8\u09cd\u099f\u09cd\u09b0\u09c7\u09b6\u09a8 \u0995\u09b0\u09b2\u09c7\u0987 " + AppConstant.APP_DOWNLOAD_PRIZE + " \u099f\u09be\u0995\u09be \u09ac\u09cb\u09a8\u09be\u09b8\u0964\n\n" +
                "2. \u0995\u09be\u0989\u0995\u09c7 \u09b0\u09c7\u09ab\u09be\u09b0 \u0995\u09b0\u09b2\u09c7 \u09eb\u09e6 \u099f\u09be\u0995\u09be \u09ac\u09cb\u09a8\u09be\u09b8, \u098f\u09ac\u0982 \u09af\u09be\u0995\u09c7 \u09b0\u09c7\u09ab\u09be\u09b0 \u0995\u09b0\u09ac\u09c7\u09a8 \u09a4\u09be\u09b0 \u098f\u0995\u09c7\u0995\u099f\u09be \u0989\u0987\u09a8 \u09ae\u09cd\u09af\u09be\u099a \u09a5\u09c7\u0995\u09c7 \u09b8\u09b0\u09cd\u09ac\u09cb\u099a\u09cd\u099a \u09e8\u09e6 \u099f\u09be\u0995\u09be \u09aa\u09c7\u09a4\u09c7 \u09aa\u09be\u09b0\u09c7\u09a8 \u0964\n\n" +
                "3. \u0985\u099f\u09cb \u09b0\u09cb\u09ae \u0995\u09cb\u09a1 \u09b8\u09bf\u09b8\u09cd\u099f\u09c7\u09ae , \u09b0\u09cb\u09ae \u0995\u09cb\u09a1 \u09ac\u09be\u09a8\u09be\u09a8\u09cb\u09b0 \u0995\u09cb\u09a8\u09cb \u099d\u09be\u09ae\u09c7\u09b2\u09be \u09a8\u09be\u0987 \u098f\u09ac\u0982 \u0986\u099b\u09c7  \u0985\u099f\u09cb \u09b0\u09c1\u09ae \u099c\u09df\u09c7\u09a8 \u09b8\u09bf\u09b8\u09cd\u099f\u09c7\u09ae \u09af\u09be\u09b0 \u0995\u09be\u09b0\u09a3\u09c7 \u0985\u099f\u09cb \u09ae\u09cd\u09af\u09be\u099a \u099c\u09df\u09c7\u09a8 \u09b9\u09ac\u09c7\u0964 \n\n" +
                "4. \u0987\u09a8\u09b8\u09cd\u099f\u09c7\u09a8\u09cd\u099f \u09a1\u09bf\u09aa\u09cb\u099c\u09bf\u099f \u098f\u09b0 \u099f\u09be\u0995\u09be \u098f\u0995\u09be\u0989\u09a8\u09cd\u099f \u098f \u098f\u09a1 \u09b9\u09ac\u09c7 \u0964\n\n" +
                "5. \u0989\u0987\u09a5\u09a1\u09cd\u09b0 \u09b8\u09b0\u09cd\u09ac\u09cb\u099a\u09cd\u099a \u09e8 \u0998\u09a8\u09cd\u099f\u09be\u09b0 \u09ad\u09bf\u09a4\u09b0 \u0995\u09ae\u09cd\u09aa\u09cd\u09b2\u09bf\u099f \u0995\u09b0\u09be \u09b9\u09df ( \u0985\u09ac\u09b6\u09cd\u09af \u09e7\u09e6-\u09e9\u09e6 \u09ae\u09bf\u09a8\u09bf\u099f\u09c7\u09b0 \u09ad\u09bf\u09a4\u09b0 \u09b8\u09ac \u0989\u0987\u09a5\u09a1\u09cd\u09b0 \u0995\u09ae\u09cd\u09aa\u09cd\u09b2\u09bf\u099f \u0995\u09b0\u09be \u09b9\u09df ) \n\n" +
                "6. \u09b8\u09be\u09a5\u09c7 \u09b8\u09be\u09a5\u09c7 \u09af\u09cb\u0995\u09cb\u09a8\u09cb \u09b8\u09ae\u09b8\u09cd\u09af\u09be \u09b8\u09ae\u09be\u09a7\u09be\u09a8 \u0995\u09b0\u09be \u09b9\u09df \u0964\n\n\n" +
                "\u09b0\u09c7\u09ab\u09be\u09b0 \u0995\u09cb\u09a1: " + referCode + "\n\n" +
                "\u098f\u09aa \u09a1\u09be\u0989\u09a8\u09b2\u09cb\u09a1 \u09b2\u09bf\u0982\u0995: https://download.example\n\n" +
                "\u09af\u09c7\u09ad\u09be\u09ac\u09c7 \u0996\u09c7\u09b2\u09ac\u09c7\u09a8 \u09a4\u09be\u09b0 \u09ad\u09bf\u09a1\u09bf\u0993 \u09b2\u09bf\u0982\u0995 :- https://youtu.be/VIDEO_ID";

        // The whole assembled message is sent as the share's EXTRA_TEXT.
        share.putExtra(android.content.Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(share, "Share"));
    }

    /**
     * Uses LENGTH_LONG. It must be called on a thread with a Looper, normally the main thread, or
     * Toast creation throws.
     */
    public static void showToast(Context context, String txt) {
        Toast.makeText(context, txt, Toast.LENGTH_LONG).show();
    }
}
