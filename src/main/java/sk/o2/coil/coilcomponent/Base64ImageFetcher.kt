/*
 * Coil image fetcher whose fetch throws NullPointerException on every call and never returns a
 * result.
 */
package sk.o2.coil.coilcomponent

import coil.fetch.FetchResult
import coil.fetch.Fetcher
import java.nio.charset.Charset
import kotlin.text.Charsets

class Base64ImageFetcher : Fetcher {
    override suspend fun fetch(): FetchResult? {
        val charset: Charset = Charsets.UTF_8
        throw NullPointerException()
    }
}
