/*
 * Dagger factory that creates a new Bundling2AvailabilityProviderImpl on every get(). A single
 * shared INSTANCE is enough because the constructor takes no dependencies.
 */
package sk.o2.mojeo2.bundling2

import dagger.internal.Factory

public class Bundling2AvailabilityProviderImpl_Factory : Factory<Bundling2AvailabilityProviderImpl>
    {
  override fun get(): Bundling2AvailabilityProviderImpl {
    return Bundling2AvailabilityProviderImpl()
  }

  public companion object {
    @JvmField
    public val INSTANCE = Bundling2AvailabilityProviderImpl_Factory()
  }
}
