/*
 * Dagger subcomponent: callers create it through Factory, passing an
 * InitialOrUpdateStoriesController that becomes injectable inside, then read viewModel for an
 * InitialOrUpdateStoriesViewModel.
 */
package sk.o2.stories.ui.di

import dagger.BindsInstance
import dagger.Subcomponent
import sk.o2.mojeo2.stories.initialorupdate.InitialOrUpdateStoriesController
import sk.o2.stories.ui.InitialOrUpdateStoriesViewModel

@Subcomponent
interface StoriesControllerComponent {

    @Subcomponent.Factory
    interface Factory {
        fun create(@BindsInstance parent: InitialOrUpdateStoriesController): StoriesControllerComponent
    }

    val viewModel: InitialOrUpdateStoriesViewModel
}
