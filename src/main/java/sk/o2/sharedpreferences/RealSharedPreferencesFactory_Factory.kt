/*
 * Supplies RealSharedPreferencesFactory to Dagger: each get() call resolves the Context from its
 * instance factory, casts it and constructs a new instance.
 */
package sk.o2.sharedpreferences

import android.content.Context

import dagger.internal.Factory
import dagger.internal.InstanceFactory

public class RealSharedPreferencesFactory_Factory(
  public val contextProvider: InstanceFactory<*>,
) : Factory<RealSharedPreferencesFactory> {
  override fun `get`(): RealSharedPreferencesFactory {
    val context = contextProvider.`get`() as Context
    return RealSharedPreferencesFactory(context)
  }

  public companion object
}
