/*
 * Converts a ServiceListResponse into a ChoiceListEntry that holds one ChoiceListItem per service,
 * in response order. A transport error is printed and its message is extracted from the error
 * body.
 */
package app.auth;

import java.util.ArrayList;
import java.util.List;

import app.model.lists.ChoiceListEntry;
import app.model.lists.ChoiceListItem;
import app.net.client.ApiException;
import app.net.client.ApiCallback;
import dto.ServiceInfo;
import dto.ServiceListResponse;

public final class ServiceListCallback implements ApiCallback {
    @Override // app.net.client.ApiCallback
    public final void onSuccess(Object businessResponse) {
        ServiceListResponse response = (ServiceListResponse) businessResponse;

        ChoiceListEntry choiceListEntry = new ChoiceListEntry();
        choiceListEntry.items = new ArrayList<>();
        // The header is only dereferenced, so a response without one throws NullPointerException
        // before any service is read.
        response.getHeader().getClass();
        choiceListEntry.items = new ArrayList<>();
        for (ServiceInfo serviceInfo : (List<ServiceInfo>) response.getServices()) {
            ChoiceListItem choiceListItem = new ChoiceListItem();
            serviceInfo.getClass();
            // A service with no type is still added; only the reading of its type value is
            // skipped.
            if (serviceInfo.getType() != null) {
                String type = serviceInfo.getType().value;
            }
            choiceListEntry.items.add(choiceListItem);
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
