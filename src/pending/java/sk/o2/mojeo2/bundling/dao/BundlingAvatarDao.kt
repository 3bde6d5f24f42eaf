package sk.o2.mojeo2.bundling.dao

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList

import dev.zacsweers.metro.Inject

import kotlinx.coroutines.flow.Flow

import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.mojeo2.bundling.Bundling
import sk.o2.mojeo2.bundling.db.BundlingAvatarQueries
import sk.o2.sqldelight.diff

@Inject
class BundlingAvatarDao(
    private val queries: BundlingAvatarQueries,
    private val dispatcherProvider: DispatcherProvider,
) {
    /**
     * Emits again whenever the query's tables change. Rows are mapped to lists on the io
     * dispatcher.
     */
    fun observeAvatars(): Flow<List<Bundling.Avatar>> = queries
        .avatarsQuery(mapper = ::mapper)
        .asFlow().mapToList(dispatcherProvider.io)

    /**
     * Tags go to the query as one bitmask from tagsToBitmask. An empty set is passed as 0.
     */
    fun observeAvatarsByTags(tags: Set<Bundling.Avatar.Tag>): Flow<List<Bundling.Avatar>> = queries
        .avatarsByTagsQuery(
            bitmask = tagsToBitmask(tags),
            mapper = ::mapper,
        )
        .asFlow().mapToList(dispatcherProvider.io)

    fun saveAvatars(list: List<Bundling.Avatar>) {
        // Compares stored rows with the given list by avatar id. Each id in removed is deleted and
        // each avatar in changed is written with insert.
        queries.diff(
            // Rows currently stored
            { queries.avatarsQuery().executeAsList() },
            { Bundling.Avatar.Id(it.id) },
            list,
            { it.id },
            // Applies the computed changes
            { removed, changed ->
                removed.forEach { queries.delete(it.id) }
                changed.forEach { avatar ->
                    queries.insert(
                        avatar.id.value,
                        avatar.imageUrl,
                        avatar.smallImageUrl,
                        avatar.accessibilityLabel,
                        avatar.accessibilityHint,
                        avatar.listPriority,
                        avatar.tags,
                    )
                }
            },
        )
    }
}
