/*
 * Contract for storing URLs by key and reading them back with fallbacks.
 */
package sk.o2.url

import kotlinx.coroutines.flow.Flow

interface UrlDao {
    fun saveAll(values: LinkedHashMap<String, Url>)

    fun getUrlOrDefault(key: String, default: Url): Url

    fun url(key: String, default: Url): Flow<Url>
}
