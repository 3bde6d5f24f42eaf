package sk.o2.auth.di

import sk.o2.base.di.UserScope
import com.squareup.anvil.annotations.ContributesTo
import sk.o2.scoped.Scoped

/**
 * Exposes only the scoped item set within UserScope; there is no subscriber id here.
 */
@ContributesTo(UserScope::class)
interface UserScopedComponent {
    val scoped: Set<Scoped>
}
