/*
 * Stores one subscriber's bundling state and its member list in two SQLDelight tables, and offers
 * them as direct reads or as Flows that re-emit on change. save writes the bundling row and then
 * reconciles the stored members with the backend list, all in one transaction. insertInvitation
 * and updatePendingMember write local Pending statuses. save keeps those statuses, rather than
 * overwriting or deleting them, until BundlingPendingStatusHelper reports their timestamp expired.
 * Reads build domain objects through bundlingMapper and bundlingMemberMapper.
 */
package sk.o2.mojeo2.bundling

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import app.cash.sqldelight.coroutines.mapToOneOrNull
import com.squareup.anvil.annotations.ContributesBinding
import kotlinx.coroutines.flow.Flow
import sk.o2.base.DispatcherProvider
import sk.o2.base.di.AppScope
import sk.o2.mojeo2.bundling.BundlingMember.Status.Active
import sk.o2.mojeo2.bundling.BundlingMember.Status.Pending
import sk.o2.mojeo2.bundling.db.BundlingMemberQueries
import sk.o2.mojeo2.bundling.db.BundlingQueries
import sk.o2.msisdn.Msisdn
import sk.o2.sqldelight.diff
import sk.o2.subscriber.SubscriberId

@ContributesBinding(AppScope::class)
class BundlingDaoImpl(
    private val bundlingQueries: BundlingQueries,
    private val memberQueries: BundlingMemberQueries,
    private val pendingStatusHelper: BundlingPendingStatusHelper,
    private val dispatcherProvider: DispatcherProvider,
) : BundlingDao {

    /**
     * Does an upsert by hand: it tries an update, then inserts only if the update touched no row.
     * For example, the first save for a subscriber updates 0 rows, so the insert runs. Any later
     * save updates the existing row in place.
     */
    override fun save(wrapper: BundlingWrapper, subscriberId: SubscriberId) {
        bundlingQueries.transaction {
            // Each variant fills only its own columns and writes null to the rest. For example,
            // EligibleToSetup clears antiFraudPeriod and group. bundlingMapper depends on exactly
            // these columns being non-null for each type.
            when (val bundling = wrapper.bundling) {
                is Bundling.Active -> bundlingQueries.updateBundling(DbBundlingType.ACTIVE, null, bundling.antiFraudPeriod, bundling.group, subscriberId)
                is Bundling.EligibleToSetup -> bundlingQueries.updateBundling(DbBundlingType.ELIGIBLE_TO_SETUP, bundling.eligible, null, null, subscriberId)
                is Bundling.Ineligible -> bundlingQueries.updateBundling(DbBundlingType.INELIGIBLE, null, bundling.antiFraudPeriod, null, subscriberId)
            }

            // nothing was updated, so the row does not exist yet
            if (bundlingQueries.changes().executeAsOne() == 0L) {
                // Must pass the same values as the update branch above, so that both paths leave
                // an identical row.
                when (val bundling = wrapper.bundling) {
                    is Bundling.Active -> bundlingQueries.insertBundling(DbBundlingType.ACTIVE, null, bundling.antiFraudPeriod, bundling.group, subscriberId)
                    is Bundling.EligibleToSetup -> bundlingQueries.insertBundling(DbBundlingType.ELIGIBLE_TO_SETUP, bundling.eligible, null, null, subscriberId)
                    is Bundling.Ineligible -> bundlingQueries.insertBundling(DbBundlingType.INELIGIBLE, null, bundling.antiFraudPeriod, null, subscriberId)
                }
            }

            // Matches the stored members to wrapper.members by their id. The callback then handles
            // the added, changed and removed groups, still inside the surrounding transaction.
            memberQueries.diff(
                getCurrent = { memberQueries.bundlingMembersMapped(subscriberId, bundlingMemberMapper).executeAsList() },
                getKeyLocal = { it.id },
                wrapper.members,
                getKeyRemote = { it.id },
            ) { res ->
                res.added.forEach {
                    // A new member is stored with the backend status as it is, with no pending
                    // check.
                    memberQueries.insertBundlingMember(
                        id = it.id,
                        msisdn = it.msisdn,
                        subscriberId = subscriberId,
                        role = it.role,
                        status = it.status,
                        benefits = it.benefits,
                    )
                }
                res.changed.forEach { (localMember, backendMember) ->
                    // A local pending activation is kept while the backend does not report the member active,
                    // a local pending delete is kept whatever the backend says; both only until they expire.
                    // In every other case the backend status is taken.

                    val backendStatus = backendMember.status
                    // Worked cases: a local unexpired Activation with a backend Pending status
                    // keeps Activation. The same Activation with a backend Active status takes
                    // Active. An unexpired Delete stays even if the backend says Active. A local
                    // InviteOpen on a matched member is always replaced by the backend status.
                    val localStatus = localMember.status

                    val newStatus = if (localStatus is Pending) {
                        val isLocalPendingActivation = localStatus is Pending.Activation
                        // && binds tighter than ||, so this reads as (Activation and backend not
                        // Active) or Delete.
                        val shouldKeepLocalPending = isLocalPendingActivation && backendStatus !is Active || localStatus is Pending.Delete
                        // The timestamp is reachable because localStatus is smart-cast to Pending
                        // inside this branch. An expired pending status falls through to the
                        // backend value.
                        if (shouldKeepLocalPending && !pendingStatusHelper.isExpired(localStatus.timestamp)) {
                            localStatus
                        } else {
                            backendStatus
                        }
                    } else {
                        backendStatus
                    }
                    // Every field except status is taken from the backend.
                    memberQueries.updateBundlingMember(
                        id = backendMember.id,
                        msisdn = backendMember.msisdn,
                        subscriberId = subscriberId,
                        role = backendMember.role,
                        status = newStatus,
                        benefits = backendMember.benefits,
                    )
                }
                // Non-pending members and Pending.Delete members are deleted at once. The cast to
                // Pending runs only for Activation or InviteOpen, because || stops at its first
                // true operand.
                res.removed.forEach {
                    // members still pending activation or invitation are removed only once expired
                    if ((it.status !is Pending.Activation && it.status !is Pending.InviteOpen) ||
                        pendingStatusHelper.isExpired((it.status as Pending).timestamp)
                    ) {
                        memberQueries.deleteBundlingMember(it.id, subscriberId)
                    }
                }
            }
        }
    }

    /**
     * Emits null while the subscriber has no bundling row, and re-queries on the io dispatcher
     * whenever the table changes.
     */
    override fun observeBundling(subscriberId: SubscriberId): Flow<Bundling?> {
        return bundlingQueries.bundlingMapped(
            subscriberId,
            bundlingMapper
        ).asFlow().mapToOneOrNull(dispatcherProvider.io())
    }

    /**
     * Emits an empty list when the subscriber has no stored members.
     */
    override fun observeMembers(subscriberId: SubscriberId): Flow<List<BundlingMember>> {
        return memberQueries
            .bundlingMembersMapped(
                subscriberId,
                bundlingMemberMapper
            ).asFlow()
            .mapToList(dispatcherProvider.io())
    }

    /**
     * Runs the query on the caller's thread. Returns null when no row exists.
     */
    override fun getBundling(subscriberId: SubscriberId): Bundling? {
        return bundlingQueries.bundlingMapped(
            subscriberId,
            bundlingMapper
        ).executeAsOneOrNull()
    }

    /**
     * id identifies the member and subscriberId the owning subscriber. Only the status column
     * changes, and the next save then decides whether that status survives.
     */
    override fun updatePendingMember(
        status: Pending,
        id: SubscriberId,
        subscriberId: SubscriberId
    ) {
        memberQueries.updateStatus(status, id, subscriberId)
    }

    /**
     * Inserts the master and the slave only when no row with their id exists. Existing rows keep
     * their status. Both new rows share one timestamp, so they expire at the same point.
     */
    override fun insertInvitation(
        invitedSlave: InvitedBundlingSlave,
        master: InvitingBundlingMaster,
        timestamp: Long,
        subscriberId: SubscriberId,
    ) {
        memberQueries.transaction {
            // executeAsOneOrNull yields null only when the row is missing, so the elvis inserts
            // only then.
            memberQueries.bundlingMemberById(master.id, subscriberId).executeAsOneOrNull()
                ?: memberQueries.insertBundlingMember(
                    id = master.id,
                    msisdn = master.msisdn,
                    subscriberId = subscriberId,
                    role = BundlingMember.Role.MASTER,
                    status = Pending.Activation(timestamp = timestamp),
                    benefits = null
                )
            memberQueries.bundlingMemberById(invitedSlave.id, subscriberId).executeAsOneOrNull()
                ?: memberQueries.insertBundlingMember(
                    id = invitedSlave.id,
                    msisdn = invitedSlave.msisdn,
                    subscriberId = subscriberId,
                    role = BundlingMember.Role.SLAVE,
                    status = if (invitedSlave.alreadyApproved)
                        Pending.Activation(timestamp = timestamp) else
                        Pending.InviteOpen(timestamp = timestamp),
                    benefits = null
                )
        }
    }

    /**
     * Returns null when no member with that id is stored for this subscriber.
     */
    override fun getMember(id: SubscriberId, subscriberId: SubscriberId): BundlingMember? {
        return memberQueries.bundlingMemberByIdMapped(id, subscriberId, bundlingMemberMapper).executeAsOneOrNull()
    }

    override fun getMemberByMsisdn(msisdn: Msisdn, subscriberId: SubscriberId): BundlingMember? {
        return memberQueries.bundlingMemberByMsisdnMapped(msisdn, subscriberId, bundlingMemberMapper).executeAsOneOrNull()
    }
}
