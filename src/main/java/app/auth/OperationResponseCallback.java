/*
 * Handles an OperationResponse delivered by the API client. A status of _1 builds an error
 * ActivationSession from the response's own error code and message, and any other status only has
 * its value read. On a transport error the stack trace is printed and the message is pulled from
 * the error body.
 */
package app.auth;

import app.model.ActivationSession;
import app.net.client.ApiCallback;
import app.net.client.ApiException;
import dto.OperationResponse;

public final class OperationResponseCallback implements ApiCallback {
    @Override // app.net.client.ApiCallback
    public final void onSuccess(Object businessResponse) {
        OperationResponse response = (OperationResponse) businessResponse;

        if (response.getStatus() == OperationResponse.Status._1) {
            ActivationSession.createError(response.getErrorCode(), response.getErrorMessage());
        } else {
            String status = response.getStatus().value;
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
