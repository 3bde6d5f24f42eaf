/*
 * AuthCallback whose onFailure throws NullPointerException and whose onSuccess throws it on both
 * branches.
 */
package esim;

import app.model.ActivationSession;
import app.auth.AuthCallback;
import esim.errors.TransferProfileResponse;

public final class ProfileResultListener implements AuthCallback {

    @Override
    public final void onFailure(ActivationSession response) {
        throw null;
    }

    @Override
    public final void onSuccess(ActivationSession response) {
        if (response.isSuccessful()) {
            // A successful session that is not a TransferProfileResponse fails here with
            // ClassCastException.
            TransferProfileResponse transferResponse = (TransferProfileResponse) response;
            throw null;
        }
        throw null;
    }
}
