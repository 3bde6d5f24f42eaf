package esim;

import api.ApiResponse;
import app.auth.AuthCallback;

/**
 * AuthCallback implementation without fields.
 */
public final class ErrorResultListener implements AuthCallback {

    @Override
    public final void onError(ApiResponse response) {
        throw null;
    }

    @Override
    public final void onResponse(ApiResponse response) {
        throw null;
    }
}
