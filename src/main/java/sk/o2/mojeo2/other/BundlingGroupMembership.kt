package sk.o2.mojeo2.other

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import sk.o2.mojeo2.bundling.Bundling
import sk.o2.mojeo2.subscriber.LoadedSubscriber

/**
 * True while [subscriber] is an active member of the group; an open invitation does not count.
 */
internal fun Flow<Bundling?>.isActiveInBundlingGroup(subscriber: LoadedSubscriber): Flow<Boolean> = map { bundling ->
    (bundling as? Bundling.Eligible)?.group?.members.orEmpty().any { member ->
        member.subscriberId == subscriber.id && member.status is Bundling.Member.Status.Active
    }
}
