/*
 * Helpers for displaying members and telling them apart: a name label built from the member's own
 * name, a contact name or the number, a self-member check, and a role label.
 */
package sk.o2.mojeo2.bundling

import sk.o2.formatter.formatMsisdn
import sk.o2.msisdn.Msisdn
import sk.o2.text.Texts

/**
 * Prefers the member's own name over a contact entry for its number. A missing or blank result
 * falls back to the formatted number alone, otherwise the result is "<name> (<formatted number>)".
 */
internal fun Bundling.Member.formatMemberName(contacts: Map<Msisdn, String>): String {
    val safeName = name ?: contacts[msisdn]

    return if (safeName != null && safeName.isNotBlank()) "$safeName (${msisdn.formatMsisdn()})"
    else msisdn.formatMsisdn()
}

/**
 * Matches on subscriber id only, ignoring every other member field.
 */
internal fun BundlingSelfMember.isSelfMember(member: Bundling.Member) =
    this.subscriberId == member.subscriberId

/**
 * MASTER wins over the admin flag. Example: a master who is also the owner gets the master label,
 * a space, then the "you" suffix. A non-admin SLAVE who is not the owner gets null.
 */
internal fun Bundling.Member.getRoleLabel(isOwner: Boolean, includeAdminLabel: Boolean): String? {
    var roleText: String? = when {
        role == Bundling.Member.Role.MASTER -> Texts.getText(R.string.mojeo2_bundling_member_master_label)
        isAdmin && includeAdminLabel -> Texts.getText(R.string.mojeo2_bundling_member_admin_label)
        else -> null
    }
    // With no role label, the result is just
    // the "you" suffix, with no leading space.
    if (isOwner) {
        roleText = roleText?.plus(" ")
        roleText = roleText.orEmpty() + Texts.getText(R.string.mojeo2_bundling_is_your_role_you_suffix_lowercase)
    }
    return roleText
}
