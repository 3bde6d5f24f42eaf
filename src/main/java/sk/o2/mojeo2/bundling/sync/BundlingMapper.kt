/*
 * Converts an API user group of the O2_SPOLU_3 type into the app's Bundling model. A group that is
 * not eligible becomes Ineligible, which carries only its anti-fraud protection state. An eligible
 * group becomes Eligible, wrapping a Group built from its id, tier, name, avatar, evaluation
 * period, cashback balance, shared data usage and a member list sorted by activation time. Some
 * malformed input throws instead of returning partial data: a wrong group type, an active
 * anti-fraud period with no end time, a member without a subscriber, or an unknown member status.
 */
package sk.o2.mojeo2.bundling.sync

import sk.o2.base.value.Iban
import sk.o2.mojeo2.bundling.Bundling
import sk.o2.mojeo2.usergroups.ApiUserGroup
import sk.o2.msisdn.Msisdn
import sk.o2.services.ServiceRemoteId
import sk.o2.subscriber.InvoiceProfileId
import sk.o2.subscriber.newSubscriberId
import sk.o2.tariff.TariffId
import sk.o2.timestamp.TimestampParser
import sk.o2.timestamp.parseDateTimeMillis
import sk.o2.usageunits.fromString
import sk.o2.usageunits.toBytesOrZero

internal fun ApiUserGroup.toBundling(): Bundling {
    val remote = this
    // Callers must pass only O2_SPOLU_3 groups; any other type makes check throw an
    // IllegalStateException.
    check(remote.userGroupType == "O2_SPOLU_3") { "ApiUserGroup is not of type O2_SPOLU_3." }

    // A null isEligible counts as not eligible, so only an explicit true reaches the Eligible
    // branch.
    if (remote.isEligible != true) {
        val antiFraudPeriodActiveTo = remote.antiFraudPeriodActiveTo
        return Bundling.Ineligible(
            antiFraudProtection = when {
                // A null anti-fraud flag means Inactive; an active period with no end time is
                // treated as corrupt data and throws.
                remote.isAntiFraudPeriodActive != true -> Bundling.AntiFraudProtection.Inactive
                antiFraudPeriodActiveTo == null -> {
                    error("No 'antiFraudPeriodActiveTo' value for active anti fraud period.")
                }

                else -> Bundling.AntiFraudProtection.Active(TimestampParser.parseIsoDateTimeMillis(antiFraudPeriodActiveTo))
            },
        )
    }

    // The numeric group id is stored as a string, and a missing id stays null.
    val groupId = remote.groupId?.toString()?.let { Bundling.Group.Id(it) }
    val tierId = Bundling.TierId(remote.tierId)
    // A null isFull is read as not full.
    val maxMembersReached = remote.isFull == true

    val name = remote.name
    val avatarId = remote.avatarId?.let { Bundling.Avatar.Id(it) }

    val featuresEvaluationPeriod = run {
        val start: String? = remote.featuresUsabilityPeriodStartDate
        val end: String? = remote.featuresUsabilityPeriodEndDate

        // The period exists only when both dates are present; if either is missing, the whole
        // period is dropped.
        return@run if (start == null || end == null) {
            null
        } else {
            Bundling.Group.FeaturesEvaluationPeriod(
                start = TimestampParser.parseIsoDateStartMillis(start),
                end = TimestampParser.parseIsoDateEndMillis(end),
            )
        }
    }

    val balance = remote.sharedCashbackBalance?.run {
        // If the status cannot be mapped, the whole balance becomes null rather than a balance
        // with no status.
        val balanceStatus = toCashbackBalanceStatus(status) ?: return@run null
        Bundling.Group.SharedCashbackBalance(
            id = Bundling.Group.SharedCashbackBalance.Id(id),
            status = balanceStatus,
            openAmount = openAmount,
            reservedAmount = reservedAmount,
            usedAmount = usedAmount,
        )
    }

    // The used quantity is converted to bytes using the unit string sent with it.
    val dataStatsUsed = remote.sharedDataUsage?.let {
        it.usedQuantity.toBytesOrZero(it.unit.fromString())
    }

    // Each member is paired with a sort key so the list can be ordered by activation time and then
    // unwrapped; for example, activeFrom values of 1000, null and 500 come out in the order 500,
    // 1000, null.
    val members = remote.members?.mapTo(ArrayList<Pair<Long, Bundling.Member>>()) {
        val activeFrom = it.activeFrom?.let { TimestampParser.parseIsoDateTimeMillis(it) }

        // Members without an activation time are sorted last.
        val displayOrder = activeFrom ?: Long.MAX_VALUE

        // A member without a subscriber makes the whole mapping throw.
        val subscriber = checkNotNull(it.subscriber) { "No subscriber provided for member." }

        // Any role other than "master", including null, maps to SLAVE.
        val role = when (it.role) {
            "master" -> Bundling.Member.Role.MASTER
            else -> Bundling.Member.Role.SLAVE
        }

        val pendingTo = it.pendingTo?.let { TimestampParser.parseIsoDateTimeMillis(it) }

        val invitedBy = it.invitedBySubscriber?.let { inviter ->
            Bundling.Member.Inviter(
                id = newSubscriberId(
                    serial = inviter.subscriberId,
                    type = inviter.subscriberType,
                ),
                msisdn = Msisdn(inviter.msisdn),
            )
        }

        // The status decides which timestamp is kept: activeFrom only for active members and
        // pendingTo only for pending ones; any other status string throws.
        val member = Bundling.Member(
            subscriberId = newSubscriberId(
                serial = subscriber.subscriberId,
                type = subscriber.subscriberType,
            ),
            invoiceProfileId = it.invoiceProfileId?.let(::InvoiceProfileId),
            msisdn = Msisdn(subscriber.msisdn),
            tariffId = it.tariffId?.let(::TariffId),
            status = when (it.status) {
                "active" -> Bundling.Member.Status.Active(activeFrom = activeFrom)
                "pending" -> Bundling.Member.Status.OpenInvitation(pendingTo = pendingTo)
                "suspended" -> Bundling.Member.Status.Suspended
                else -> null
            } ?: error("Invalid bundling member status: ${it.status}."),
            role = role,
            isAdmin = it.isAdmin == true,
            isApprovalsReviewRequired = it.isApprovalsReviewRequired == true,
            benefits = it.benefits?.mapNotNull {
                // A benefit with an unknown type or status is skipped, unlike an unknown member
                // status, which throws.
                Bundling.Benefit(
                    type = when (it.type) {
                        "SHARED_DATA" -> Bundling.Benefit.Type.SHARED_DATA
                        "USAGE" -> Bundling.Benefit.Type.USAGE
                        "PRODUCT" -> Bundling.Benefit.Type.PRODUCT
                        "PROMOCODE" -> Bundling.Benefit.Type.PROMO_CODE
                        else -> return@mapNotNull null
                    },
                    status = when (it.status) {
                        "ACTIVE" -> Bundling.Benefit.Status.ACTIVE
                        "SUSPENDED" -> Bundling.Benefit.Status.SUSPENDED
                        "INACTIVE" -> Bundling.Benefit.Status.INACTIVE
                        else -> return@mapNotNull null
                    },
                    id = Bundling.Benefit.Id(it.benefitId.toString()),
                    productId = ServiceRemoteId(it.productId),
                    createdAt = it.createdTime.parseDateTimeMillis(),
                )
            },
            name = it.name,
            avatarId = it.avatarId?.let { Bundling.Avatar.Id(it) },
            inviter = invitedBy,
            iban = it.iban?.let { Iban(it) },
        )

        return@mapTo displayOrder to member
    }?.apply {
        // sortBy is stable, so members with equal activation times keep their API order; lists of
        // zero or one item are not sorted, and a null member list ends up empty.
        if (size > 1) sortBy { it.first }
    }?.map { it.second }.orEmpty()

    // A null isOldMcc is treated as false.
    return Bundling.Eligible(
        group = Bundling.Group(
            id = groupId,
            tierId = tierId,
            maxMembersReached = maxMembersReached,
            name = name,
            avatarId = avatarId,
            membersSharedDataUsage = dataStatsUsed,
            featuresEvaluationPeriod = featuresEvaluationPeriod,
            sharedCashbackBalance = balance,
            members = members,
        ),
        hasExceededOldMcc = remote.isOldMcc ?: false,
    )
}
