/*
 * AuthCallback in which both onFailure and onSuccess throw NullPointerException without reading
 * the ActivationSession they receive.
 */
package esim;

import app.model.ActivationSession;
import app.auth.AuthCallback;

public final class ErrorResultListener implements AuthCallback {

    @Override
    public final void onFailure(ActivationSession response) {
        throw null;
    }

    @Override
    public final void onSuccess(ActivationSession response) {
        throw null;
    }
}
