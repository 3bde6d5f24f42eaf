/*
 * Turns a CardListResponse into a SelectableListHolder of QrPaymentData, one per card in response
 * order, and hands it to the ProfileStatusListener. For errors, the exception is printed, its
 * message is extracted through the shared ApiClient, and the result is wrapped in an
 * ActivationSession error with code SDKERR-5.
 */
package app.auth;

import java.util.ArrayList;
import java.util.List;

import app.model.ActivationSession;
import app.model.data.QrPaymentData;
import app.model.data.SelectableListHolder;
import app.net.client.ApiCallback;
import app.net.client.ApiException;
import dto.CardInfo;
import dto.CardListResponse;
import esim.ProfileStatusListener;

public final class CardListCallback implements ApiCallback {
    public final ApiClient apiClient;
    public final ProfileStatusListener callback;

    public CardListCallback(ApiClient apiClient, ProfileStatusListener profileStatusListener) {
        this.apiClient = apiClient;
        this.callback = profileStatusListener;
    }

    @Override // app.net.client.ApiCallback
    public final void onSuccess(Object businessResponse) {
        CardListResponse response = (CardListResponse) businessResponse;

        SelectableListHolder selectableListHolder = new SelectableListHolder();
        // Dereferencing the header makes a response without one throw NullPointerException before
        // any entry is built.
        response.getHeader().getClass();
        selectableListHolder.entries = new ArrayList<>();
        for (CardInfo cardInfo : (List<CardInfo>) response.getCards()) {
            QrPaymentData qrPaymentData = new QrPaymentData(0);
            // In the same way, a null element in the card list throws here.
            cardInfo.getClass();
            // Thirteen card fields are copied one to one. A new CardInfo field is not carried over
            // unless it is added here.
            qrPaymentData.id = cardInfo.getId();
            qrPaymentData.name = cardInfo.getName();
            qrPaymentData.description = cardInfo.getDescription();
            qrPaymentData.status = cardInfo.getStatus();
            qrPaymentData.type = cardInfo.getType();
            qrPaymentData.value = cardInfo.getValue();
            qrPaymentData.code = cardInfo.getCode();
            qrPaymentData.label = cardInfo.getLabel();
            qrPaymentData.note = cardInfo.getNote();
            qrPaymentData.alias = cardInfo.getAlias();
            qrPaymentData.owner = cardInfo.getOwner();
            qrPaymentData.source = cardInfo.getSource();
            qrPaymentData.target = cardInfo.getTarget();
            selectableListHolder.entries.add(qrPaymentData);
        }
        this.callback.onSuccess(selectableListHolder);
    }

    @Override // app.net.client.ApiCallback
    public final void onError(ApiException apiException, int statusCode) {
        apiException.printStackTrace();
        String errorMessage = ApiClient.extractErrorMessage(this.apiClient, apiException);
        // Only HTTP 401 goes to onFailure. Any other status, say 500, reaches onSuccess with the
        // same SDKERR-5 error session, so onSuccess can receive either a list holder or an error
        // session.
        if (statusCode == 401) {
            this.callback.onFailure(ActivationSession.createError("SDKERR-5", errorMessage));
        } else {
            this.callback.onSuccess(ActivationSession.createError("SDKERR-5", errorMessage));
        }
    }
}
