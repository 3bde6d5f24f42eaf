/*
 * Builds GooglePayClientProviderImpl from a Context and an EnvironmentConfig, which arrive as
 * InstanceFactory providers and are stored untyped as Provider<*>. A Json from
 * SerializationModule_JsonFactory.json() is also taken on each call.
 */
package sk.o2.payment.nativeauthorizer

import android.content.Context
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import sk.o2.base.EnvironmentConfig
import sk.o2.serialization.SerializationModule_JsonFactory

public class GooglePayClientProviderImpl_Factory(
  contextProvider: InstanceFactory<*>,
  configProvider: InstanceFactory<*>,
) : Factory<GooglePayClientProviderImpl> {
  @JvmField
  public val contextProvider: Provider<*> = contextProvider

  @JvmField
  public val configProvider: Provider<*> = configProvider

  /**
   * Both casts happen at call time, so a provider holding the wrong type fails here with
   * ClassCastException.
   */
  override fun `get`(): GooglePayClientProviderImpl = GooglePayClientProviderImpl(contextProvider.get() as Context,
      SerializationModule_JsonFactory.json(), configProvider.get() as EnvironmentConfig)

  public companion object
}
