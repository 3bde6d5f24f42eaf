package esim2;

/**
 * Result of one profile download on the device: installed, or failed with a message.
 */
public interface ActivationCallback {
    void onSuccess();

    void onError(String message);
}
