package esim;

import api.ApiResponse;
import app.auth.AuthCallback;
import esim.errors.TransferProfileResponse;

public final class ProfileResultListener implements AuthCallback {

    @Override
    public final void onError(ApiResponse response) {
        throw null;
    }

    @Override
    public final void onResponse(ApiResponse response) {
        if (response.isSuccessful()) {
            // A successful response must be a TransferProfileResponse, or this cast throws
            // ClassCastException.
            TransferProfileResponse transferResponse = (TransferProfileResponse) response;
            throw null;
        }
        throw null;
    }
}
