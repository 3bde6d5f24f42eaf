/*
 * Runnable that repeats ESimManager.getProfileStatus with the listener's params and callback,
 * passing false as the last argument.
 */
package esim;

public final class SecondaryRetryRunnable implements Runnable {
    public final ProfileStatusListener listener;

    public SecondaryRetryRunnable(ProfileStatusListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        ProfileStatusListener listener = this.listener;
        listener.manager.getProfileStatus(listener.params, listener.callback, false);
    }
}
