/*
 * Supplies FirebaseAppInstanceIdProviderImpl to Dagger: each get() reads a Context from the held
 * provider and passes it to newInstance, so every call builds a fresh object.
 */
package sk.o2.mojeo2.onboarding.appinstanceid

import android.content.Context
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider

internal class FirebaseAppInstanceIdProviderImpl_Factory(
  contextProvider: InstanceFactory<*>,
) : Factory<FirebaseAppInstanceIdProviderImpl> {
  @JvmField
  val contextProvider: Provider<*>

  init {
    this.contextProvider = contextProvider;
  }

  override fun get(): FirebaseAppInstanceIdProviderImpl {
    // The cast throws ClassCastException if the provider yields anything other than a Context.
    return newInstance(contextProvider.get() as Context);
  }

  companion object {
    @JvmStatic
    fun newInstance(context: Context): FirebaseAppInstanceIdProviderImpl =
        FirebaseAppInstanceIdProviderImpl(context);
  }
}
