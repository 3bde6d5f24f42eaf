package sk.o2.mojeo2.bundling2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import sk.o2.base.Id
import sk.o2.base.value.Iban
import sk.o2.mojeo2.evdera.Attachment
import sk.o2.mojeo2.evdera.EvdeRaId
import sk.o2.msisdn.Msisdn
import sk.o2.services.ServiceRemoteId
import sk.o2.subscriber.InvoiceProfileId
import sk.o2.subscriber.SubscriberId
import sk.o2.tariff.TariffId
import sk.o2.url.Url

/**
 * The group-sharing (v2) state of one subscriber: either a group it may join or lead, with its
 * anti-fraud state ([Eligible]), or none ([Ineligible]). Stored per subscriber in the bundling2
 * table, its parts as JSON columns.
 */
@Serializable
sealed class Bundling2 {

    /**
     * [affectedByBundling1End] marks a group that followed an expired group of the first
     * programme (stored in the isMccActive column).
     */
    @Serializable
    @SerialName("eligible")
    data class Eligible(
        val group: Group,
        val affectedByBundling1End: Boolean,
        val antiFraudProtection: AntiFraudProtection,
    ) : Bundling2()

    @Serializable
    @SerialName("ineligible")
    data object Ineligible : Bundling2()

    @Serializable
    data class TierId(override val value: String) : Id

    @Serializable
    sealed class AntiFraudProtection {
        @Serializable
        @SerialName("active")
        data class Active(val blockedUntil: Long) : AntiFraudProtection()

        @Serializable
        @SerialName("inactive")
        data object Inactive : AntiFraudProtection()
    }

    /**
     * [id] is null until the group is set up; [members] are sorted by the time they became active.
     */
    @Serializable
    data class Group(
        val id: Id?,
        val tierId: TierId,
        val maxMembersReached: Boolean,
        val name: String?,
        val avatarId: Avatar.Id?,
        val featuresEvaluationPeriod: FeaturesEvaluationPeriod?,
        val sharedCashbackBalance: SharedCashbackBalance?,
        val members: List<Member>,
    ) {
        @Serializable
        data class Id(override val value: String) : sk.o2.base.Id

        /**
         * Millis; start is the first moment of the first day, end the last moment of the last day.
         */
        @Serializable
        data class FeaturesEvaluationPeriod(val start: Long, val end: Long)

        @Serializable
        data class SharedCashbackBalance(
            val id: Id,
            val status: Status,
            val openAmount: Double,
            val reservedAmount: Double?,
            val usedAmount: Double,
        ) {
            @Serializable
            data class Id(override val value: String) : sk.o2.base.Id

            enum class Status { ACTIVE, INACTIVE, OPEN, CANCELED }
        }
    }

    @Serializable
    data class Member(
        val subscriberId: SubscriberId,
        val invoiceProfileId: InvoiceProfileId?,
        val msisdn: Msisdn,
        val tariffId: TariffId?,
        val status: Status,
        val role: Role,
        val isAdmin: Boolean,
        val isApprovalsReviewRequired: Boolean,
        val benefits: List<Benefit>?,
        val name: String?,
        val avatarId: Avatar.Id?,
        val inviter: Inviter?,
        val iban: Iban?,
    ) {
        enum class Role { MASTER, SLAVE }

        @Serializable
        sealed class Status {
            @Serializable
            @SerialName("active")
            data class Active(val activeFrom: Long?) : Status()

            @Serializable
            @SerialName("openInvitation")
            data class OpenInvitation(val pendingTo: Long?) : Status()

            @Serializable
            @SerialName("suspended")
            data object Suspended : Status()
        }

        @Serializable
        data class Inviter(val id: SubscriberId, val msisdn: Msisdn)
    }

    @Serializable
    data class Benefit(
        val type: Type,
        val status: Status,
        val id: Id,
        val productId: ServiceRemoteId,
        val createdAt: Long,
    ) {
        @Serializable
        data class Id(override val value: String) : sk.o2.base.Id

        enum class Type { SHARED_DATA, USAGE, PRODUCT, PROMO_CODE }

        enum class Status { ACTIVE, SUSPENDED, INACTIVE }
    }

    @Serializable
    data class Avatar(
        val id: Id,
        val imageUrl: Url,
        val smallImageUrl: Url,
        val accessibilityLabel: String,
        val accessibilityHint: String,
        val listPriority: Int,
    ) {
        @Serializable
        data class Id(override val value: String) : sk.o2.base.Id
    }

    /**
     * One use of a group benefit (e.g. a shared-data allocation) by the member [subscriberId].
     */
    @Serializable
    data class BenefitUsage(
        val id: Id,
        val serviceRemoteId: ServiceRemoteId,
        val type: Type,
        val createTime: Long,
        val subscriberId: SubscriberId,
    ) {
        @Serializable
        data class Id(override val value: String) : sk.o2.base.Id

        enum class Type { SHARED_DATA, USAGE }
    }

    @Serializable
    sealed class CashbackTransaction {
        abstract val id: Id

        @Serializable
        data class Id(override val value: String) : sk.o2.base.Id

        @Serializable
        @SerialName("earn")
        data class Earn(
            override val id: Id,
            val amount: Double,
            val status: Status,
            val dueDate: Long,
            val expirationDate: Long?,
            val tierId: TierId?,
            val contributions: List<Contribution>,
        ) : CashbackTransaction() {
            enum class Status { OPEN, USED, OMITTED, CANCELED }

            @Serializable
            data class Contribution(
                val status: ContributionStatus,
                val subscriberId: SubscriberId,
            )

            @Serializable
            sealed class ContributionStatus {
                @Serializable
                @SerialName("contributed")
                data object Contributed : ContributionStatus()

                @Serializable
                @SerialName("notContributed")
                data class NotContributed(val reason: NonContributionReason) : ContributionStatus()
            }

            enum class NonContributionReason {
                ACTIVE_DISCOUNT,
                PARTIAL_PERIOD,
                WRONG_TARIFF,
                OPEN_INVOICE,
                INACTIVE_SUBSCRIBER,
                IS_VIEWER,
                KID_REMOVED,
                KID_TO_ADULT_MIGRATION,
                LEFT_GROUP,
                TOO_YOUNG,
            }
        }

        @Serializable
        @SerialName("burn")
        data class Burn(
            override val id: Id,
            val amount: Double,
            val status: Status,
            val createdTime: Long,
            val processedDate: Long?,
            val requestedBySubscriber: SubscriberId?,
        ) : CashbackTransaction() {
            enum class Status { OPEN, DONE, CANCELED, RESERVED, PROCESSED, EXPIRED, ACCEPTED, REJECTED }
        }
    }

    /**
     * A member's latest invoice as shown to the group; [amount] is what is left to pay.
     */
    @Serializable
    data class InvoiceEvdeRa(
        val id: EvdeRaId,
        val amount: Double,
        val amountTotal: Double,
        val status: Status,
        val payByDirectDebit: Boolean,
        val issueDate: Long,
        val dueDate: Long,
        val billCycleFromDate: Long,
        val billCycleToDate: Long,
        val paymentMethodDescription: String?,
        val paymentDate: Long?,
        val attachment: Attachment?,
    ) {
        @Serializable
        sealed class Status {
            @Serializable
            @SerialName("installments")
            data object Installments : Status()

            @Serializable
            @SerialName("paid")
            data object Paid : Status()

            @Serializable
            @SerialName("unpaid")
            data class Unpaid(val isOverdue: Boolean) : Status()
        }
    }

    /**
     * Whether a member lets the group see its invoices, and the invoice when it does.
     */
    sealed class InvoiceVisibilityStatus {
        data class Approved(val invoiceEvdeRa: InvoiceEvdeRa?) : InvoiceVisibilityStatus()

        data object NotApproved : InvoiceVisibilityStatus()
    }

    /**
     * A tier of the programme as the product catalogue describes it; quantities in bytes.
     */
    @Serializable
    data class TierDetails(
        val id: TierId,
        val name: String,
        val priority: Long,
        val upgradeTierMemberCountThreshold: Int?,
        val downgradeTierMemberCountThreshold: Int?,
        val cashbackAmount: Double?,
        val sharedData: SharedData?,
        val roamingData: RoamingData?,
    ) {
        @Serializable
        data class SharedData(
            val totalQuantity: Long,
            val singleAllocationQuantity: Long,
            val singleAllocationServiceId: ServiceRemoteId,
        )

        @Serializable
        data class RoamingData(
            val bytes: Long,
            val serviceId: ServiceRemoteId,
        )
    }

    /**
     * The group's members as one loaded list (Bundling2Repository.loadMembers).
     */
    class Members

    /**
     * The service chosen for the group; callers name only its id.
     */
    class SelectedService {
        data class Id(override val value: String) : sk.o2.base.Id
    }

    /**
     * A pending invitation of the group (Bundling2Repository.observeInvitations).
     */
    class InvitedMember
}
