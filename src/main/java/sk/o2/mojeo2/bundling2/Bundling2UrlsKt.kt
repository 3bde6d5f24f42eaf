/*
 * Observes the URL stored under the FAQ key, passing a fixed default URL.
 */
package sk.o2.mojeo2.bundling2

import kotlinx.coroutines.flow.Flow
import sk.o2.url.Url
import sk.o2.url.UrlDaoImpl

internal fun UrlDaoImpl.faqUrl(): Flow<Url?> = url(
    key = "o2spolu30_faq", 
    default = Url("https://www.carrier.example/spolu/otazky"),
)
