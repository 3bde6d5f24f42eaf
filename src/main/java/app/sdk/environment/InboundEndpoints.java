/*
 * Gives AuthConfig callers the inbound-environment settings from the endpointConfig inherited from
 * AuthConfig. The login, execute-actions and additional-actions paths come from the inbound
 * fields, and the app id and encrypted values are shared with DemoEndpoints.
 */
package app.sdk.environment;

public final class InboundEndpoints extends AuthConfig {
    @Override
    public final String getAdditionalActionsPath() {
        return endpointConfig.inboundAdditionalActionsPath;
    }

    @Override
    public final String getAppId() {
        return endpointConfig.appId;
    }

    @Override
    public final String getEncryptedKey() {
        return endpointConfig.encryptedKey;
    }

    @Override
    public final String getEncryptedSecret() {
        return endpointConfig.encryptedSecret;
    }

    @Override
    public final String getEncryptedToken() {
        return endpointConfig.encryptedToken;
    }

    @Override
    public final String getExecuteActionsPath() {
        return endpointConfig.inboundExecuteActionsPath;
    }

    @Override
    public final String getLoginPath() {
        return endpointConfig.inboundLoginPath;
    }
}
