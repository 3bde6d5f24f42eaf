/*
 * Dagger factory type registered for the global module's Retrofit binding.
 */
package sk.o2.global.di

import dagger.internal.Factory
import retrofit2.Retrofit

public class GlobalModule_GlobalRetrofitFactory : Factory<Retrofit> {
  public override fun `get`(): Retrofit = throw NullPointerException()

  public companion object
}
