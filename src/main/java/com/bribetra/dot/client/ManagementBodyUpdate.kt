/*
 * A (Throwable?) -> Unit callback that cancels the wrapped OkHttp call, ignoring the reason, even
 * when it is null.
 */
package com.bribetra.dot.client

import okhttp3.internal.connection.RealCall

class ManagementBodyUpdate(
    val call: RealCall,
) : (Throwable?) -> Unit {
    override fun invoke(reason: Throwable?) {
        call.cancel()
    }
}
