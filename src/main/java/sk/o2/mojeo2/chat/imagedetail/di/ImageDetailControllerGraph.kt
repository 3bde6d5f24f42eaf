/*
 * Exposes the image detail view model factory through the user-scoped dependency graph.
 */
package sk.o2.mojeo2.chat.imagedetail.di

import sk.o2.base.di.UserScope

import dev.zacsweers.metro.ContributesTo

@ContributesTo(UserScope::class)
public interface ImageDetailControllerGraph {

    public val imageDetailViewModelFactory: ImageDetailViewModelFactory
}
