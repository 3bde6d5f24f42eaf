package sk.o2.mojeo2.onboarding.auth

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import sk.o2.auth.loginaction.AuthRepoLogoutAction
import sk.o2.base.di.Graphs
import sk.o2.auth.di.UserGraph

@Inject
@ContributesBinding(AppScope::class)
class UserOnboardingAuthRepoLogoutAction : AuthRepoLogoutAction {
    override fun invoke() {
        // The store is replaced by an edited copy, so a half-edited store is never visible. The
        // user's graph goes with every graph below it, the onboarding of a user origin included.
        Graphs.modify { removeSubtree(UserGraph::class) }
    }
}
