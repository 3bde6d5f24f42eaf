/*
 * Creates ServiceUiCategoryTtlConfigParseEntry through its no-argument constructor, so every get()
 * returns a new instance.
 */
package sk.o2.mojeo2.services.uicategory

import dagger.internal.Factory

/**
 * Dagger factory for [ServiceUiCategoryTtlConfigParseEntry].
 */
public class ServiceUiCategoryTtlConfigParseEntry_Factory :
    Factory<ServiceUiCategoryTtlConfigParseEntry> {
  override fun get(): ServiceUiCategoryTtlConfigParseEntry = ServiceUiCategoryTtlConfigParseEntry()

  public companion object {
    // @JvmField exposes INSTANCE as a plain static field, letting callers share this
    // dependency-free factory.
    @JvmField
    public val INSTANCE: ServiceUiCategoryTtlConfigParseEntry_Factory =
        ServiceUiCategoryTtlConfigParseEntry_Factory()
  }
}
