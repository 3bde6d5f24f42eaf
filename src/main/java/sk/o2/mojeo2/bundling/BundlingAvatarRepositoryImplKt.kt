/*
 * Maps tariff groups to avatar tags and builds the lookup behind observeAvatars: all avatars keyed
 * by id, plus one default avatar for each tariff group.
 */
package sk.o2.mojeo2.bundling

import sk.o2.mojeo2.tariffdetails.TariffGroupId
import sk.o2.mojeo2.tariffdetails.fenixProgramGroup
import sk.o2.mojeo2.tariffdetails.juniorProgramGroup
import sk.o2.mojeo2.tariffdetails.tvProgramGroup

internal val avatarTagsByTariffGroup = mapOf(
    fenixProgramGroup to Bundling.Avatar.Tag.MOBILE,
    TariffGroupId("ROOT") to Bundling.Avatar.Tag.MOBILE,
    TariffGroupId("DATA_PROGRAM") to Bundling.Avatar.Tag.MOBILE,
    juniorProgramGroup to Bundling.Avatar.Tag.JUNIOR,
    TariffGroupId("IND_AIR_PROGRAM") to Bundling.Avatar.Tag.FIX,
    TariffGroupId("IND_CABLE_PROGRAM") to Bundling.Avatar.Tag.FIX,
    tvProgramGroup to Bundling.Avatar.Tag.TV,
)

// For every tariff group, picks the first default avatar carrying the group's tag
internal fun mapAvatarLookup(avatars: List<Bundling.Avatar>, defaultAvatars: List<Bundling.Avatar>): BundlingAvatarLookup {
    // If two avatars share an id, associateBy keeps the later one.
    val avatarMap = avatars.associateBy(Bundling.Avatar::id)
    // A tariff group with no default avatar carrying its tag is left out of the map. The three
    // MOBILE groups all resolve to the same avatar.
    val tariffGroupToDefaultAvatar = avatarTagsByTariffGroup.mapNotNull { (tariffGroupId, tag) ->
        val defaultAvatar = defaultAvatars.firstOrNull { avatar ->
            avatar.tags.contains(tag)
        }
        defaultAvatar?.let { tariffGroupId to defaultAvatar }
    }.toMap()
    return BundlingAvatarLookup(avatarMap, tariffGroupToDefaultAvatar)
}
