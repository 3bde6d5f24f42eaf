/*
 * Adapts ActivationCallback to the stored downloadProfile callback. Success resumes its
 * continuation directly with an EsimManagerResult.Success of Unit and does not go through
 * onResult.
 */
package esim;

import com.mellano.iot.mobile.esim.sdk.model.ActivateResponse;

import kotlin.Unit;

import esim2.ActivationCallback;
import sk.o2.esim.EsimManagerExtKt$downloadProfile$2$callback$1;
import sk.o2.esim.EsimManagerResult;

public final class DownloadProfileCallback implements ActivationCallback {
    public final EsimManagerExtKt$downloadProfile$2$callback$1 callback;
    public final ActivateResponse response;

    public DownloadProfileCallback(EsimManagerExtKt$downloadProfile$2$callback$1 callback, ActivateResponse activateResponse) {
        this.callback = callback;
        this.response = activateResponse;
    }

    @Override
    public final void onSuccess() {
        this.callback.continuation.resumeWith(new EsimManagerResult.Success<>(Unit.INSTANCE));
    }

    @Override
    public final void onError(String message) {
        // Errors reuse the single ActivateResponse held here, setting result 1, code SDKERR-3 and
        // the SDK message before passing it to the callback's onResult.
        ActivateResponse activateResponse = this.response;
        activateResponse.setResult(1);
        activateResponse.setErrorCode("SDKERR-3");
        activateResponse.setErrorMessage(message);
        this.callback.onResult(activateResponse);
    }
}
