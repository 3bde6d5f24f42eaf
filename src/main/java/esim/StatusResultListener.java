/*
 * AuthCallback whose onFailure throws NullPointerException and whose onSuccess tests isSuccessful,
 * then throws NullPointerException whichever way the test goes.
 */
package esim;

import app.model.ActivationSession;
import app.auth.AuthCallback;

public final class StatusResultListener implements AuthCallback {

    @Override
    public final void onFailure(ActivationSession response) {
        throw null;
    }

    @Override
    public final void onSuccess(ActivationSession response) {
        if (response.isSuccessful()) {
            throw null;
        }
        throw null;
    }
}
