/*
 * Keeps a local copy of the bundling avatars and serves it as flows. refreshAvatars fetches the
 * remote list, converts each entry to a domain avatar and replaces the stored set, then records
 * when the sync happened. observeAvatar and observeAvatars read only from the DAO, so they pick up
 * whatever the last refresh stored.
 */
package sk.o2.mojeo2.bundling

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlin.time.Clock
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import sk.o2.clock.toEpochMillis
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.mojeo2.bundling.dao.BundlingAvatarDao
import sk.o2.mojeo2.bundling.dao.BundlingAvatarSyncTimestampDao
import sk.o2.mojeo2.bundling.remote.BundlingAvatarApiClient
import sk.o2.mojeo2.tariffdetails.TariffGroupId
import sk.o2.sqldelight.DaoTransactor
import sk.o2.url.Url

@SingleIn(AppScope::class)
@Inject
@ContributesBinding(AppScope::class)
internal class BundlingAvatarRepositoryImpl(
    private val dao: BundlingAvatarDao,
    private val syncTimestampDao: BundlingAvatarSyncTimestampDao,
    private val apiClient: BundlingAvatarApiClient,
    private val transactor: DaoTransactor,
    private val clock: Clock,
    private val dispatcherProvider: DispatcherProvider,
) : BundlingAvatarRepository {
    override fun observeAvatar(tariffGroupId: TariffGroupId): Flow<List<Bundling.Avatar>> {
        // Tariff groups missing from avatarTagsByTariffGroup get a flow of one empty list, and the
        // DAO is never queried for them. For example, TariffGroupId("ROOT") resolves to MOBILE, so
        // its flow lists the MOBILE-tagged avatars.
        val tag = avatarTagsByTariffGroup[tariffGroupId]
        return tag?.let { dao.observeAvatarsByTags(setOf(it)) } ?: flowOf(emptyList())
    }

    override fun observeAvatars(): Flow<BundlingAvatarLookup> {
        // combine emits a fresh lookup whenever either query emits. flowOn moves the upstream
        // work, including mapAvatarLookup, onto the default dispatcher.
        return combine(
            dao.observeAvatars(),
            dao.observeAvatarsByTags(setOf(Bundling.Avatar.Tag.DEFAULT)),
            ::mapAvatarLookup,
        ).flowOn(dispatcherProvider.default)
    }

    override suspend fun refreshAvatars() {
        withContext(dispatcherProvider.io) {
            // An exception from getAvatars propagates before anything is deleted. A null tag list
            // becomes an empty set, and repeated tags collapse through toSet.
            val avatarsRaw = apiClient.getAvatars().map { avatar ->
                Bundling.Avatar(
                    id = Bundling.Avatar.Id(avatar.id),
                    imageUrl = avatar.imageUrl.let(::Url),
                    smallImageUrl = avatar.smallImageUrl.let(::Url),
                    accessibilityLabel = avatar.accessibilityLabel,
                    accessibilityHint = avatar.accessibilityHint,
                    listPriority = avatar.listPriority,
                    // Unknown remote tags are dropped
                    tags = avatar.tags?.mapNotNull { tag ->
                        when (tag) {
                            "junior" -> Bundling.Avatar.Tag.JUNIOR
                            "mobile" -> Bundling.Avatar.Tag.MOBILE
                            "tv" -> Bundling.Avatar.Tag.TV
                            "fix" -> Bundling.Avatar.Tag.FIX
                            "default" -> Bundling.Avatar.Tag.DEFAULT
                            else -> null
                        }
                    }?.toSet() ?: emptySet(),
                )
            }
            // The delete and the insert run in one transaction, so they are applied as a single
            // replacement of the stored avatars.
            transactor.runInTransaction {
                dao.deleteAll()
                dao.insertAvatars(avatarsRaw)
            }
            // The timestamp is written only after the transaction returns. If the fetch or the
            // transaction throws, no sync time is saved.
            syncTimestampDao.saveSyncTimestamp(clock.toEpochMillis())
        }
    }
}
