/*
 * Holds an HTTP client together with the coroutine scope its work runs in.
 */
package com.bribetra.dot.client

import kotlinx.coroutines.CoroutineScope

import okhttp3.OkHttpClient

class HttpSession(
    val client: OkHttpClient,
    scope: JobScope,
) {
    val scope: CoroutineScope = scope
}
