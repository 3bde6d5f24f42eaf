/*
 * Holds the login credentials, device id and API config, and runs one login per call. Each call
 * builds a LoginApi, wraps the listener in an AuthCallbackAdapter and passes the auth code along.
 */
package app.auth;

import app.net.ApiConfig;

import com.mellano.iot.mobile.esim.sdk.ws.swagger_login.client.api.LoginApi;

public final class LoginClient {
    public final ApiConfig config;
    public final String username;
    public final String password;
    public final String deviceId;

    public LoginClient(ApiConfig serviceEnvironment, String username, String password, String deviceId) {
        this.config = serviceEnvironment;
        this.username = username;
        this.password = password;
        this.deviceId = deviceId;
    }

    public final void login(String authCode, AuthResultListener authResultListener) {
        LoginApi loginApi = new LoginApi(this.config);
        AuthCallbackAdapter authCallbackAdapter = new AuthCallbackAdapter(this, authResultListener);
        try {
            loginApi.loginGet2(this.username, this.password, authCode, this.deviceId, authCallbackAdapter);
        } catch (Exception e) {
            // An exception thrown while starting the call goes to the same adapter, so the
            // listener gets a state 1 entry instead of a thrown error.
            authCallbackAdapter.onError(e);
        }
    }
}
