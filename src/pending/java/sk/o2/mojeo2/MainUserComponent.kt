package sk.o2.mojeo2

import scope.LoginScope
import com.squareup.anvil.annotations.ContributesTo

/**
 * Anvil merges this interface into the component for LoginScope, so its bindings exist only within
 * that scope.
 */
@ContributesTo(LoginScope::class)
interface MainUserComponent
