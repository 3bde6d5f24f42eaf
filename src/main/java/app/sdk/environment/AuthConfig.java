package app.sdk.environment;

/**
 * One environment's endpoint set. InboundEndpoints and DemoEndpoints pick their paths from the
 * shared endpointConfig; the app id and the encrypted credentials are the same for both.
 */
public abstract class AuthConfig {
    public final EndpointConfig endpointConfig = new EndpointConfig();

    public abstract String getAdditionalActionsPath();

    public abstract String getAppId();

    public abstract String getEncryptedKey();

    public abstract String getEncryptedSecret();

    public abstract String getEncryptedToken();

    public abstract String getExecuteActionsPath();

    public abstract String getLoginPath();
}
