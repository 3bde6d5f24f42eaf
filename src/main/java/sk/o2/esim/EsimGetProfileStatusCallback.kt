/*
 * Turns the SDK's untyped status callback into a coroutine result. Result code 0 resumes the
 * caller with a Success that holds the whole response, and 1 resumes it with a Failure built from
 * the response's error code and message.
 */
package sk.o2.esim

import com.mellano.iot.mobile.esim.sdk.ResponseCallback
import com.mellano.iot.mobile.esim.sdk.model.GetProfileStatusResponse
import kotlinx.coroutines.CancellableContinuation

public class EsimGetProfileStatusCallback<R>(
    private val continuation: CancellableContinuation<EsimManagerResult<GetProfileStatusResponse, EsimGetProfileStatusException>>,
) : ResponseCallback<Any> {
    override fun onResult(result: Any?) {
        // Throws if the SDK passes null or any other type.
        val response = result as GetProfileStatusResponse
        // For any other code the continuation stays suspended and resumes only if a later call
        // brings 0 or 1, or the caller cancels.
        when (response.result) {
            0 -> {
                val modelResult: EsimManagerResult<GetProfileStatusResponse, EsimGetProfileStatusException> =
                    EsimManagerResult.Success(response)

                continuation.resumeWith(Result.success(modelResult))
            }

            1 -> {
                val modelResult: EsimManagerResult<GetProfileStatusResponse, EsimGetProfileStatusException> =
                    EsimManagerResult.Failure(
                        response.errorCode,
                        response.errorMessage,
                    )

                continuation.resumeWith(Result.success(modelResult))
            }

            else -> {
                // no-op
            }
        }
    }
}
