/*
 * Reads and writes a subscriber's member-get-member row through SQLDelight queries: reads arrive
 * as a Flow of rows converted by the private mapper, and writes go through an upsert.
 */
package sk.o2.mojeo2.membergetmember.data

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToOneOrNull
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.Flow
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.mojeo2.membergetmember.db.MemberGetMemberQueries
import sk.o2.subscriber.SubscriberId

@Inject
class MemberGetMemberDao(
    val membersQueries: MemberGetMemberQueries,
    val dispatcherProvider: DispatcherProvider,
) {
    /**
     * Re-runs the query on the io dispatcher each time the underlying table changes, and emits
     * null while the subscriber has no row.
     */
    fun memberGetMembers(subscriberId: SubscriberId): Flow<MemberGetMember?> =
        membersQueries.memberGetMembers(subscriberId, ::mapper)
            .asFlow()
            .mapToOneOrNull(dispatcherProvider.io)

    fun updateMemberGetMember(subscriberId: SubscriberId, memberGetMember: MemberGetMember) {
        membersQueries.upsert(
            memberGetMember.isActive,
            memberGetMember.validFrom,
            memberGetMember.validTo,
            memberGetMember.eligibility,
            subscriberId,
        )
    }
}

/**
 * Parameters follow the query's column order; subscriberId is there only to match that signature
 * and is dropped from the result.
 */
private fun mapper(
    isActive: Boolean,
    validFrom: Long?,
    validTo: Long?,
    eligibility: MemberGetMember.Eligibility?,
    subscriberId: SubscriberId,
): MemberGetMember =
    MemberGetMember(
        eligibility = eligibility,
        isActive = isActive,
        validFrom = validFrom,
        validTo = validTo,
    )
