/*
 * Receives the result of the registration call without a refer code that OTPActivity starts. It
 * treats the first result exactly as the referral callback does: success 1 stores the id and
 * auto-login flag, writes the Firebase profile and opens MainActivity on a cleared task.
 */
package com.priderel.ludobank.activity;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.priderel.ludobank.helper.Function;
import com.priderel.ludobank.helper.Preferences;
import com.priderel.ludobank.model.UserModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class RegistrationWithoutReferCallback implements Callback<UserModel> {
    final OTPActivity activity; // Reference to the outer activity

    RegistrationWithoutReferCallback(OTPActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(@NonNull Call<UserModel> call, @NonNull Throwable t) {
        // A network failure only hides the progress dialog; nothing is shown to the user.
        activity.progressBar.hideProgressDialog();
    }

    @Override
    public void onResponse(@NonNull Call<UserModel> call, @NonNull Response<UserModel> response) {
        activity.progressBar.hideProgressDialog();
        // A non-2xx status, a missing body or an empty result list leaves the user on the code
        // screen without a message.
        if (response.isSuccessful() && response.body() != null) {
            List<UserModel.Result> results = response.body().getResult();
            if (results != null && !results.isEmpty()) {
                UserModel.Result result = results.get(0);
                if (result.getSuccess() == 1) {
                    activity.registerUser(result.getId());
                    Function.showToast(activity, result.getMsg());
                    Preferences.getInstance(activity).setString("KEY_USER_ID", result.getId());
                    Preferences.getInstance(activity).setString("KEY_IS_AUTO_LOGIN", "1");
                    Intent intent = new Intent(activity, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    activity.startActivity(intent);
                    activity.finish();
                } else {
                    Function.showToast(activity, result.getMsg());
                }
            }
        }
    }
}
