/*
 * Implements Dagger's Factory contract for GooglePayAuthorizerFactoryImpl without taking any
 * constructor dependencies or holding state.
 */
package sk.o2.payment.nativeauthorizer

import dagger.internal.Factory

class GooglePayAuthorizerFactoryImpl_Factory : Factory<GooglePayAuthorizerFactoryImpl> {
  override fun get(): GooglePayAuthorizerFactoryImpl = throw NullPointerException()

  companion object
}
