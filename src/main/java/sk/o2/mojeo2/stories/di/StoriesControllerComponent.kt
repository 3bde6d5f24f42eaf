/*
 * Dagger subcomponent that supplies the StoriesViewModel for one stories screen. Anvil contributes
 * its nested ParentComponent to SubscriberScope, and that parent exposes the Factory used to build
 * the subcomponent.
 */
package sk.o2.mojeo2.stories.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance
import dagger.Subcomponent
import sk.o2.base.di.SubscriberScope
import sk.o2.mojeo2.stories.general.StoriesController
import sk.o2.mojeo2.stories.general.StoriesViewModel

@Subcomponent
internal interface StoriesControllerComponent {

    val viewModel: StoriesViewModel

    @ContributesTo(SubscriberScope::class)
    interface ParentComponent {

        val localStoriesControllerComponentFactory: Factory

    }

    @Subcomponent.Factory
    interface Factory {
        /**
         * Binds the controller and the stories id as instances that anything in this graph can
         * inject.
         */
        fun create(
            @BindsInstance controller: StoriesController,
            @BindsInstance storiesId: String
        ): StoriesControllerComponent
    }

}
