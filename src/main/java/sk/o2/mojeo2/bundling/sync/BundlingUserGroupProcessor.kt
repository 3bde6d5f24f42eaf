/*
 * Handles O2_SPOLU_3 user groups within subscriber scope by mapping each one to a Bundling and
 * saving it with the persister.
 */
package sk.o2.mojeo2.bundling.sync

import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import sk.o2.base.di.SubscriberScope
import sk.o2.mojeo2.bundling.BundlingPersister
import sk.o2.mojeo2.usergroups.ApiUserGroup
import sk.o2.mojeo2.usergroups.UserGroupProcessor

@ContributesIntoSet(SubscriberScope::class)
@Inject
class BundlingUserGroupProcessor(
    private val persister: BundlingPersister,
) : UserGroupProcessor {
    override val groupType = "O2_SPOLU_3"

    override suspend fun processUserGroup(group: ApiUserGroup) {
        // If toBundling throws on malformed group data, nothing is saved.
        val bundling = group.toBundling()
        persister.saveBundling(bundling)
    }
}
