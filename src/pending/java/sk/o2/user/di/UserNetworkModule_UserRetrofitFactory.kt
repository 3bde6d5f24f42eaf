package sk.o2.user.di

import dagger.internal.Factory
import dagger.internal.Provider

import okhttp3.OkHttpClient

import retrofit2.Retrofit

public class UserNetworkModule_UserRetrofitFactory(
  private val okHttpClientProvider: Provider<OkHttpClient>,
  private val retrofitProvider: Provider<Retrofit>
) : Factory<Retrofit> {
  public override fun `get`(): Retrofit {
    val okHttpClient = okHttpClientProvider.get()
    val retrofit = retrofitProvider.get()
    // Reuses the shared Retrofit setup but swaps in the user OkHttpClient, so calls carry its
    // token handling.
    return retrofit.newBuilder().client(okHttpClient).build()
  }
}
