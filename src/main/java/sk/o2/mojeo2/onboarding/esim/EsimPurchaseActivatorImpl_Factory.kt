/*
 * Implements Dagger's Factory contract for EsimPurchaseActivatorImpl, alongside an empty companion
 * object.
 */
package sk.o2.mojeo2.onboarding.esim

import dagger.internal.Factory

class EsimPurchaseActivatorImpl_Factory : Factory<EsimPurchaseActivatorImpl> {
  override fun get(): EsimPurchaseActivatorImpl = throw NullPointerException()

  companion object
}
