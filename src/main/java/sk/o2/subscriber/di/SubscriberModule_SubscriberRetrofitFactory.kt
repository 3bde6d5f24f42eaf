/*
 * Dagger factory for a subscriber Retrofit that reuses the injected Retrofit setup with a
 * different OkHttpClient.
 */
package sk.o2.subscriber.di

import dagger.internal.Factory
import dagger.internal.Provider
import okhttp3.OkHttpClient
import retrofit2.Retrofit

public class SubscriberModule_SubscriberRetrofitFactory(
    public val clientProvider: Provider<OkHttpClient>,
    public val retrofitProvider: Provider<Retrofit>,
) : Factory<Retrofit> {
  public override fun `get`(): Retrofit {
    val client = clientProvider.`get`()
    val retrofit = retrofitProvider.`get`()
    // newBuilder copies the injected Retrofit's settings, so only the client changes and the
    // injected instance stays as it was.
    return retrofit.newBuilder().client(client).build()
  }

  public companion object
}
