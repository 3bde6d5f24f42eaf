package app.net.client;

/**
 * Receives the outcome of one call built by HttpClient: the body parsed to the call's return type,
 * or the failure with the HTTP status (0 when no response arrived).
 */
public interface ApiCallback {
    void onSuccess(Object businessResponse);

    void onError(ApiException apiException, int statusCode);
}
