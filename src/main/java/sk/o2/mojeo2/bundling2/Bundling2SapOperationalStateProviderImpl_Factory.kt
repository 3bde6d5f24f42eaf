/*
 * Dagger Factory type for Bundling2SapOperationalStateProviderImpl, with an empty companion
 * object.
 */
package sk.o2.mojeo2.bundling2

import dagger.internal.Factory

public class Bundling2SapOperationalStateProviderImpl_Factory :
    Factory<Bundling2SapOperationalStateProviderImpl> {
  public override fun `get`(): Bundling2SapOperationalStateProviderImpl = throw NullPointerException()

  public companion object {
  }
}
