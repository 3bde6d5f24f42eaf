/*
 * Fetches the remote category tree and flattens it breadth-first into rows that record each
 * category's parents. It stores those rows and a sync timestamp in one transaction block.
 * Observers read through the DAO's flow, so they see rows written by sync.
 */
package sk.o2.mojeo2.services.uicategory

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlin.time.Clock
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.keyvaluestore.KeyValueStore
import sk.o2.mojeo2.services.uicategory.remote.ApiServiceUiCategory
import sk.o2.mojeo2.services.uicategory.remote.ServiceUiCategoryApiClient
import sk.o2.servicedetails.ServiceUiCategoryId
import sk.o2.sqldelight.DaoTransactor

@ContributesBinding(AppScope::class)
@SingleIn(AppScope::class)
@Inject
class ServiceUiCategoryRepositoryImpl(
    private val apiClient: ServiceUiCategoryApiClient,
    internal val dao: ServiceUiCategoryDao,
    internal val keyValueStore: KeyValueStore,
    internal val clock: Clock,
    private val transactor: DaoTransactor,
    private val dispatcherProvider: DispatcherProvider,
) : ServiceUiCategoryRepository {
    override fun observeCategories(): Flow<List<ServiceUiCategory>> =
        dao.serviceUiCategories()

    /**
     * If the API client fails, the error propagates before anything is written.
     */
    override suspend fun sync(): Unit = withContext(dispatcherProvider.io) {
        val roots = apiClient.serviceUiCategories()

        // Flatten the category tree breadth-first, collecting the parents of every category
        val categories = mutableMapOf<ServiceUiCategoryId, ApiServiceUiCategory>()
        // The sets accumulate across visits, so a category reached under several parents keeps all
        // of them.
        val parentIds: MutableMap<ServiceUiCategoryId, MutableSet<ServiceUiCategoryId>> = mutableMapOf()

        val queue = ArrayDeque<Pair<ApiServiceUiCategory, ServiceUiCategoryId?>>().apply {
            addAll(roots.map { Pair(it, null) })
        }

        while (queue.isNotEmpty()) {
            // Each entry pairs a node with the id of the node that queued it, and roots carry
            // null. For example, with root A and child B, A is stored with no parent and B with
            // parent A.
            val (api, parentId) = queue.removeFirst()
            val id = ServiceUiCategoryId(api.id)

            // A category visited twice keeps its last version, and its children are queued again
            // on each visit.
            categories[id] = api
            if (parentId != null) {
                parentIds.getOrPut(id, ::mutableSetOf).add(parentId)
            }

            api.childCategories?.forEach { child ->
                queue.addLast(Pair(child, id))
            }
        }

        // A missing priority becomes Int.MAX_VALUE, which places it after every set priority in an
        // ascending order.
        val domainCategories = categories.map { (id, api) ->
            ServiceUiCategory(
                id = id,
                name = api.name,
                description = api.description,
                listPriority = api.listPriority ?: Int.MAX_VALUE,
                parentIds = parentIds[id] ?: emptySet(),
            )
        }

        // The timestamp is written after the inserts, so a failed insert stops it from being
        // recorded.
        transactor.runInTransaction {
            dao.insert(domainCategories)
            keyValueStore.putLong(
                key = SERVICE_UI_CATEGORIES_SYNC_TIMESTAMP_KEY,
                value = clock.now().toEpochMilliseconds()
            )
        }
    }

    override fun getLastSyncTimestamp(): Long {
        return keyValueStore.getLong(SERVICE_UI_CATEGORIES_SYNC_TIMESTAMP_KEY)
    }

    private companion object {
        private const val SERVICE_UI_CATEGORIES_SYNC_TIMESTAMP_KEY = "service_ui_categories_sync_timestamp"
    }
}
