/*
 * Reads and writes bundling avatars through SQLDelight queries. Reads return flows that query
 * again when the table changes and map rows on the io dispatcher. Writes store each avatar's tag
 * set next to its bitmask, and the tag filter query is given masks in the same encoding.
 */
package sk.o2.mojeo2.bundling.dao

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList

import dev.zacsweers.metro.Inject

import kotlinx.coroutines.flow.Flow

import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.mojeo2.bundling.Bundling
import sk.o2.mojeo2.bundling.db.BundlingAvatarQueries

@Inject
class BundlingAvatarDao(
    private val queries: BundlingAvatarQueries,
    private val dispatcherProvider: DispatcherProvider,
) {
    /**
     * Emits the full avatar list again each time the avatar table changes.
     */
    fun observeAvatars(): Flow<List<Bundling.Avatar>> = queries
        .avatars(mapper = ::mapper)
        .asFlow().mapToList(dispatcherProvider.io)

    fun observeAvatarsByTags(tags: Set<Bundling.Avatar.Tag>): Flow<List<Bundling.Avatar>> = queries
        .avatarsByTags(
            tagsMask = tagsToBitmask(tags),
            mapper = ::mapper,
        )
        .asFlow().mapToList(dispatcherProvider.io)

    fun deleteAll() {
        queries.deleteAllAvatars()
    }

    /**
     * Inserts one row per avatar, with the tag set and its bitmask in separate columns.
     */
    fun insertAvatars(list: List<Bundling.Avatar>) {
        list.forEach { avatar ->
            queries.insertAvatar(
                avatar.id,
                avatar.imageUrl,
                avatar.smallImageUrl,
                avatar.accessibilityLabel,
                avatar.accessibilityHint,
                avatar.listPriority,
                avatar.tags,
                tagsToBitmask(avatar.tags),
            )
        }
    }
}
