/*
 * Dagger Factory class typed for SubscriberDeletedOrResetUiHelperImpl, with no constructor
 * dependencies and an empty companion object.
 */
package sk.o2.acitivtyuihelper

import dagger.internal.Factory

class SubscriberDeletedOrResetUiHelperImpl_Factory : Factory<SubscriberDeletedOrResetUiHelperImpl> {
  override fun get(): SubscriberDeletedOrResetUiHelperImpl = throw NullPointerException()

  companion object
}
