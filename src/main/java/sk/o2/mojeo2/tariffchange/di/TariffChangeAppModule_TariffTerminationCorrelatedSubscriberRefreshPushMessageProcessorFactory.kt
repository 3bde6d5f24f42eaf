package sk.o2.mojeo2.tariffchange.di

import dagger.internal.Factory
import javax.annotation.processing.Generated
import sk.o2.push.router.processor.PushMessageProcessorEntry

@Generated(
    value = ["dagger.internal.codegen.ComponentProcessor"],
    comments = "https://dagger.dev",
)
@SuppressWarnings(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized",
)
public class TariffChangeAppModule_TariffTerminationCorrelatedSubscriberRefreshPushMessageProcessorFactory : Factory<PushMessageProcessorEntry<*>> {
  public override fun `get`(): PushMessageProcessorEntry<*>  {
    throw NullPointerException()
  }

  public companion object
}
