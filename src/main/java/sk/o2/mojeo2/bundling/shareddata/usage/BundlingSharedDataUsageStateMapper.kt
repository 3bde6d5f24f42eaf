/*
 * Prepares display values for shared-data usage. Sizes are formatted with a zero fallback, and one
 * bundling member becomes an Active usage row with a chosen title, subtitle and avatar.
 */
package sk.o2.mojeo2.bundling.shareddata.usage

import sk.o2.formatter.DataSize
import sk.o2.formatter.DataSizeFormatter
import sk.o2.formatter.formatMsisdn
import sk.o2.mojeo2.bundling.Bundling
import sk.o2.mojeo2.bundling.BundlingAvatarLookup
import sk.o2.mojeo2.bundling.R
import sk.o2.mojeo2.tariffdetails.TariffDetails
import sk.o2.tariff.TariffId
import sk.o2.msisdn.Msisdn
import sk.o2.services.ServiceRemoteId
import sk.o2.subscriber.SubscriberId
import sk.o2.text.Texts

val sharedDataUsageService = ServiceRemoteId("O4:POP:BENEFIT:SHARED_DATA_USAGE")

/**
 * Zero or negative sizes skip the formatter and read as 0 GB; for example, -5 becomes "0" GB.
 */
fun formatDataSize(size: Long): DataSize =
    if (size > 0) DataSizeFormatter.format(size) else DataSize("0", "GB")

fun mapToMemberUsageItem(
    member: Bundling.Member,
    ownSid: SubscriberId,
    tariffDetailsMap: Map<TariffId, TariffDetails>,
    avatarLookup: BundlingAvatarLookup,
    displayNicknameMap: Map<Msisdn, String>,
    usage: DataSize?,
): MemberUsageItem.Active {

    // The member's own name wins; otherwise the nickname is looked up by msisdn.
    val displayNickname = member.name ?: displayNicknameMap[member.msisdn]

    val details = member.tariffId?.let { tariffDetailsMap[it] }
    val tariffGroupId = details?.groupId
    // Without a tariff group there is no default avatar, so only the member's own one can show.
    val avatar = if (tariffGroupId != null) {
        avatarLookup.findAvatar(member.avatarId?.value, tariffGroupId)
    } else {
        member.avatarId?.let { avatarLookup.allAvatars[it] }
    }

    // The caller's own line gets the "me" label appended after the formatted msisdn.
    val msisdnStr = if (member.subscriberId == ownSid) {
        "${member.msisdn.formatMsisdn()} ${Texts.getText(R.string.settings_delete_profile__me_label)}"
    } else member.msisdn.formatMsisdn()

    // When a nickname exists, it becomes the title and the msisdn moves to the subtitle. Otherwise
    // the msisdn is the title and there is no subtitle.
    return MemberUsageItem.Active(
        title = displayNickname ?: msisdnStr,
        usage = usage,
        subtitle = if (displayNickname != null) msisdnStr else null,
        imageUrl = avatar?.imageUrl
    )
}
