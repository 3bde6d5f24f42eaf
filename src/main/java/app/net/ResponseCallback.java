package app.net;

/**
 * Receives the outcome of one login call: the parsed business response, or the failure.
 */
public interface ResponseCallback {
    void onError(Exception exc);

    void onSuccess(Object businessResponse);
}
