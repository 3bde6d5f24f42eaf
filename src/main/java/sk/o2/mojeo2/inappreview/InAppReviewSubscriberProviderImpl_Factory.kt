/*
 * Builds InAppReviewSubscriberProviderImpl around a SubscriberRepository taken from its provider.
 */
package sk.o2.mojeo2.inappreview

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.mojeo2.subscriber.SubscriberRepository

class InAppReviewSubscriberProviderImpl_Factory(
  private val subscriberRepositoryProvider: Provider<SubscriberRepository>,
) : Factory<InAppReviewSubscriberProviderImpl> {
  /**
   * Reads the provider on each call, so every get() returns a new wrapper object.
   */
  override fun get(): InAppReviewSubscriberProviderImpl =
      InAppReviewSubscriberProviderImpl(subscriberRepositoryProvider.get())

  companion object
}
