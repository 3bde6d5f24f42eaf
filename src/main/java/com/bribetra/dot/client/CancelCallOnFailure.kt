/*
 * Cancels the held OkHttp call on every invocation, without inspecting the passed throwable.
 */
package com.bribetra.dot.client

import okhttp3.Call

class CancelCallOnFailure(@JvmField val call: Call) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        call.cancel()
    }
}
