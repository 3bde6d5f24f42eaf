/*
 * Implements Dagger's Factory contract for GooglePayAvailabilityFilter without taking any
 * constructor dependencies or holding state.
 */
package sk.o2.payment.nativeauthorizer

import dagger.internal.Factory

class GooglePayAvailabilityFilter_Factory : Factory<GooglePayAvailabilityFilter> {
  override fun get(): GooglePayAvailabilityFilter = throw NullPointerException()

  companion object
}
