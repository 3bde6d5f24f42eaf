/*
 * Resolves an avatar by its explicit id first, and if that id is null or unknown, falls back to
 * the tariff group's default avatar; the result is null when neither matches.
 */
package sk.o2.mojeo2.bundling

import sk.o2.mojeo2.tariffdetails.TariffGroupId

data class BundlingAvatarLookup(
    val allAvatars: Map<Bundling.Avatar.Id, Bundling.Avatar>,
    val defaultAvatars: Map<TariffGroupId, Bundling.Avatar>,
) {
    fun findAvatar(
        avatarId: String?,
        tariffGroupId: TariffGroupId?,
    ): Bundling.Avatar? =
        avatarId?.let { allAvatars[Bundling.Avatar.Id(it)] }
            ?: tariffGroupId?.let { defaultAvatars[it] }
}
