/*
 * Declares a Dagger Factory class for BundlingSapOperationalStateProviderImpl, holding no
 * dependencies and an empty companion object.
 */
package sk.o2.mojeo2.bundling

import dagger.internal.Factory

class BundlingSapOperationalStateProviderImpl_Factory : Factory<BundlingSapOperationalStateProviderImpl> {
  override fun `get`(): BundlingSapOperationalStateProviderImpl {
    throw NullPointerException()
  }

  companion object {}
}
