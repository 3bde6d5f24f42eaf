/*
 * Dagger factory for InstallationKeyConfigParseEntry, which needs no dependencies; get() delegates
 * to newInstance and so returns a new entry on every call.
 */
package sk.o2.mojeo2.onboarding.auth

import dagger.internal.Factory

class InstallationKeyConfigParseEntry_Factory() : Factory<InstallationKeyConfigParseEntry> {
  override fun get(): InstallationKeyConfigParseEntry {
    return newInstance();
  }

  companion object {
    // Shared stateless factory instance
    @JvmField
    val INSTANCE: InstallationKeyConfigParseEntry_Factory = InstallationKeyConfigParseEntry_Factory();

    @JvmStatic
    fun newInstance(): InstallationKeyConfigParseEntry = InstallationKeyConfigParseEntry();
  }
}
