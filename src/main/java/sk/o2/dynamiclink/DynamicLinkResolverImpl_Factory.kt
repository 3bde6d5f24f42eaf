package sk.o2.dynamiclink

import dagger.internal.Factory

/**
 * Factory whose get() throws NullPointerException on every call, never producing a
 * DynamicLinkResolverImpl.
 */
public class DynamicLinkResolverImpl_Factory : Factory<DynamicLinkResolverImpl> {
  override fun get(): DynamicLinkResolverImpl = throw NullPointerException()

  public companion object
}
