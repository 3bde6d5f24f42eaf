/*
 * Defines a Dagger subcomponent whose only output is an NboStoriesViewModel. Anvil merges the
 * nested ParentComponent into the subscriber-scoped graph, so that graph exposes the nested
 * Factory. A caller passes the NboStoriesController and an NboId to create. Both are bound as
 * instances, so anything the view model depends on can inject them. Each create call builds a
 * separate subcomponent holding its own controller and id.
 */
package sk.o2.mojeo2.nbo.stories.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance
import dagger.Subcomponent
import sk.o2.base.di.SubscriberScope
import sk.o2.mojeo2.nbo.stories.NboStoriesController
import sk.o2.mojeo2.nbo.stories.NboStoriesViewModel
import sk.o2.nbo.NboId

@Subcomponent
public interface NboStoriesControllerComponent {
  public val viewModel: NboStoriesViewModel

  @ContributesTo(SubscriberScope::class)
  public interface ParentComponent {
    public val nboStoriesControllerComponentFactory: Factory
  }

  @Subcomponent.Factory
  public interface Factory {
    public fun create(@BindsInstance controller: NboStoriesController, @BindsInstance nboId: NboId):
        NboStoriesControllerComponent
  }
}
