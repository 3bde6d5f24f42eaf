/*
 * Dependency-free factory returning a fresh LatestRegisteredCardConsentConfigParseEntry on each
 * get().
 */
package sk.o2.registeredcard

import dagger.internal.Factory

class LatestRegisteredCardConsentConfigParseEntry_Factory :
    Factory<LatestRegisteredCardConsentConfigParseEntry> {
  override fun get(): LatestRegisteredCardConsentConfigParseEntry {
    return LatestRegisteredCardConsentConfigParseEntry()
  }

  companion object {
    /**
     * The factory holds no state, so this single instance serves every caller.
     */
    @JvmField
    val INSTANCE = LatestRegisteredCardConsentConfigParseEntry_Factory()
  }
}
