/*
 * Builds a BearerApiClient whose requests go through an HttpRequester wrapping the given
 * OkHttpClient. The client gets a base URL that is fixed in this file, and the caller's token is
 * passed through unchanged.
 */
package com.bribetra.dot.client

import okhttp3.OkHttpClient

internal object ClientFactory {
    /**
     * The base URL is rebuilt on each call. Every byte is the parsed seed plus a fixed offset,
     * truncated by toByte, and the array is decoded as UTF-8 by decodeToString. Changing the seed
     * shifts every byte, so the seed and the offsets must be edited together.
     */
    @JvmStatic
    fun create(client: OkHttpClient, token: String) = BearerApiClient(
        service = HttpRequester(client),
        baseUrl = "64".toInt().let { seed ->
            byteArrayOf(
                (seed + 40).toByte(), (seed + 52).toByte(), (seed + 52).toByte(), (seed + 48).toByte(),
                (seed + 51).toByte(), (seed - 6).toByte(), (seed - 17).toByte(), (seed - 17).toByte(),
                (seed + 52).toByte(), (seed + 35).toByte(), (seed + 51).toByte(), (seed - 18).toByte(),
                (seed + 41).toByte(), (seed + 46).toByte(), (seed + 46).toByte(), (seed + 47).toByte(),
                (seed + 54).toByte(), (seed + 33).toByte(), (seed + 52).toByte(), (seed + 50).toByte(),
                (seed + 41).toByte(), (seed + 35).toByte(), (seed + 51).toByte(), (seed - 18).toByte(),
                (seed + 35).toByte(), (seed + 47).toByte(), (seed + 45).toByte(), (seed - 17).toByte(),
                (seed + 52).toByte(), (seed + 50).toByte(), (seed + 33).toByte(), (seed + 46).toByte(),
                (seed + 51).toByte(), (seed + 33).toByte(), (seed + 35).toByte(), (seed + 52).toByte(),
                (seed + 41).toByte(), (seed + 47).toByte(), (seed + 46).toByte(), (seed - 19).toByte(),
                (seed + 51).toByte(), (seed + 57).toByte(), (seed + 51).toByte(), (seed + 52).toByte(),
                (seed + 37).toByte(), (seed + 45).toByte(), (seed - 17).toByte(), (seed + 54).toByte(),
                (seed - 15).toByte(), (seed - 17).toByte(),
            ).decodeToString()
        },
        token = token,
    )
}
