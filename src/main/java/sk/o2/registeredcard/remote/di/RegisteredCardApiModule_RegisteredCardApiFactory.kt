/*
 * Dagger factory for RegisteredCardApi. Each get call asks the Retrofit provider for an instance
 * and has Retrofit create the interface implementation.
 */
package sk.o2.registeredcard.remote.di

import dagger.internal.Factory
import javax.inject.Provider
import retrofit2.Retrofit
import sk.o2.registeredcard.remote.RegisteredCardApi

internal class RegisteredCardApiModule_RegisteredCardApiFactory(
  private val retrofit: Provider<Retrofit>,
) : Factory<RegisteredCardApi> {
  override fun get(): RegisteredCardApi = retrofit.get().create(RegisteredCardApi::class.java)

  internal companion object
}
