package sk.o2.keyvaluestore

import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.KSerializer

interface KeyValueStore {
    fun getLong(key: String): Long

    /**
     * The serializer decides the decoded type; the result is untyped and may be null.
     */
    fun getObject(key: String, serializer: KSerializer<*>): Any?

    fun getString(key: String): String

    fun isEmpty(): Boolean

    fun observeObject(key: String, serializer: KSerializer<*>): Flow<*>

    fun observeString(key: String): Flow<*>

    fun putBoolean(key: String, value: Boolean)

    /**
     * Argument order is value then key, unlike the other put methods.
     */
    fun putLong(value: Long, key: String)

    fun putObject(key: String, value: Any?, serializer: KSerializer<*>)

    fun putString(key: String, value: String)

    fun remove(key: String)
}
