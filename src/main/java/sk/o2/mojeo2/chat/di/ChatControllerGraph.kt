/*
 * Lets user-scoped graph consumers obtain the chat view-model factory.
 */
package sk.o2.mojeo2.chat.di

import sk.o2.base.di.UserScope

import dev.zacsweers.metro.ContributesTo

@ContributesTo(UserScope::class)
interface ChatControllerGraph {
    val chatViewModelFactory: ChatViewModelFactory
}
