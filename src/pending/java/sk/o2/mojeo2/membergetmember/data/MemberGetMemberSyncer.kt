package sk.o2.mojeo2.membergetmember.data

import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

import kotlinx.coroutines.launch

import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.scoped.BaseScoped
import sk.o2.services.db.ServicesLambdaDispatcher
import sk.o2.subscriber.SubscriberId
import sk.o2.base.di.SubscriberScope
import sk.o2.sync.NaturalSyncHelper

/**
 * One instance per subscriber scope, contributed to that scope's set so it is set up with the
 * other subscriber-scoped components.
 */
@ContributesIntoSet(SubscriberScope::class)
@Inject
@SingleIn(SubscriberScope::class)
class MemberGetMemberSyncer(
    dispatcherProvider: DispatcherProvider,
    private val memberGetMemberRepository: MemberGetMemberRepository,
    private val syncTimestampDao: MemberGetMemberSyncTimestampDao,
    private val naturalSyncHelper: NaturalSyncHelper,
    private val subscriberId: SubscriberId,
) : BaseScoped(dispatcherProvider.io()) {

    // Re-syncs member-get-member data whenever its TTL has expired.
    override fun setup() {
        scope.launch {
            // The timestamp is read through a lambda, so each check sees the stored value for this
            // subscriber at that moment.
            naturalSyncHelper.syncLatest(
                ttlConfigKey = MemberGetMemberTtlConfigKey,
                lastUpdateTimestamp = {
                    syncTimestampDao
                        .getSyncTimestamp(subscriberId)
                },
                dispatcher = ServicesLambdaDispatcher(8),
                networkCall = memberGetMemberRepository::syncMemberGetMember,
            ).collect { }
        }
    }
}
