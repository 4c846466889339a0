/*
 * Shows the player's account screen: profile header, balances, summary cards and a menu of links
 * to other screens, plus logout. onCreateView binds the views, builds the Retrofit client,
 * Firebase user node and Google sign-in client, fills the header from Preferences, and wires the
 * listeners. getUserDetails then fills the balance and summary figures from the server, and
 * onResume repeats that call. Logout picks one route, first Google, then Facebook, then plain, and
 * each route ends by stamping the user's Firebase "online" field and calling
 * Preferences.logoutUser.
 */
package com.priderel.ludobank.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.HttpMethod;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ServerValue;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.priderel.ludobank.R;
import com.priderel.ludobank.activity.AllLeaderBoard;
import com.priderel.ludobank.activity.HistoryActivity;
import com.priderel.ludobank.activity.HistoryActivity2;
import com.priderel.ludobank.activity.LoginActivity;
import com.priderel.ludobank.activity.ProfileActivity;
import com.priderel.ludobank.activity.ReferLeaderBoard;
import com.priderel.ludobank.activity.ReferralActivity;
import com.priderel.ludobank.activity.StatisticsActivity;
import com.priderel.ludobank.activity.UserWithdrawHistoryActivity;
import com.priderel.ludobank.activity.WebviewActivity;
import com.priderel.ludobank.activity.WeeklyLeaderBoard;
import com.priderel.ludobank.activity.WithdrawActivity;
import com.priderel.ludobank.activity.update.UddoktaPaymentActivity;
import com.priderel.ludobank.api.ApiCalling;
import com.priderel.ludobank.helper.AppConstant;
import com.priderel.ludobank.helper.Function;
import com.priderel.ludobank.helper.Preferences;
import com.priderel.ludobank.model.UserModel;
import com.priderel.ludobank.utils.RetrofitInstance;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SettingFragment extends Fragment {

    /**
     * Balance labels, filled only by a successful getUserDetails response and otherwise left with
     * their layout text.
     */
    private TextView depositTv, withdrawTv, bonusTv, balanceTv;
    private TextView photoTv, nameTv, phoneTv, emailTv;
    private CircularImageView photoIv;
    private SwitchCompat privacySwitch;
    /**
     * Unmasked contact strings, kept so the privacy switch can swap between masked and full text
     * without reading Preferences again.
     */
    private String originalPhoneNumber = "", originalEmail = "";
    private ApiCalling api;
    /**
     * Last balances received from the server; total is always recomputed as the sum of the other
     * three.
     */
    private double deposit = 0, winning = 0, bonus = 0, total = 0;
    public GoogleSignInClient googleSignInClient;
    /**
     * Firebase node Users/<KEY_USER_ID>; each logout route writes its "online" child before
     * logging out.
     */
    private DatabaseReference mUserRef;

    private TextView matchesCountTv, referralsCountTv, winningsAmountTv;
    private ImageView matchesIcon, referralsIcon, winningsIcon;
    private View matchesLayout, referralsLayout, winningsLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The order matters: the views must be bound before loadInitialData and the listeners use
        // them, and api must exist before getUserDetails runs.
        View view = inflater.inflate(R.layout.fragment_setting, container, false);
        initViews(view);
        initApi();
        loadInitialData();
        setupClickListeners(view);

        // With no network, the screen shows only the cached Preferences data, and the balances
        // keep their layout text.
        if (Function.checkNetworkConnection(requireActivity())) {
            getUserDetails();
        }

        return view;
    }

    private void initApi() {
        RetrofitInstance retrofitInstance = new RetrofitInstance(requireContext());
        api = retrofitInstance.getRetrofit().create(ApiCalling.class);
        // The path is fixed when the view is created, so a user id changed later in Preferences is
        // not seen until the view is rebuilt.
        mUserRef = FirebaseDatabase.getInstance().getReference().child("Users").child(Preferences.getInstance(getActivity()).getString("KEY_USER_ID"));
        // Requests the email scope so a client built this way matches the Google session being
        // signed out at logout.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        googleSignInClient = GoogleSignIn.getClient(requireActivity(), gso);
    }

    private void initViews(View view) {
        photoIv = view.findViewById(R.id.photoIv);
        photoTv = view.findViewById(R.id.photoTv);
        nameTv = view.findViewById(R.id.nameTv);
        phoneTv = view.findViewById(R.id.phoneTv);
        emailTv = view.findViewById(R.id.emailTv);
        balanceTv = view.findViewById(R.id.balanceTv);
        depositTv = view.findViewById(R.id.depositTv);
        withdrawTv = view.findViewById(R.id.withdrawTv);
        bonusTv = view.findViewById(R.id.bonusTv);
        privacySwitch = view.findViewById(R.id.privacySwitch);

        // Summary card views
        matchesCountTv = view.findViewById(R.id.matchesCountTv);
        referralsCountTv = view.findViewById(R.id.referralsCountTv);
        winningsAmountTv = view.findViewById(R.id.winningsAmountTv);
        matchesIcon = view.findViewById(R.id.matches_icon);
        referralsIcon = view.findViewById(R.id.referrals_icon);
        winningsIcon = view.findViewById(R.id.winnings_icon);
        matchesLayout = view.findViewById(R.id.matchesLayout);
        referralsLayout = view.findViewById(R.id.referralsLayout);
        winningsLayout = view.findViewById(R.id.winningsLayout);
    }

    /**
     * Fills the header from Preferences alone, so it works offline before any server reply
     * arrives.
     */
    private void loadInitialData() {
        nameTv.setText(Preferences.getInstance(getActivity()).getString("KEY_FULL_NAME"));

        String countryCode = Preferences.getInstance(getActivity()).getString("KEY_COUNTRY_CODE");
        String mobile = Preferences.getInstance(getActivity()).getString("KEY_MOBILE");
        // Builds the display number, for example countryCode "1" and mobile "5551234567" give "+1
        // 5551234567".
        originalPhoneNumber = String.format("+%s %s", countryCode, mobile);
        originalEmail = Preferences.getInstance(getActivity()).getString("KEY_EMAIL");

        // Runs before setupClickListeners attaches the switch listener, so the masking is applied
        // directly on the next two lines rather than through the listener.
        privacySwitch.setChecked(true);
        phoneTv.setText(maskPhoneNumber(originalPhoneNumber));
        emailTv.setText(maskEmailAddress(originalEmail));

        // An empty stored photo path means no picture, so the first letter of the full name is
        // shown instead of the image.
        if (Preferences.getInstance(getActivity()).getString("KEY_PROFILE_PHOTO").isEmpty()) {
            photoTv.setVisibility(View.VISIBLE);
            photoIv.setVisibility(View.GONE);
            try {
                String name = Preferences.getInstance(getActivity()).getString("KEY_FULL_NAME");
                if (name != null && !name.isEmpty()) {
                    photoTv.setText(String.valueOf(name.charAt(0)));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            photoIv.setVisibility(View.VISIBLE);
            photoTv.setVisibility(View.GONE);
            // The stored value is a path appended to the base URL from getApiUrlNew.
            String photoUrl = new Preferences(requireActivity()).getApiUrlNew() + Preferences.getInstance(requireActivity()).getString("KEY_PROFILE_PHOTO");
            // Disk and memory caches are both skipped, so a new photo stored under the same path
            // shows on the next load.
            Glide.with(requireActivity())
                    .load(photoUrl)
                    .apply(new RequestOptions().override(120, 120))
                    .apply(new RequestOptions().placeholder(R.drawable.ic_user).error(R.drawable.ic_user))
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                    .apply(RequestOptions.skipMemoryCacheOf(true))
                    .into(photoIv);
        }
    }

    private void getUserDetails() {
        // The request is asynchronous, and its callback writes to the views on the main thread.
        api.getUserDetails("YOUR_API_KEY", Preferences.getInstance(getActivity()).getString("KEY_USER_ID")).enqueue(new Callback<UserModel>() {
            @Override
            public void onResponse(@NonNull Call<UserModel> call, @NonNull Response<UserModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    List<UserModel.Result> list = response.body().getResult();
                    // Only the first result is used, and only when its success flag is 1; any
                    // other reply leaves the screen unchanged.
                    if (!list.isEmpty()) {
                        if (list.get(0).getSuccess() == 1) {
                            UserModel.Result r = list.get(0);
                            deposit = r.getDeposit_bal();
                            winning = r.getWon_bal();
                            bonus = r.getBonus_bal();
                            // For example, deposit 10, winning 5.5 and bonus 2 give a total of
                            // 17.50, shown with the currency sign and two decimals.
                            total = deposit + winning + bonus;

                            depositTv.setText(String.format("%s%.2f", AppConstant.CURRENCY_SIGN, deposit));
                            withdrawTv.setText(String.format("%s%.2f", AppConstant.CURRENCY_SIGN, winning));
                            bonusTv.setText(String.format("%s%.2f", AppConstant.CURRENCY_SIGN, bonus));
                            balanceTv.setText(String.format("%s%.2f", AppConstant.CURRENCY_SIGN, total));

                            // Update summary cards
                            int matchesCount = r.getActiveMatches();
                            int referralsCount = r.getTotalReferrals();
                            double totalWinnings = r.getTotalWinnings();

                            matchesCountTv.setText(String.format("%d Total", matchesCount));
                            referralsCountTv.setText(String.format("%d Friends", referralsCount));
                            winningsAmountTv.setText(String.format("%s%.2f", AppConstant.CURRENCY_SIGN, totalWinnings));

                            // Being blocked or inactive sends the user back to login even though
                            // the figures above were already drawn.
                            if (r.getIs_block() == 1 || r.getIs_active() == 0) {
                                handleUserDeactivation();
                            }
                        }
                    }
                }
            }

            // A failed call is ignored, so the last shown values stay on screen.
            @Override
            public void onFailure(@NonNull Call<UserModel> call, @NonNull Throwable t) {
            }
        });
    }

    private void handleUserDeactivation() {
        // Clears the auto-login flag so the login screen does not sign the user straight back in.
        Preferences.getInstance(getActivity()).setString("KEY_IS_AUTO_LOGIN", "0");
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        // The flags clear the whole task, so back navigation cannot return to this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    private String maskEmailAddress(String email) {
        if (email == null || !email.contains("@")) return "******@*****.***";
        return email.replaceAll("(^.)(.*)(@.)(.*)(\\..*$)", "$1******$3****$5");
    }

    /**
     * Keeps the first five characters and stars the rest, so "+1 5551234567" becomes "+1
     * 55********". Input shorter than ten characters becomes ten stars, whatever its length.
     */
    private String maskPhoneNumber(String phoneNumber) {
        if (phoneNumber == null || phoneNumber.length() < 10) return "**********";
        StringBuilder maskedNumber = new StringBuilder();
        for (int i = 0; i < phoneNumber.length(); i++) {
            maskedNumber.append(i < 5 ? phoneNumber.charAt(i) : '*');
        }
        return maskedNumber.toString();
    }

    private void setupClickListeners(View view) {
        // Checked means masked; unchecked shows the stored strings as they are.
        privacySwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                phoneTv.setText(maskPhoneNumber(originalPhoneNumber));
                emailTv.setText(maskEmailAddress(originalEmail));
            } else {
                phoneTv.setText(originalPhoneNumber);
                emailTv.setText(originalEmail);
            }
        });

        view.findViewById(R.id.depositBt).setOnClickListener(v -> startActivity(new Intent(getActivity(), UddoktaPaymentActivity.class)));
        view.findViewById(R.id.withdrawBt).setOnClickListener(v -> startActivity(new Intent(getActivity(), WithdrawActivity.class)));
        view.findViewById(R.id.profileBt).setOnClickListener(v -> startActivity(new Intent(getActivity(), ProfileActivity.class)));
        
        // Uses the card views bound in initViews, so it must run after them.
        setupSummaryCards();

        // Each menu row is an included layout that must contain item_icon and item_title, or
        // setupMenuItem fails on the null view.
        setupMenuItem(view.findViewById(R.id.withdrawHistory), R.drawable.ic_history, "Withdraw History", v -> startActivity(new Intent(getActivity(), UserWithdrawHistoryActivity.class)));
        setupMenuItem(view.findViewById(R.id.historyFine), R.drawable.ic_fine, "Fine History", v -> startActivity(new Intent(getActivity(), HistoryActivity2.class)));
        setupMenuItem(view.findViewById(R.id.historyBt), R.drawable.ic_history, "Game History", v -> startActivity(new Intent(getActivity(), HistoryActivity.class)));
        setupMenuItem(view.findViewById(R.id.statisticsBt), R.drawable.ic_statistics, "Statistics", v -> startActivity(new Intent(getActivity(), StatisticsActivity.class)));
        setupMenuItem(view.findViewById(R.id.referBt), R.drawable.ic_refer_earn, "Refer & Earn", v -> startActivity(new Intent(getActivity(), ReferralActivity.class)));
        setupMenuItem(view.findViewById(R.id.leaderboardBt), R.drawable.ic_leaderboard, "All Leaderboard", v -> startActivity(new Intent(getActivity(), AllLeaderBoard.class)));
        setupMenuItem(view.findViewById(R.id.weeklyLeaderBoard), R.drawable.ic_leaderbordw1, "Weekly Leaderboard", v -> startActivity(new Intent(getActivity(), WeeklyLeaderBoard.class)));
        setupMenuItem(view.findViewById(R.id.referLeaderBord), R.drawable.ic_leaderboard1, "Refer Leaderboard", v -> startActivity(new Intent(getActivity(), ReferLeaderBoard.class)));

        // The second argument is sent as the page key exactly as written, spelling included.
        setupMenuItem(view.findViewById(R.id.policyBt), R.drawable.ic_policy, "Privacy & Policy", v -> openWebView("Privacy Policy"));
        setupMenuItem(view.findViewById(R.id.faqBt), R.drawable.ic_faq, "Rules", v -> openWebView("Rules Page"));
        setupMenuItem(view.findViewById(R.id.helpBt), R.drawable.ic_help, "Need Help?", v -> sendSupportEmail());
        setupMenuItem(view.findViewById(R.id.aboutBt), R.drawable.ic_about, "About Us", v -> openWebView("About Us"));
        setupMenuItem(view.findViewById(R.id.termsBt), R.drawable.ic_terms, "Terms & Conditions", v -> openWebView("Terms And Conditons"));
        
        view.findViewById(R.id.logoutBt).setOnClickListener(v -> showLogoutDialog());
    }

    /**
     * Sets the row's icon and title, then hands the click to the given listener. Every item_icon
     * and item_title lookup is scoped to itemLayout, so rows sharing those ids do not collide.
     */
    private void setupMenuItem(View itemLayout, int iconRes, String title, View.OnClickListener listener) {
        ImageView icon = itemLayout.findViewById(R.id.item_icon);
        TextView titleTv = itemLayout.findViewById(R.id.item_title);
        icon.setImageResource(iconRes);
        titleTv.setText(title);
        itemLayout.setOnClickListener(listener);
    }

    /**
     * Tints the existing background drawables of the cards and icons rather than replacing them,
     * so their shapes from the layout stay.
     */
    private void setupSummaryCards() {
        // Colors
        matchesLayout.getBackground().setTint(getResources().getColor(R.color.matches_card_bg));
        referralsLayout.getBackground().setTint(getResources().getColor(R.color.referrals_card_bg));
        winningsLayout.getBackground().setTint(getResources().getColor(R.color.winnings_card_bg));

        // Icon BG
        matchesIcon.getBackground().setTint(getResources().getColor(R.color.matches_icon_bg));
        referralsIcon.getBackground().setTint(getResources().getColor(R.color.referrals_icon_bg));
        winningsIcon.getBackground().setTint(getResources().getColor(R.color.winnings_icon_bg));

        // Click listeners for summary cards
        matchesLayout.setOnClickListener(v -> Toast.makeText(getActivity(), "Matches Clicked", Toast.LENGTH_SHORT).show());
        referralsLayout.setOnClickListener(v -> startActivity(new Intent(getActivity(), ReferralActivity.class)));
        winningsLayout.setOnClickListener(v -> Toast.makeText(getActivity(), "Winnings Clicked", Toast.LENGTH_SHORT).show());
    }

    private void showLogoutDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setIcon(R.drawable.ic_logout)
                .setTitle("LOGOUT")
                .setMessage("Are you sure you want to logout?")
                .setPositiveButton("Confirm", (dialog, which) -> {
                    // Google is checked first, so a user with both a Google account and a Facebook
                    // token is signed out of Google only.
                    GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(requireActivity());
                    if (googleSignInClient != null && account != null) {
                        disconnectFromGoogle();
                    } else if (AccessToken.getCurrentAccessToken() != null) {
                        disconnectFromFacebook();
                    } else {
                        // Without a social session, the "online" field is set to the server's time
                        // and the local logout runs at once.
                        mUserRef.child("online").setValue(ServerValue.TIMESTAMP);
                        Preferences.getInstance(getActivity()).logoutUser();
                    }
                })
                .setNegativeButton("Cancel", null)
                .show();
    }

    /**
     * Local logout waits for Google signOut to complete, whether it succeeded or not, so the
     * client's cached account is cleared first.
     */
    private void disconnectFromGoogle() {
        if (googleSignInClient != null) {
            googleSignInClient.signOut().addOnCompleteListener(task -> {
                mUserRef.child("online").setValue(ServerValue.TIMESTAMP);
                Preferences.getInstance(getActivity()).logoutUser();
            });
        } else {
            mUserRef.child("online").setValue(ServerValue.TIMESTAMP);
            Preferences.getInstance(getActivity()).logoutUser();
        }
    }

    /**
     * Sends a Graph API DELETE on /me/permissions to revoke the app's permissions. LoginManager
     * logout and the local logout run in the callback whatever the response is. With no token it
     * returns without logging out at all.
     */
    public void disconnectFromFacebook() {
        if (AccessToken.getCurrentAccessToken() == null) {
            return;
        }
        new GraphRequest(AccessToken.getCurrentAccessToken(), "/me/permissions/", null, HttpMethod.DELETE, graphResponse -> {
            LoginManager.getInstance().logOut();
            mUserRef.child("online").setValue(ServerValue.TIMESTAMP);
            Preferences.getInstance(getActivity()).logoutUser();
        }).executeAsync();
    }

    /**
     * Opens WebviewActivity through Function.fireIntentWithData with the key as the "PAGE_KEY"
     * extra.
     */
    private void openWebView(String key) {
        Intent intent = new Intent(getActivity(), WebviewActivity.class);
        intent.putExtra("PAGE_KEY", key);
        Function.fireIntentWithData(requireActivity(), intent);
    }

    private void sendSupportEmail() {
        // A mailto URI with ACTION_SENDTO limits the chooser to email apps.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + AppConstant.SUPPORT_EMAIL));
        // If no app can handle the intent, nothing happens; this avoids ActivityNotFoundException.
        if (intent.resolveActivity(requireActivity().getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (Function.checkNetworkConnection(requireActivity())) {
            getUserDetails();
        }
    }
}
