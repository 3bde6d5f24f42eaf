/*
 * Declares a Dagger factory for a PushMessageProcessorEntry tied to ServiceAppModule; it takes no
 * constructor dependencies.
 */
package sk.o2.services.di

import dagger.internal.Factory
import sk.o2.push.router.processor.PushMessageProcessorEntry

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
)
/**
 * The star projection lets this one factory type stand for entries of any message type.
 */
public class ServiceAppModule_ServiceCorrelatedSubscriberRefreshPushMessageProcessorFactory :
    Factory<PushMessageProcessorEntry<*>> {
  override fun `get`(): PushMessageProcessorEntry<*> = throw NullPointerException()

  public companion object
}
