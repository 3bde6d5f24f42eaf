/*
 * Empty interface that Anvil contributes to the component for UserScope.
 */
package sk.o2.mojeo2

import sk.o2.base.di.UserScope
import com.squareup.anvil.annotations.ContributesTo

@ContributesTo(UserScope::class)
interface MainUserComponent
