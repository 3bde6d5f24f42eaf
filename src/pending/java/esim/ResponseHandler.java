/*
 * AuthResultListener that throws NullPointerException after a successful login; otherwise it
 * passes null to ESimManager.fillResponse, then throws likewise.
 */
package esim;

import com.mellano.iot.mobile.esim.sdk.ESimManager;

import app.auth.AuthResultListener;
import login.LoginResponse;

public final class ResponseHandler implements AuthResultListener {

    @Override
    public final void onResult(LoginResponse result) {
        if (result.isSuccessful()) {
            throw null;
        }
        ESimManager.fillResponse(null, result);
        throw null;
    }
}
