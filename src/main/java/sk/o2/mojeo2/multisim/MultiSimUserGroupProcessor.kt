/*
 * Turns an API user group into multi-SIM data and stores it for the subscriber injected into this
 * processor. Metro contributes it to the SubscriberScope set of UserGroupProcessor instances.
 */
package sk.o2.mojeo2.multisim

import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import sk.o2.mojeo2.usergroups.ApiUserGroup
import sk.o2.mojeo2.usergroups.UserGroupProcessor
import sk.o2.subscriber.SubscriberId
import sk.o2.base.di.SubscriberScope

@ContributesIntoSet(SubscriberScope::class)
@Inject
class MultiSimUserGroupProcessor(
    private val multiSimDao: MultiSimDao,
    private val subscriberId: SubscriberId,
) : UserGroupProcessor {
    override val groupType: String
        get() = "O2_CONNECT"

    /**
     * Each call stores the converted group for this subscriber, passing it to the DAO's replace.
     */
    override suspend fun processUserGroup(group: ApiUserGroup) {
        val sim = group.toMultiSim()
        // Stores the subscriber's multi-SIM data; the DAO writes it inside one transaction.
        multiSimDao.replace(subscriberId, sim)
    }
}
