/*
 * Same cancel-on-invoke behavior, but it holds OkHttp's internal RealCall type rather than the
 * Call interface.
 */
package com.bribetra.dot.client

import okhttp3.internal.connection.RealCall

class CancelRealCallOnFailure(@JvmField val call: RealCall) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        call.cancel()
    }
}
