/*
 * Declares streams of bundling avatars, either as a full lookup or per tariff group, plus a
 * suspending refresh.
 */
package sk.o2.mojeo2.bundling

import kotlinx.coroutines.flow.Flow

import sk.o2.mojeo2.tariffdetails.TariffGroupId

interface BundlingAvatarRepository {
    fun observeAvatars(): Flow<BundlingAvatarLookup>

    fun observeAvatar(tariffGroupId: TariffGroupId): Flow<List<Bundling.Avatar>>

    suspend fun refreshAvatars()
}
