/*
 * All values are static final, so they are fixed at compile time; the deposit limits are
 * whole-number ints, while the prizes and the join limit are Strings.
 */
package com.priderel.ludobank.helper;

/** App-wide constants: currency, deposit limits, support address and the referral prizes. */
public class AppConstant {

    public static final String CURRENCY_SIGN = "\u09f3";

    public static final int MIN_DEPOSIT_LIMIT = 50;
    public static final int MAX_DEPOSIT_LIMIT = 25000;

    public static final String SUPPORT_EMAIL = "support@ludobank.example";

    public static final String APP_SHARE_PRIZE = "50";
    public static final String MIN_JOIN_LIMIT = "10";
    public static final String APP_DOWNLOAD_PRIZE = "50";
}
