/*
 * Stores config values as raw strings by key in a SQLDelight table and reads them back typed
 * through a ConfigKey. A missing row, or one whose parseValue returns null, yields the key's
 * defaultValue. observe follows changes as a Flow, load reads once, and saveAll writes a batch.
 */
package sk.o2.config

import app.cash.sqldelight.async.coroutines.awaitAsOneOrNull
import app.cash.sqldelight.coroutines.asFlow

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

import sk.o2.config.db.ConfigQueries
import sk.o2.dispatcherprovider.DispatcherProvider

@ContributesBinding(AppScope::class)
@Inject
public class ConfigDaoImpl(
  private val configQueries: ConfigQueries,
  private val dispatcherProvider: DispatcherProvider,
) : ConfigDao {

  /**
   * Each query notification re-reads the row on the io dispatcher; distinctUntilChanged skips an
   * emission that equals the previous value, such as when a write leaves this key unchanged.
   */
  override fun <T : Any> observe(key: ConfigKey<T>): Flow<T> =
    configQueries
      .queryByKey(key.key)
      .asFlow()
      .map { query ->
        withContext(dispatcherProvider.io) {
          query.awaitAsOneOrNull()
            ?.let { raw -> key.parseValue(raw) }
            ?: key.defaultValue
        }
      }
      .distinctUntilChanged()

  override fun saveAll(values: List<ConfigValue>) {
    // Writes all values in a single transaction.
    configQueries.transaction {
      values.forEach { configValue ->
        configQueries.insertOrReplace(
          key = configValue.key.key,
          value_ = configValue.value,
        )
      }
    }
  }

  /**
   * This is a blocking read on the caller's thread, with the same default fallback as observe.
   */
  override fun <T : Any> load(key: ConfigKey<T>): T =
    configQueries.queryByKey(key.key)
      .executeAsOneOrNull()
      ?.let { key.parseValue(it) }
      ?: key.defaultValue
}
