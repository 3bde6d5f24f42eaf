/*
 * Adapts the SDK's authentication callback to a suspended coroutine that expects an
 * EsimManagerResult.
 */
package sk.o2.esim

import com.mellano.iot.mobile.esim.sdk.ws.model.login.AuthenticateCallBack
import kotlinx.coroutines.CancellableContinuation

public class EsimAuthenticateCallback<R>(
    private val continuation: CancellableContinuation<EsimManagerResult<R, EsimAuthenticationException>>,
) : AuthenticateCallBack
