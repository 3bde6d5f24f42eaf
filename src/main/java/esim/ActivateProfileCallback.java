/*
 * ActivationCallback whose success and error handlers both just throw NullPointerException,
 * ignoring any message.
 */
package esim;

import esim2.ActivationCallback;

public final class ActivateProfileCallback implements ActivationCallback {

    @Override
    public final void onSuccess() {
        throw null;
    }

    @Override
    public final void onError(String message) {
        throw null;
    }
}
