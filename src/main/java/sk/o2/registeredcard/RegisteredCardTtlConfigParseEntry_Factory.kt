/*
 * Dependency-free factory returning a fresh RegisteredCardTtlConfigParseEntry on each get().
 */
package sk.o2.registeredcard

import dagger.internal.Factory

class RegisteredCardTtlConfigParseEntry_Factory : Factory<RegisteredCardTtlConfigParseEntry> {
  override fun get(): RegisteredCardTtlConfigParseEntry {
    return RegisteredCardTtlConfigParseEntry()
  }

  companion object {
    /**
     * Stateless, so one shared factory instance suffices.
     */
    @JvmField
    val INSTANCE = RegisteredCardTtlConfigParseEntry_Factory()
  }
}
