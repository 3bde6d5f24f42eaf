package sk.o2.user.di

import dagger.internal.Factory

import javax.inject.Provider

import okhttp3.OkHttpClient

import retrofit2.Retrofit

public class UserModule_UserRetrofitFactory(
  userOkHttpClient: Provider<OkHttpClient>,
  baseRetrofit: Provider<Retrofit>,
) : Factory<Retrofit> {
  private val baseRetrofit: Provider<Retrofit>

  private val userOkHttpClient: Provider<OkHttpClient>

  init {
    this.baseRetrofit = baseRetrofit
    this.userOkHttpClient = userOkHttpClient
  }

  override fun get(): Retrofit {
    val client = userOkHttpClient.get()
    val retrofit = baseRetrofit.get()
    // The copy keeps the base Retrofit's URL and converters but uses the user client, so its auth
    // handling applies.
    return retrofit.newBuilder().client(client).build()
  }

  public companion object
}
