/*
 * Declares a Dagger Factory for ServicesAnalyticsLoggerImpl that takes no providers as constructor
 * input.
 */
package sk.o2.mojeo2.services

import dagger.internal.Factory

class ServicesAnalyticsLoggerImpl_Factory : Factory<ServicesAnalyticsLoggerImpl> {
  override fun get(): ServicesAnalyticsLoggerImpl = throw NullPointerException()

  companion object
}
