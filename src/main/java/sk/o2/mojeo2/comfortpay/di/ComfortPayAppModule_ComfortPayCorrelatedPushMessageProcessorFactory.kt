/*
 * Dagger factory for a PushMessageProcessorEntry, built with no injected providers; the star
 * projection leaves the entry's payload type open, so any processor entry type fits.
 */
package sk.o2.mojeo2.comfortpay.di

import dagger.internal.Factory
import sk.o2.push.router.processor.PushMessageProcessorEntry

public class ComfortPayAppModule_ComfortPayCorrelatedPushMessageProcessorFactory :
    Factory<PushMessageProcessorEntry<*>> {
  override fun get(): PushMessageProcessorEntry<*> = throw NullPointerException()

  public companion object
}
