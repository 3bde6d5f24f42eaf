/*
 * Dagger factory that builds NboResponderImpl, exposed as NboResponder, from the dispatchers, the
 * NBO repository and the promotion item repository.
 */
package sk.o2.mojeo2.nbo.di

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.nbo.NboRepository
import sk.o2.mojeo2.nbo.NboResponder
import sk.o2.mojeo2.nbo.NboResponderImpl
import sk.o2.mojeo2.promotion.PromotionItemRepository

public class Mo2NboModule_NboResponderFactory(
  public val dispatcherProvider: Provider<DispatcherProvider>,
  public val nboRepositoryProvider: Provider<NboRepository>,
  public val promotionItemRepositoryProvider: Provider<PromotionItemRepository>,
) : Factory<NboResponder> {
  public override fun `get`(): NboResponder {
    val dispatchers = dispatcherProvider.get()
    val nboRepository = nboRepositoryProvider.get()
    val promotionItemRepository = promotionItemRepositoryProvider.get()
    // Every get call creates a new responder whose State holds an empty set, so no state carries
    // over from a responder built earlier.
    return NboResponderImpl(NboResponder.State(emptySet()), dispatchers, nboRepository, promotionItemRepository)
  }

  public companion object
}
