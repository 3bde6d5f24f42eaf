/*
 * Exposes ChatReviewViewModelFactory from the graph that Metro builds for UserScope.
 */
package sk.o2.mojeo2.chat.review.di

import sk.o2.base.di.UserScope

import dev.zacsweers.metro.ContributesTo

@ContributesTo(UserScope::class)
public interface ChatReviewDialogControllerGraph {

    public val chatReviewViewModelFactory: ChatReviewViewModelFactory
}
