/*
 * Connects the SDK's get-code callback to a coroutine: a GetCodeResponse resumes the waiting
 * caller with a Failure built from its error code and message.
 */
package sk.o2.esim

import com.mellano.iot.mobile.esim.sdk.ws.model.activationCode.GetCodeCallback
import com.mellano.iot.mobile.esim.sdk.ws.model.activationCode.GetCodeResponse
import kotlinx.coroutines.CancellableContinuation

public class EsimGetActivationCodeCallback<R>(
    private val continuation: CancellableContinuation<EsimManagerResult<R, EsimActivationCodeException>>,
) : GetCodeCallback {
    public fun a(response: GetCodeResponse) {
        val value: EsimManagerResult<R, EsimActivationCodeException> = EsimManagerResult.Failure(
            response.errorCode,
            response.errorMessage,
        )
        // Wrapped in Result.success, so the caller receives the Failure as a value rather than an
        // exception.
        continuation.resumeWith(Result.success(value))
    }
}
