/*
 * Declares the HTTP endpoints as Retrofit methods. Each method returns a Call that does nothing
 * until it is executed or enqueued, and the response body is converted into the named model or
 * list of models. GET methods send their arguments as query parameters, while methods marked
 * @FormUrlEncoded POST them as form fields. Most calls carry an api_key, but getMatchOngoing sends
 * a secret_key and postMoney sends an app_id instead. Paths are relative, so they resolve against
 * the base URL of the Retrofit instance that creates this interface.
 */
package com.priderel.ludobank.api;

import com.priderel.ludobank.model.BannerModel;
import com.priderel.ludobank.model.CountersModel;
import com.priderel.ludobank.model.LeaderboardModel;
import com.priderel.ludobank.model.LeaderboardReferModel;
import com.priderel.ludobank.model.MatchModel;
import com.priderel.ludobank.model.PaymentModel;
import com.priderel.ludobank.model.ReferralModel;
import com.priderel.ludobank.model.ReferralSummaryModel;
import com.priderel.ludobank.model.StatisticsModel;
import com.priderel.ludobank.model.TransactionModel;
import com.priderel.ludobank.model.UserModel;
import com.priderel.ludobank.model.WithdrawalModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/** The app's server calls made through Retrofit (base URL: Preferences.getApiUrlNew()). */
public interface ApiCalling {

    /**
     * Both registration methods post to the same endpoint with the same fields, and this one adds
     * refer_code. The caller therefore chooses the method by whether a referral code was entered.
     */
    @FormUrlEncoded
    @POST("customer_registration.php")
    Call<UserModel> customerRegistrationWithRefer(@Field("api_key") String apiKey, @Field("full_name") String fullName,
                                                  @Field("username") String username, @Field("email") String email,
                                                  @Field("country_code") String countryCode, @Field("mobile") String mobile,
                                                  @Field("password") String password, @Field("fcm_token") String fcmToken,
                                                  @Field("device_id") String deviceId, @Field("refer_code") String referCode);

    /**
     * Identical to the variant above, except that no refer_code field is sent at all.
     */
    @FormUrlEncoded
    @POST("customer_registration.php")
    Call<UserModel> customerRegistrationWithoutRefer(@Field("api_key") String apiKey, @Field("full_name") String fullName,
                                                     @Field("username") String username, @Field("email") String email,
                                                     @Field("country_code") String countryCode, @Field("mobile") String mobile,
                                                     @Field("password") String password, @Field("fcm_token") String fcmToken,
                                                     @Field("device_id") String deviceId);

    @GET("get_user_details.php")
    Call<UserModel> getUserDetails(@Query("api_key") String apiKey, @Query("user_id") String userId);

    @GET("get_counters.php")
    Call<CountersModel> getCounters(@Query("api_key") String apiKey);

    @GET("get_banner.php")
    Call<List<BannerModel>> getBanner(@Query("api_key") String apiKey);

    /**
     * Takes only the api_key, so it carries no user filter, unlike getUserWithdrawHistory below.
     */
    @GET("get_withdraw_history.php")
    Call<List<WithdrawalModel>> getWithdrawHistory(@Query("api_key") String apiKey);

    /**
     * Paged by the int page value. The user is identified three ways at once: by user_id, username
     * and mobile.
     */
    @GET("get_user_withdraw_history.php")
    Call<List<WithdrawalModel>> getUserWithdrawHistory(@Query("api_key") String apiKey, @Query("page") int page,
                                                       @Query("user_id") String userId, @Query("username") String username,
                                                       @Query("mobile") String mobile);

    /**
     * Referral data is keyed by username rather than user_id, both here and in getMyReferralsList.
     */
    @GET("get_my_referrals_summary.php")
    Call<ReferralSummaryModel> getMyReferralsSummary(@Query("api_key") String apiKey, @Query("username") String username);

    @GET("get_my_referrals_list.php")
    Call<List<ReferralModel>> getMyReferralsList(@Query("api_key") String apiKey, @Query("username") String username);

    @GET("get_match_ongoing.php")
    Call<List<MatchModel>> getMatchOngoing(@Query("secret_key") String secretKey, @Query("user_id") String userId);

    /**
     * Sends the amount as a double, together with both transaction ids, a checksum and a
     * screenshot value, in one form post.
     */
    @FormUrlEncoded
    @POST("post_money.php")
    Call<UserModel> postMoney(@Field("app_id") String appId, @Field("user_id") String userId,
                              @Field("transaction_id") String transactionId, @Field("transaction_id2") String transactionId2,
                              @Field("checksum") String checksum, @Field("amount") double amount,
                              @Field("account_name") String accountName, @Field("screenshot") String screenshot,
                              @Field("account_number") String accountNumber);

    /** Creates a gateway payment for amount; the gateway returns to redirectUrl?invoice_id=... when done. */
    @FormUrlEncoded
    @POST("create_payment.php")
    Call<PaymentModel> createPayment(@Field("api_key") String apiKey, @Field("user_id") String userId,
                                     @Field("amount") int amount, @Field("redirect_url") String redirectUrl);

    /** Asks the server to check the payment with the gateway; a paid one is added to the deposit balance once. */
    @FormUrlEncoded
    @POST("verify_payment.php")
    Call<UserModel> verifyPayment(@Field("api_key") String apiKey, @Field("user_id") String userId,
                                  @Field("invoice_id") String invoiceId);

    /**
     * The amount is a double here, whereas createPayment takes a whole-number int.
     */
    @FormUrlEncoded
    @POST("withdraw_request.php")
    Call<UserModel> withdrawRequest(@Field("api_key") String apiKey, @Field("user_id") String userId,
                                    @Field("method") String method, @Field("number") String number,
                                    @Field("amount") double amount);

    @GET("get_weekly_leaderboard.php")
    Call<List<LeaderboardModel>> getWeeklyLeaderboard(@Query("api_key") String apiKey);

    @GET("get_refer_leaderboard.php")
    Call<List<LeaderboardReferModel>> getReferLeaderboard(@Query("api_key") String apiKey);

    /**
     * The result element type is the one StatisticsAdapter displays.
     */
    @GET("get_statistics.php")
    Call<List<StatisticsModel>> getStatistics(@Query("api_key") String apiKey, @Query("user_id") String userId);

    /** type: "game" (game history) or "fine" (fine history). */
    @GET("get_history.php")
    Call<List<TransactionModel>> getHistory(@Query("api_key") String apiKey, @Query("user_id") String userId,
                                            @Query("type") String type);
}
