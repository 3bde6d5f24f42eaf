package sk.o2.mojeo2.bundling.invitemember.di

import dev.zacsweers.metro.ContributesTo

/**
 * Exposes the invite-member view model factory to the controller that builds it.
 */
@ContributesTo
interface BundlingInviteMemberControllerGraph {
    val bundlingInviteMemberViewModelFactory: BundlingInviteMemberViewModelFactory
}
