package sk.o2.promocodes.di

import dagger.internal.Factory
import sk.o2.scoped.Scoped

/**
 * Supplies the Scoped binding for the promo code syncer and takes no inputs.
 */
public class PromoCodeSyncerScopedModule_PromoCodeSyncerScopedFactory : Factory<Scoped> {
  // No instance is provided here; requesting one always fails.
  override fun `get`(): Scoped = throw NullPointerException()

  public companion object
}
