/*
 * Receives the outcome of an authentication step as an ActivationSession, with separate success
 * and failure paths.
 */
package app.auth;

import app.model.ActivationSession;

public interface AuthCallback {
    void onFailure(ActivationSession session);

    void onSuccess(ActivationSession session);
}
