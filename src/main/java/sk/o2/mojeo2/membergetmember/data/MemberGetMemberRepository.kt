/*
 * Keeps one subscriber's member-get-member data in step with the server, with one instance per
 * subscriber scope. memberGetMemberFlow exposes the stored row, while syncMemberGetMember fetches
 * from the API, converts the response and writes it with a sync timestamp, so observers of the
 * flow see each write.
 */
package sk.o2.mojeo2.membergetmember.data

import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlin.time.Clock
import kotlinx.coroutines.flow.Flow
import sk.o2.base.di.SubscriberScope
import sk.o2.clock.toEpochMillis
import sk.o2.mojeo2.membergetmember.remote.ApiEligibility
import sk.o2.mojeo2.membergetmember.remote.MemberGetMemberApiClient
import sk.o2.sqldelight.DaoTransactor
import sk.o2.subscriber.SubscriberId
import sk.o2.timestamp.TimestampParser

@Inject
@SingleIn(SubscriberScope::class)
class MemberGetMemberRepository internal constructor(
    private val apiClient: MemberGetMemberApiClient,
    val clock: Clock,
    val subscriberId: SubscriberId,
    val memberSyncTimestampDao: MemberGetMemberSyncTimestampDao,
    val dao: MemberGetMemberDao,
    val daoTransactor: DaoTransactor,
) {
    fun memberGetMemberFlow(): Flow<MemberGetMember?> =
        dao.memberGetMembers(subscriberId)

    suspend fun syncMemberGetMember() {
        // If the fetch throws, the exception propagates before anything is written, so the stored
        // row and timestamp stay as they were.
        val response = apiClient.fetchMemberGetMember()
        val benefit = response.benefit
        val memberGetMember =
            MemberGetMember(
                eligibility = response.eligibility.rejectionReason.toMemberGetEligibility(),
                isActive = benefit.isBenefitActive,
                validFrom = benefit.benefitValidFrom?.let { TimestampParser.parseIsoDateTimeMillis(it) },
                validTo = benefit.benefitValidTo?.let { TimestampParser.parseIsoDateTimeMillis(it) },
            )
        // One transaction commits the timestamp and the data together, so either both change or
        // neither does.
        daoTransactor.runInTransaction {
            memberSyncTimestampDao.updateTimestamp(subscriberId, clock.toEpochMillis())
            dao.updateMemberGetMember(subscriberId, memberGetMember)
        }
    }
}

/**
 * A null reason gives null eligibility; the when has no else branch, so a new API reason fails
 * compilation until it is mapped here.
 */
private fun ApiEligibility.RejectionReason?.toMemberGetEligibility(): MemberGetMember.Eligibility? {
    return when (this) {
        null -> null
        ApiEligibility.RejectionReason.TARIFF_NOT_ALLOWED -> MemberGetMember.Eligibility.TARIFF_NOT_ALLOWED
        ApiEligibility.RejectionReason.INCOMPATIBLE_BONUS -> MemberGetMember.Eligibility.INCOMPATIBLE_BONUS
    }
}
