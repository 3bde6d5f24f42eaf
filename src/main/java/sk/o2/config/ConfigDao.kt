package sk.o2.config

import kotlinx.coroutines.flow.Flow

interface ConfigDao {
    /**
     * The value type follows from the key, so callers need no cast. A missing or unparsable stored
     * value gives the key's default.
     */
    fun <T : Any> load(key: ConfigKey<T>): T
    fun <T : Any> observe(key: ConfigKey<T>): Flow<T>
    fun saveAll(values: List<ConfigValue>)
}
