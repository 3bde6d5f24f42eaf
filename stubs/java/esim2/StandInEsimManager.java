package esim2;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the device's eUICC (the platform EuiccManager that EsimProfileDownloader drives),
 * for hosts that have none, such as Robolectric. It keeps the downloaded activation codes in
 * memory: a download succeeds when eSIM is enabled and the code is not empty; switchAfterDownload
 * makes that profile the active one.
 */
public final class StandInEsimManager implements EsimManager {
    private final boolean enabled;
    public final List<String> downloadedCodes = new ArrayList<>();
    public String activeCode;

    public StandInEsimManager(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void downloadProfile(String activationCode, Boolean switchAfterDownload, ActivationCallback activationCallback) {
        if (!enabled) {
            activationCallback.onError("eSIM is not enabled on this device");
            return;
        }
        if (activationCode == null || activationCode.isEmpty()) {
            activationCallback.onError("Empty activation code");
            return;
        }
        downloadedCodes.add(activationCode);
        if (Boolean.TRUE.equals(switchAfterDownload)) {
            activeCode = activationCode;
        }
        activationCallback.onSuccess();
    }

    @Override
    public boolean isEsimEnabled() {
        return enabled;
    }
}
