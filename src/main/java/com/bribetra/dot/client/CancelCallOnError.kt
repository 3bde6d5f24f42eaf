/*
 * Function object that cancels the held OkHttp call, ignoring the throwable passed in.
 */
package com.bribetra.dot.client

import okhttp3.Call

class CancelCallOnError(@JvmField val call: Call) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        call.cancel()
    }
}
