/*
 * Dagger subcomponent that yields the NboDetailViewModel for one detail screen. It is reached
 * through ParentComponent, which Anvil contributes to the subscriber scope and which exposes the
 * Factory.
 */
package sk.o2.mojeo2.nbo.detail.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance
import dagger.Subcomponent
import sk.o2.base.di.SubscriberScope
import sk.o2.mojeo2.nbo.detail.NboDetailController
import sk.o2.mojeo2.nbo.detail.NboDetailViewModel
import sk.o2.nbo.NboId

@Subcomponent
interface NboDetailControllerComponent {
  val viewModel: NboDetailViewModel

  @ContributesTo(SubscriberScope::class)
  interface ParentComponent {
    val nboDetailControllerComponentFactory: Factory
  }

  @Subcomponent.Factory
  interface Factory {
    /**
     * Both arguments are bound as instances inside the new subcomponent, and each create call
     * builds a separate graph for that controller and NboId.
     */
    fun create(
      @BindsInstance nboDetailController: NboDetailController,
      @BindsInstance nboId: NboId,
    ): NboDetailControllerComponent
  }
}
