/*
 * Turns an API reply to a profile-status request into a GetProfileStatusResponse for the stored
 * ResponseCallback. onResponse copies the first status entry on success, or the API error on
 * failure. onError either starts one re-login, with ProfileStatusResponseListener and
 * SecondaryRetryRunnable repeating the request, or marks the response failed with SDKERR-5.
 */
package esim;

import android.util.Log;

import com.mellano.iot.mobile.esim.sdk.ESimManager;
import com.mellano.iot.mobile.esim.sdk.ResponseCallback;
import com.mellano.iot.mobile.esim.sdk.model.BaseResponse;
import com.mellano.iot.mobile.esim.sdk.model.GetProfileStatusResponse;
import com.google.gson.Gson;

import java.util.Map;

import api.ApiResponse;
import app.auth.AuthCallback;
import model.ProfileStatus;
import model.ProfileStatusListResponse;
import model.ProfileStatusRequest;

public final class ProfileStatusListener implements AuthCallback {
    public final ESimManager manager;
    public final GetProfileStatusResponse response;
    public final ResponseCallback callback;
    /**
     * When true, onError attempts a fresh login instead of reporting the error; the repeat made by
     * SecondaryRetryRunnable passes false.
     */
    public final boolean retryLogin;
    public final ProfileStatusRequest params;

    public ProfileStatusListener(ESimManager eSimManager, GetProfileStatusResponse getProfileStatusResponse, ResponseCallback responseCallback, boolean retryLogin, ProfileStatusRequest params) {
        this.manager = eSimManager;
        this.response = getProfileStatusResponse;
        this.callback = responseCallback;
        this.retryLogin = retryLogin;
        this.params = params;
    }

    @Override
    public final void onError(ApiResponse apiResponse) {
        boolean retryLogin = this.retryLogin;
        Log.d("ESimManager", "getProfileStatusCall, retry login = " + retryLogin);
        ResponseCallback responseCallback = this.callback;
        if (retryLogin) {
            SecondaryRetryRunnable retryRunnable = new SecondaryRetryRunnable(this);
            // The retry path builds a fresh GetProfileStatusResponse rather than reusing
            // this.response; that new object is what ProfileStatusResponseListener fills if the
            // login itself fails.
            GetProfileStatusResponse getProfileStatusResponse = new GetProfileStatusResponse(0);
            ESimManager eSimManager = this.manager;
            eSimManager.authService.login(eSimManager.credentials, new ProfileStatusResponseListener(eSimManager, retryRunnable, getProfileStatusResponse, responseCallback));
            return;
        }
        // Result 1 marks failure here and 0 marks success in onResponse; the message is read from
        // the ApiResponse's message field.
        BaseResponse errorResponse = this.response;
        errorResponse.setResult(1);
        errorResponse.setErrorCode("SDKERR-5");
        errorResponse.setErrorMessage(apiResponse.message);
        responseCallback.onResult(errorResponse);
    }

    @Override
    public final void onResponse(ApiResponse apiResponse) {
        boolean successful = apiResponse.isSuccessful();
        GetProfileStatusResponse getProfileStatusResponse = this.response;
        if (successful) {
            getProfileStatusResponse.setResult(0);
            // Only the first entry is used. An empty entries list throws
            // IndexOutOfBoundsException, and a reply of another type fails the
            // ProfileStatusListResponse cast.
            ProfileStatus status = (ProfileStatus) ((ProfileStatusListResponse) apiResponse).entries.get(0);
            getProfileStatusResponse.setStatus(status.status);
            getProfileStatusResponse.setProgressBarPercentage(status.progressBarPercentage);
            getProfileStatusResponse.setProgressBarURL(status.progressBarUrl);
            getProfileStatusResponse.setProgressBarURLPostData(status.progressBarUrlPostData);
            getProfileStatusResponse.setActivationCode(status.activationCode);
            getProfileStatusResponse.setSmdpIccidStatus(status.smdpIccidStatus);
            getProfileStatusResponse.setProgressBarError(status.progressBarError);
            getProfileStatusResponse.setProgressBarTechnicalError(status.progressBarTechnicalError);
            getProfileStatusResponse.setQrImage(status.qrImage);
            getProfileStatusResponse.setEid(status.eid);
            // The iccid from the post-data map takes priority over status.iccid, and the map's
            // value must be a String or the cast fails.
            Map map = (Map) new Gson().c(Map.class, status.postDataJson);
            if (map != null) {
                Log.d("postData", map.toString());
                getProfileStatusResponse.setIccid((String) map.get("iccid"));
            }
            // Example: if the map holds "iccid" as "" or lacks the key, getIccid is empty or null
            // and status.iccid is copied, while a non-empty value such as "abc" is kept.
            if (getProfileStatusResponse.getIccid() == null || getProfileStatusResponse.getIccid().isEmpty()) {
                getProfileStatusResponse.setIccid(status.iccid);
            }
        } else {
            getProfileStatusResponse.setResult(1);
            getProfileStatusResponse.setErrorCode(apiResponse.errorCode());
            getProfileStatusResponse.setErrorMessage(apiResponse.errorMessage());
        }
        this.callback.onResult(getProfileStatusResponse);
    }
}
