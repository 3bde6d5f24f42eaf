/*
 * Dagger factory for the sk.o2.subscriber SubscriberRepository whose get throws
 * NullPointerException instead of returning one.
 */
package sk.o2.mojeo2.subscriber.di

import dagger.internal.Factory
import sk.o2.subscriber.SubscriberRepository

internal class SubscriberModule_BaseSubscriberRepositoryFactory : Factory<SubscriberRepository> {
  override fun `get`(): SubscriberRepository = throw NullPointerException()

  public companion object
}
