package esim2;

/**
 * The device side of the SDK: downloads a profile from its activation code onto the eUICC.
 * EsimProfileDownloader does it through the platform EuiccManager.
 */
public interface EsimManager {
    void downloadProfile(String activationCode, Boolean switchAfterDownload, ActivationCallback activationCallback);

    boolean isEsimEnabled();
}
