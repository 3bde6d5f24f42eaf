/*
 * Declares two URL flows whose element type is left open.
 */
package sk.o2.mojeo2.url

import kotlinx.coroutines.flow.Flow

interface UrlsRepository {

    val urls: Flow<*>

    val urlsChanges: Flow<*>
}
