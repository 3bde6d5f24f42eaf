/*
 * Creates a new LocaleProviderImpl, which has no dependencies, on every get call.
 */
package sk.o2.language

import dagger.internal.Factory

internal class LocaleProviderImpl_Factory : Factory<LocaleProviderImpl> {
  public override fun `get`(): LocaleProviderImpl = LocaleProviderImpl()
}
