/*
 * Handles a StateResponse from the API client. Status _1 builds an error ActivationSession with
 * the fixed code SDKERR-9 and the response's message. A transport error is printed and its message
 * is extracted from the error body.
 */
package app.auth;

import app.model.ActivationSession;
import app.net.client.ApiCallback;
import app.net.client.ApiException;
import dto.StateResponse;

public final class StateResponseCallback implements ApiCallback {
    @Override // app.net.client.ApiCallback
    public final void onSuccess(Object businessResponse) {
        StateResponse response = (StateResponse) businessResponse;
        if (response.getStatus() == StateResponse.Status._1) {
            ActivationSession.createError("SDKERR-9", response.getErrorMessage());
        }
        throw null;
    }

    @Override // app.net.client.ApiCallback
    public final void onError(ApiException apiException, int statusCode) {
        apiException.printStackTrace();
        ApiClient.extractErrorMessage(null, apiException);
        throw null;
    }
}
