package sk.o2.complex.di

import dagger.internal.Factory
import sk.o2.complex.SubscriberRefreshPushHelper

class ComplexAppModule_SubscriberRefreshHelperFactory : Factory<SubscriberRefreshPushHelper> {
  // Always fails; this binding cannot be created through this factory.
  public override fun `get`(): SubscriberRefreshPushHelper = throw NullPointerException()

  /**
   * The empty companion offers no INSTANCE, so callers must construct this factory themselves.
   */
  public companion object
}
