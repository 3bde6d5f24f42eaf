package sk.o2.dynamiclink

import dagger.internal.Factory

/**
 * Factory whose get() throws NullPointerException on every call, never producing a
 * DynamicLinkApiClientImpl.
 */
public class DynamicLinkApiClientImpl_Factory : Factory<DynamicLinkApiClientImpl> {
  override fun get(): DynamicLinkApiClientImpl = throw NullPointerException()

  public companion object
}
