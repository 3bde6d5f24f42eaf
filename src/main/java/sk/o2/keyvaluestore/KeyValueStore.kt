/*
 * Contract for a store of string keys to values, which can be read once, observed as flows of
 * nullable values, written per type or removed; objects pass through a kotlinx serialization
 * serializer.
 */
package sk.o2.keyvaluestore

import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.KSerializer

interface KeyValueStore {
    fun wasAlreadyLogged(): Boolean

    fun getLong(key: String): Long

    /**
     * Null when the key is missing or its value does not decode with serializer.
     */
    fun <T> getObject(key: String, serializer: KSerializer<T>): T?

    fun getString(key: String): String?

    fun isEmpty(): Boolean

    fun <T> observeObject(key: String, serializer: KSerializer<T>): Flow<T?>

    fun observeString(key: String): Flow<String?>

    fun observeBoolean(key: String): Flow<Boolean?>

    fun putBoolean(key: String, value: Boolean)

    /**
     * Takes the value before the key, unlike the other put methods.
     */
    fun putLong(value: Long, key: String)

    fun <T> putObject(key: String, value: T?, serializer: KSerializer<T>)

    fun putString(key: String, value: String)

    fun remove(key: String)
}
