package sk.o2.mojeo2.bundling.bundling

import androidx.annotation.StringRes
import sk.o2.formatter.DataSize
import sk.o2.formatter.Price
import sk.o2.mojeo2.bundling.Bundling
import sk.o2.mojeo2.bundling.R
import sk.o2.mojeo2.bundling.uicomponents.BundlingTierProgressNode
import sk.o2.subscriber.SubscriberId
import sk.o2.text.Texts
import sk.o2.url.Url

/**
 * One row of the bundling management screen, in the order [BundlingViewStateCombiner] adds them.
 */
sealed class Item {

    /**
     * The group's name and tier over a row of member avatars (ending with the invite action when
     * the self member may invite).
     */
    data class Header(
        val groupName: String?,
        val tierName: String?,
        val avatars: List<AvatarItem>,
    ) : Item() {
        sealed class AvatarItem {
            data class ActiveMember(
                val personId: SubscriberId,
                val contactLabel: String,
                val headerAvatarUrl: Url?,
                val isExceptionGroup: Boolean,
            ) : AvatarItem()

            data class InviteAction(val isEnabled: Boolean) : AvatarItem()
        }
    }

    /**
     * Shown instead of the members to a subscriber who is not in the group.
     */
    data class RestrictedAccessDisclaimer(
        @StringRes val titleId: Int,
        @StringRes val descriptionId: Int,
    ) : Item()

    data class TierProgress(
        val items: List<BundlingTierProgressNode>,
        val preselectedTierName: Bundling.TierId?,
    ) : Item()

    /**
     * [eligibleFromTier] names the tier that unlocks the section when the group's tier does not.
     */
    data class SectionTitle(
        val text: String,
        val eligibleFromTier: String?,
    ) : Item()

    sealed class MembersList : Item() {

        /**
         * Members for someone who can't manage the group: no tabs, invitations or disclaimer.
         */
        data class ReadOnly(val activeMembers: List<Member.Active>) : MembersList()

        data class EligibleToManage(
            val activeMembers: List<Member.Active>,
            val invitedMembers: List<Member.Invited>,
            val disclaimer: Disclaimer?,
            val selectedTab: Tab,
            val isInviteShown: Boolean,
            val isLegacy: Boolean,
        ) : MembersList() {
            enum class Tab { ACTIVE_MEMBERS, INVITED_MEMBERS }
        }

        data class Disclaimer(
            @StringRes val titleId: Int,
            @StringRes val descriptionId: Int,
        )

        sealed class Member {
            abstract val personId: SubscriberId
            abstract val contactLabel: String

            data class Active(
                override val personId: SubscriberId,
                override val contactLabel: String,
                val packageName: String?,
                val listAvatarUrl: Url?,
                val roleLabel: String?,
                val footnote: String?,
                val isExceptionGroup: Boolean,
            ) : Member()

            data class Invited(
                override val personId: SubscriberId,
                override val contactLabel: String,
                val contactLabelSecondLine: String?,
                val invitedUntilDateMillis: Long?,
                val invitedByName: String?,
                val action: RemoveAction?,
            ) : Member() {
                data class RemoveAction(val isEnabled: Boolean)
            }
        }
    }

    data class Cashback(
        val amountFormatted: Price,
        val eligibility: Eligibility,
    ) : Item() {
        sealed class Eligibility {
            sealed class Eligible : Eligibility() {
                /**
                 * [appliesToCreditMillis] is when the cashback goes to the members' credit, null
                 * when the tier grants none or the evaluation period is unknown.
                 */
                data class FullAccess(
                    val hasBalance: Boolean,
                    val appliesToCreditMillis: Long?,
                ) : Eligible()

                data object ReadOnly : Eligible()
            }

            data object Ineligible : Eligibility()
        }
    }

    data class SharedData(
        val remaining: DataSize,
        val total: DataSize,
        val percentageUsed: Float,
        val usageDetailAvailability: UsageDetailAvailability,
    ) : Item() {
        sealed class UsageDetailAvailability {
            data object Unavailable : UsageDetailAvailability()

            /** [resetMillis] is when the shared data is renewed, null when unknown. */
            data class Available(val resetMillis: Long?) : UsageDetailAvailability()
        }
    }

    data class RoamingData(
        val total: DataSize,
        val dueTimestamp: Long?,
    ) : Item()

    data class Settings(val isEnabled: Boolean) : Item()
}

/**
 * The tier of [tierId] among [tierDetails], null when the catalogue does not list it.
 */
internal fun findTierDetails(
    tierId: Bundling.TierId,
    tierDetails: List<Bundling.TierDetails>,
): Bundling.TierDetails? = tierDetails.firstOrNull { it.id == tierId }

/**
 * The "from tier X" note of a section the group's current tier does not unlock.
 */
internal fun createEligibleFromTierTitle(tierName: String): String =
    Texts.formatOneArg(R.string.bundling_eligible_from_tier, tierName)

/**
 * Adds the group header: its name, its tier's name and the given avatars.
 */
internal fun MutableList<Item>.addHeaderItem(
    group: Bundling.Group,
    tierDetails: List<Bundling.TierDetails>,
    existingAvatars: List<Item.Header.AvatarItem>,
) {
    add(
        Item.Header(
            groupName = group.name,
            tierName = findTierDetails(group.tierId, tierDetails)?.name,
            avatars = existingAvatars,
        ),
    )
}

/**
 * The same state with [selectedTab] on its members list; states without one are returned as they are.
 */
internal fun BundlingViewState.copy(selectedTab: Item.MembersList.EligibleToManage.Tab): BundlingViewState =
    (this as? BundlingViewState.Management)?.let { management ->
        management.copy(
            items = management.items.map { item ->
                (item as? Item.MembersList.EligibleToManage)?.copy(selectedTab = selectedTab) ?: item
            },
        )
    } ?: this

/**
 * The same state with [preselectedTierName] picked in its tier progress; other states are returned as they are.
 */
internal fun BundlingViewState.copy(preselectedTierName: Bundling.TierId): BundlingViewState =
    (this as? BundlingViewState.Management)?.let { management ->
        management.copy(
            items = management.items.map { item ->
                (item as? Item.TierProgress)?.copy(preselectedTierName = preselectedTierName) ?: item
            },
        )
    } ?: this
