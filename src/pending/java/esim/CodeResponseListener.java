/*
 * Login-result listener for the activation-code flow. On success it stores the returned token and
 * reruns the request through RequestRunnable. Otherwise ESimManager.fillResponse copies the login
 * failure into the held GetCodeResponse, which goes to the stored callback's onResult.
 */
package esim;

import com.mellano.iot.mobile.esim.sdk.ESimManager;
import com.mellano.iot.mobile.esim.sdk.ws.model.activationCode.GetCodeResponse;

import app.auth.AuthResultListener;
import login.LoginResponse;
import sk.o2.esim.EsimManagerExtKt$getActivationCode$2$callback$1;

public final class CodeResponseListener implements AuthResultListener {
    public final ESimManager manager;
    public final RequestRunnable retry;
    public final GetCodeResponse response;
    public final EsimManagerExtKt$getActivationCode$2$callback$1 callback;

    public CodeResponseListener(ESimManager eSimManager, RequestRunnable requestRunnable, GetCodeResponse getCodeResponse, EsimManagerExtKt$getActivationCode$2$callback$1 callback) {
        this.manager = eSimManager;
        this.retry = requestRunnable;
        this.response = getCodeResponse;
        this.callback = callback;
    }

    @Override
    public final void onResult(LoginResponse result) {
        if (result.isSuccessful()) {
            // The token is stored before retry runs, so the repeated getActivationCode call, which
            // RequestRunnable makes with false as its last argument, starts after the token store
            // is updated.
            this.manager.tokenStore.setToken(result.token);
            this.retry.run();
            return;
        }
        GetCodeResponse getCodeResponse = this.response;
        ESimManager.fillResponse(getCodeResponse, result);
        this.callback.onResult(getCodeResponse);
    }
}
