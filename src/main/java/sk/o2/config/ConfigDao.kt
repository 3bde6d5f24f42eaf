package sk.o2.config

import kotlinx.coroutines.flow.Flow

interface ConfigDao {
    /**
     * The value type follows from the key, so callers need no cast.
     */
    fun <T : Any> load(key: ConfigKey<T>): T?
    fun <T : Any> observe(key: ConfigKey<T>): Flow<T?>
    fun saveAll(values: ArrayList<ConfigValue>)
}
