/*
 * Implements Dagger's Factory contract for the Scoped type, under the naming of
 * GiftForwarderScopedModule.
 */
package sk.o2.mojeo2.giftforwarding.di

import dagger.internal.Factory
import sk.o2.scoped.Scoped

class GiftForwarderScopedModule_GiftForwarderScopedFactory : Factory<Scoped> {
  override fun get(): Scoped = throw NullPointerException()
}
