/*
 * Connects the SDK's activation callback to a coroutine: an ActivateResponse resumes the waiting
 * caller with a Failure built from its error fields.
 */
package sk.o2.esim

import com.mellano.iot.mobile.esim.sdk.ActivationCallback
import com.mellano.iot.mobile.esim.sdk.model.ActivateResponse
import kotlinx.coroutines.CancellableContinuation

public class EsimDownloadProfileCallback<R>(
    private val continuation: CancellableContinuation<EsimManagerResult<R, EsimDownloadProfileException>>,
) : ActivationCallback {
    public fun a(response: ActivateResponse) {
        val value: EsimManagerResult<R, EsimDownloadProfileException> = EsimManagerResult.Failure(
            response.errorCode,
            response.errorMessage,
        )
        // The Failure arrives as a successful Result, so it is returned to the caller, not thrown.
        continuation.resumeWith(Result.success(value))
    }
}
