/*
 * Fetches the config map once and runs every registered parse entry over it. It saves the values
 * it gets in one batch, then records the current time as the sync time.
 */
package sk.o2.config

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

import sk.o2.logger.LOG

@Inject
@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
public class ConfigSyncRepositoryImpl(
    private val apiClient: ConfigApiClient,
    parseEntries: Set<ConfigParseEntry>,
    private val configDao: ConfigDao,
    private val configSyncDao: ConfigSyncDao,
) : ConfigSyncRepository {

    private val parseEntries: List<ConfigParseEntry> = parseEntries.toList()

    override suspend fun syncConfig() {
        val jsonBody = apiClient.config()
        val items = ArrayList<ConfigValue>()
        for (entry in parseEntries) {
            // A throwing entry is only logged, so the other values are still saved and the
            // timestamp still advances; if the fetch itself throws, nothing is saved.
            try {
                entry.parse(jsonBody)?.let { items.add(it) }
            } catch (e: Exception) {
                LOG.logThrowable(e)
            }
        }

        configDao.saveAll(items)
        configSyncDao.setLastSyncTimestamp(System.currentTimeMillis())
    }
}
