/*
 * Implements Dagger's Factory contract for GiftForwardingViewModelFactory, so it can be passed
 * wherever such a provider is expected.
 */
package sk.o2.mojeo2.giftforwarding.di

import dagger.internal.Factory

class GiftForwardingViewModelFactory_Factory : Factory<GiftForwardingViewModelFactory> {
  override fun get(): GiftForwardingViewModelFactory = throw NullPointerException()
}
