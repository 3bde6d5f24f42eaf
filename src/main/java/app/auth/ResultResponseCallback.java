/*
 * Handles a ResultResponse from the API client. Status _1 builds an error ActivationSession with
 * the fixed code SDKERR-9 and the response's message. A transport error is printed and its message
 * is extracted from the error body.
 */
package app.auth;

import app.model.ActivationSession;
import app.net.client.ApiCallback;
import app.net.client.ApiException;
import dto.ResultResponse;

public final class ResultResponseCallback implements ApiCallback {
    @Override // app.net.client.ApiCallback
    public final void onSuccess(Object businessResponse) {
        ResultResponse response = (ResultResponse) businessResponse;
        if (response.getStatus() == ResultResponse.Status._1) {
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
