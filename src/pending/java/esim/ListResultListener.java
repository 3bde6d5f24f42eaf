/*
 * AuthCallback whose onError throws NullPointerException. onResponse, when successful, casts to
 * ListResponse and allocates an ArrayList, then throws NullPointerException on both branches.
 */
package esim;

import java.util.ArrayList;

import api.ApiResponse;
import app.auth.AuthCallback;
import lists.ListResponse;

public final class ListResultListener implements AuthCallback {
    @Override
    public final void onError(ApiResponse response) {
        throw null;
    }

    @Override
    public final void onResponse(ApiResponse response) {
        if (response.isSuccessful()) {
            ListResponse listResponse = (ListResponse) response;
            new ArrayList<>();
            throw null;
        }
        throw null;
    }
}
