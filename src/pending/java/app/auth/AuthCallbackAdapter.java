/*
 * Adapts the login service's ResponseCallback to an AuthResultListener and turns each outcome into
 * one ValidatedEntry. Success gives state 0 with the token in name. A failure gives state 1 with
 * an error code and description. A thrown call and a response without a token both end as state 1
 * through the same listener.
 */
package app.auth;

import app.model.validation.ValidatedEntry;
import app.net.ResponseCallback;
import app.net.ServiceException;

import login.LoginResponse;

public final class AuthCallbackAdapter implements ResponseCallback {
    public final AuthResultListener callback;

    public AuthCallbackAdapter(LoginClient loginClient, AuthResultListener authResultListener) {
        this.callback = authResultListener;
    }

    @Override // app.net.ResponseCallback
    public final void onError(Exception exc) {
        exc.printStackTrace();
        String message = exc.getMessage();
        try {
            // Only a ServiceException supplies its own errorMessage. For any other exception, or a
            // null errorMessage, the generic getMessage text is used below.
            if (exc instanceof ServiceException) {
                message = ((ServiceException) exc).errorMessage;
            } else {
                message = null;
            }
        } catch (Exception unused) {
        }
        if (message == null) {
            message = exc.getMessage();
        }
        ValidatedEntry authResult = new ValidatedEntry();
        authResult.state = 1;
        // Failures from exceptions carry no code, unlike the response failure below.
        authResult.code = null;
        authResult.description = message;
        this.callback.onResult(authResult);
    }

    @Override // app.net.ResponseCallback
    public final void onSuccess(Object businessResponse) {
        LoginResponse loginResponse = (LoginResponse) businessResponse;

        ValidatedEntry authResult;
        // A response counts as success only with a non-empty token; an empty string is treated the
        // same as a missing one.
        if (loginResponse.getToken() != null && !loginResponse.getToken().isEmpty()) {
            String token = loginResponse.getToken();

            authResult = new ValidatedEntry();
            authResult.state = 0;
            authResult.name = token;
            this.callback.onResult(authResult);
            return;
        }

        String msg = loginResponse.getErrorMessage() != null && !loginResponse.getErrorMessage().isEmpty()
                ? loginResponse.getErrorMessage()
                : "Authentication could not be completed (empty token)";
        // The code is passed through as it is and may be null.
        String code = loginResponse.getErrorCode();
        authResult = new ValidatedEntry();
        authResult.state = 1;
        authResult.code = code;
        authResult.description = msg;
        this.callback.onResult(authResult);
    }
}
