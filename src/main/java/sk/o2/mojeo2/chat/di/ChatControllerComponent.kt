/*
 * Adds a ChatViewModelFactory accessor to the components that Anvil merges for UserScope.
 */
package sk.o2.mojeo2.chat.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.base.di.UserScope

@ContributesTo(scope = UserScope::class)
interface ChatControllerComponent {

    val chatViewModelFactory: ChatViewModelFactory
}
