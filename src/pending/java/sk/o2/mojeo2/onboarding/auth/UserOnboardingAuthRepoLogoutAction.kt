package sk.o2.mojeo2.onboarding.auth

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import sk.o2.auth.loginaction.AuthRepoLogoutAction
import sk.o2.base.di.GraphStore
import sk.o2.base.di.Graphs
import sk.o2.base.di.UserScope

@Inject
@ContributesBinding(AppScope::class)
class UserOnboardingAuthRepoLogoutAction : AuthRepoLogoutAction {
    override fun logout() {
        // The store is replaced by an edited copy.
        synchronized(Graphs) {
            val store = GraphStore(Graphs.store)
            store.remove(UserScope::class)
            // The new store is published only after the removal, so a half-edited store is never
            // visible.
            Graphs.store = store
        }
    }
}
