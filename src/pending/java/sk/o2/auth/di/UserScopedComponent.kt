package sk.o2.auth.di

import scope.LoginScope
import com.squareup.anvil.annotations.ContributesTo
import scoped.ScopedItem

/**
 * Exposes only the scoped item set within LoginScope; there is no subscriber id here.
 */
@ContributesTo(LoginScope::class)
interface UserScopedComponent {
    val scoped: Set<ScopedItem>
}
