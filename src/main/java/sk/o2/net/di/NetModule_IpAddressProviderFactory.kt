/*
 * Supplies Dagger with an IpAddressProvider by constructing a new IpAddressProviderImpl on every
 * get call.
 */
package sk.o2.net.di

import dagger.internal.Factory
import sk.o2.net.IpAddressProvider
import sk.o2.net.IpAddressProviderImpl

public class NetModule_IpAddressProviderFactory : Factory<IpAddressProvider> {
  public override fun `get`(): IpAddressProvider = IpAddressProviderImpl()

  public companion object {
    // The factory holds no state, so this single instance can serve every lookup, even though each
    // get still returns a new object.
    @JvmField
    public val INSTANCE: NetModule_IpAddressProviderFactory = NetModule_IpAddressProviderFactory()
  }
}
