/*
 * Pairs a client and a dispatcher with a fixed two-second timeout.
 */
package com.bribetra.dot.client

import kotlinx.coroutines.CoroutineDispatcher

internal class TimeoutConfig(val clientProvider: BearerApiClient, val dispatcher: CoroutineDispatcher) {

    val timeoutMillis = 2000L
}
