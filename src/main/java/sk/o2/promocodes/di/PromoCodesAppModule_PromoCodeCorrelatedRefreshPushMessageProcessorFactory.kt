package sk.o2.promocodes.di

import dagger.internal.Factory
import sk.o2.push.router.processor.PushMessageProcessorEntry

/**
 * The star-projected entry type lets this processor sit alongside processors for other message
 * types.
 */
public class PromoCodesAppModule_PromoCodeCorrelatedRefreshPushMessageProcessorFactory :
    Factory<PushMessageProcessorEntry<*>> {
  // No instance is provided here; requesting one always fails.
  override fun `get`(): PushMessageProcessorEntry<*> = throw NullPointerException()

  public companion object
}
