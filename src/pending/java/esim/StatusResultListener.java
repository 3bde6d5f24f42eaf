package esim;

import api.ApiResponse;
import app.auth.AuthCallback;

/**
 * AuthCallback for status results that branches only on isSuccessful().
 */
public final class StatusResultListener implements AuthCallback {

    @Override
    public final void onError(ApiResponse response) {
        throw null;
    }

    @Override
    public final void onResponse(ApiResponse response) {
        if (response.isSuccessful()) {
            throw null;
        }
        throw null;
    }
}
