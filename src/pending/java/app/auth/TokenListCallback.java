/*
 * Turns a TokenListResponse into a GroupedRecord with one RecordItem per token, in response order,
 * and hands it to the AuthCallback. For errors, the exception is printed, its message is extracted
 * through the shared ApiClient, and the result is wrapped in an ActivationSession error with code
 * SDKERR-2.
 */
package app.auth;

import java.util.ArrayList;
import java.util.List;

import app.model.ActivationSession;
import app.net.client.ApiCallback;
import app.net.client.ApiException;
import dto.TokenInfo;
import dto.TokenListResponse;
import records.GroupedRecord;
import records.RecordItem;

public final class TokenListCallback implements ApiCallback {
    public final ApiClient apiClient;
    public final AuthCallback callback;

    public TokenListCallback(ApiClient apiClient, AuthCallback authCallback) {
        this.apiClient = apiClient;
        this.callback = authCallback;
    }

    @Override // app.net.client.ApiCallback
    public final void onSuccess(Object businessResponse) {
        TokenListResponse response = (TokenListResponse) businessResponse;

        GroupedRecord groupedRecord = new GroupedRecord();
        // Dereferencing the header makes a response without one throw NullPointerException before
        // any item is built.
        response.getHeader().getClass();
        groupedRecord.items = new ArrayList<>();
        for (TokenInfo tokenInfo : (List<TokenInfo>) response.getTokens()) {
            RecordItem recordItem = new RecordItem();
            // The id must be non-null but is not copied. Each item carries only name, type,
            // status, code and description.
            tokenInfo.getId().getClass();
            recordItem.name = tokenInfo.getName();
            recordItem.type = tokenInfo.getType();
            recordItem.status = tokenInfo.getStatus();
            recordItem.code = tokenInfo.getCode();
            recordItem.description = tokenInfo.getDescription();
            groupedRecord.items.add(recordItem);
        }
        this.callback.onSuccess(groupedRecord);
    }

    @Override // app.net.client.ApiCallback
    public final void onError(ApiException apiException, int statusCode) {
        apiException.printStackTrace();
        String errorMessage = ApiClient.extractErrorMessage(this.apiClient, apiException);
        // Only HTTP 401 goes to onFailure. Any other status reaches onSuccess with the SDKERR-2
        // error session, so onSuccess can receive either a GroupedRecord or an error session.
        if (statusCode == 401) {
            this.callback.onFailure(ActivationSession.createError("SDKERR-2", errorMessage));
        } else {
            this.callback.onSuccess(ActivationSession.createError("SDKERR-2", errorMessage));
        }
    }
}
