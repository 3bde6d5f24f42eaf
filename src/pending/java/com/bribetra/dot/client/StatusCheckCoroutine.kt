/*
 * Requests a fixed path with no body; only an HttpFailure whose code is in authErrorCodes yields
 * AuthFailure, and every other outcome yields Other.
 */
package com.bribetra.dot.client

suspend fun statusCheck(holder: TimeoutConfig): TimeoutResult {
    return when (val result = holder.clientProvider.fetchResource(path = byteArrayOf(116, 111, 107, 101, 110, 105, 110, 102, 111).decodeToString(), body = null)) {
        is HttpFailure -> if (result.value in ClientErrorCodes.authErrorCodes) {
            TimeoutResult.AuthFailure
        } else {
            TimeoutResult.Other
        }

        else -> TimeoutResult.Other
    }
}
