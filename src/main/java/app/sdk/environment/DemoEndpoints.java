/*
 * Gives AuthConfig callers the demo-environment settings by reading the endpointConfig inherited
 * from AuthConfig. The login, execute-actions and additional-actions getters return the demo
 * fields, while the app id and the three encrypted values are the same ones InboundEndpoints
 * returns.
 */
package app.sdk.environment;

public final class DemoEndpoints extends AuthConfig {
    @Override
    public final String getAdditionalActionsPath() {
        return endpointConfig.demoAdditionalActionsPath;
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
        return endpointConfig.demoExecuteActionsPath;
    }

    @Override
    public final String getLoginPath() {
        return endpointConfig.demoLoginPath;
    }
}
