/*
 * A Dagger Factory that builds a fresh DraraTecBundlingVisibilityConfigParseEntry with no
 * arguments on every get() call. The shared INSTANCE in the companion lets callers reuse one
 * factory object rather than creating their own.
 */
package sk.o2.mojeo2.draratec.setupwizard.summary

import dagger.internal.Factory

class DraraTecBundlingVisibilityConfigParseEntry_Factory :
    Factory<DraraTecBundlingVisibilityConfigParseEntry> {
  override fun get(): DraraTecBundlingVisibilityConfigParseEntry {
    return DraraTecBundlingVisibilityConfigParseEntry()
  }

  companion object {
    @JvmField
    val INSTANCE: DraraTecBundlingVisibilityConfigParseEntry_Factory =
    DraraTecBundlingVisibilityConfigParseEntry_Factory()
  }
}
