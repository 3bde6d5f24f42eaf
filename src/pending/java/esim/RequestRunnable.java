/*
 * Runnable that repeats getActivationCode using the manager, params and callback held in a
 * RequestHolder, passing false last.
 */
package esim;

public final class RequestRunnable implements Runnable {
    public final RequestHolder request;

    public RequestRunnable(RequestHolder request) {
        this.request = request;
    }

    @Override
    public final void run() {
        RequestHolder request = this.request;
        request.manager.getActivationCode(request.params, request.callback, false);
    }
}
