/*
 * Receives the result of the re-login started by ProfileStatusListener.onError. On success it
 * stores the token and runs the SecondaryRetryRunnable, which repeats getProfileStatus. On failure
 * ESimManager.fillResponse copies the login result into the fresh GetProfileStatusResponse, which
 * goes to the original ResponseCallback.
 */
package esim;

import com.mellano.iot.mobile.esim.sdk.ESimManager;
import com.mellano.iot.mobile.esim.sdk.ResponseCallback;
import com.mellano.iot.mobile.esim.sdk.model.GetProfileStatusResponse;

import app.auth.AuthResultListener;
import login.LoginResponse;

public final class ProfileStatusResponseListener implements AuthResultListener {
    public final ESimManager manager;
    public final SecondaryRetryRunnable retry;
    public final GetProfileStatusResponse response;
    public final ResponseCallback callback;

    public ProfileStatusResponseListener(ESimManager eSimManager, SecondaryRetryRunnable retryRunnable, GetProfileStatusResponse getProfileStatusResponse, ResponseCallback responseCallback) {
        this.manager = eSimManager;
        this.retry = retryRunnable;
        this.response = getProfileStatusResponse;
        this.callback = responseCallback;
    }

    @Override
    public final void onResult(LoginResponse result) {
        if (result.isSuccessful()) {
            // Storing the token first means the repeated request is issued after the token store
            // is updated.
            this.manager.tokenStore.setToken(result.token);
            this.retry.run();
            return;
        }
        GetProfileStatusResponse getProfileStatusResponse = this.response;
        ESimManager.fillResponse(getProfileStatusResponse, result);
        this.callback.onResult(getProfileStatusResponse);
    }
}
