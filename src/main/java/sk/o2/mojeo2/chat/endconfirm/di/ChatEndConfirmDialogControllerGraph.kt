/*
 * Exposes the chat end confirmation view model factory from the user-scoped dependency graph.
 */
package sk.o2.mojeo2.chat.endconfirm.di

import sk.o2.base.di.UserScope

import dev.zacsweers.metro.ContributesTo

@ContributesTo(UserScope::class)
interface ChatEndConfirmDialogControllerGraph {
    val chatExitViewModelFactory: ChatEndConfirmViewModelFactory
}
