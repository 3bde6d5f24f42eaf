/*
 * Dagger Factory class typed for VersionUnsupportedUiHelperImpl, with no constructor dependencies
 * and an empty companion.
 */
package sk.o2.acitivtyuihelper

import dagger.internal.Factory

class VersionUnsupportedUiHelperImpl_Factory : Factory<VersionUnsupportedUiHelperImpl> {
  override fun get(): VersionUnsupportedUiHelperImpl = throw NullPointerException()

  companion object
}
