/*
 * Dagger factory typed to yield a Scoped value for the SubscriberScope graph, built with no
 * injected providers.
 */
package sk.o2.mojeo2.comfortpay.di

import dagger.internal.Factory
import sk.o2.scoped.Scoped

public class ComfortPayAnalyticsLoggerScopedModule_ComfortPayAnalyticsLoggerScopedFactory :
    Factory<Scoped> {
  override fun get(): Scoped = throw NullPointerException()

  public companion object
}
