package sk.o2.nbo.remote

import dagger.internal.Factory
import dagger.internal.Provider
import retrofit2.Retrofit
import sk.o2.net.ApiHelper

public class NboApiClientV2_Factory(
  public val retrofitProvider: Provider<Retrofit>,
  public val apiHelperProvider: Provider<ApiHelper>,
) : Factory<NboApiClientV2> {
  /**
   * Each call builds a new client from whatever the two providers return at that moment.
   */
  public override fun `get`(): NboApiClientV2 = NboApiClientV2(retrofitProvider.get(),
      apiHelperProvider.get())

  public companion object
}
