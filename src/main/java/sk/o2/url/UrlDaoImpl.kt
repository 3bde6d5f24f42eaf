/*
 * Stores keyed URLs through the generated queries and reads one back, either once or as a flow.
 * When the key has no row, the read returns the default the caller passed in.
 */
package sk.o2.url

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToOneOrNull
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.url.db.UrlQueries

@Inject
@ContributesBinding(AppScope::class)
class UrlDaoImpl(
    private val queries: UrlQueries,
    private val dispatcherProvider: DispatcherProvider,
) : UrlDao {
    override fun saveAll(values: LinkedHashMap<String, Url>) {
        // Running the inserts in one transaction means a failure partway through rolls back the
        // whole batch.
        queries.transaction {
            values.forEach { (key, value) ->
                queries.saveValue(
                    key = key,
                    url = value,
                )
            }
        }
    }

    override fun getUrlOrDefault(key: String, default: Url): Url {
        return queries
            .selectByKey(key)
            .executeAsOneOrNull()
            ?: default
    }

    /**
     * The flow emits again whenever the queried table changes, maps rows on the io dispatcher and
     * turns a missing row into default.
     */
    override fun url(key: String, default: Url): Flow<Url> {
        return queries
            .selectByKey(key)
            .asFlow()
            .mapToOneOrNull(dispatcherProvider.io)
            .map { it ?: default }
    }
}
