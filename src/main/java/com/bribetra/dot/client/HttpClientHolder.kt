/*
 * Keeps an OkHttpClient and a url string together as read-only values.
 */
package com.bribetra.dot.client

import okhttp3.OkHttpClient

internal class HttpClientHolder(
    val client: OkHttpClient,
    val url: String,
)
