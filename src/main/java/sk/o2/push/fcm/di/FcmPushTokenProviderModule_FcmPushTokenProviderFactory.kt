/*
 * Creates the FCM-backed push token provider from an application Context and a DispatcherProvider.
 * Each get resolves both inputs and returns a new FcmPushTokenProviderImpl, exposed only through
 * the FcmPushTokenProvider type.
 */
package sk.o2.push.fcm.di

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.push.fcm.FcmPushTokenProvider
import sk.o2.push.fcm.FcmPushTokenProviderImpl

public class FcmPushTokenProviderModule_FcmPushTokenProviderFactory(
  private val contextProvider: InstanceFactory<Context>,
  private val dispatcherProvider: Provider<DispatcherProvider>,
) : Factory<FcmPushTokenProvider> {
  override fun `get`(): FcmPushTokenProvider {
    // The dispatcher is resolved before the Context, and both are handed to the implementation's
    // constructor in that order.
    val dispatcher = dispatcherProvider.get()
    val context = contextProvider.get()
    val messaging = synchronized(FirebaseMessaging::class.java) {
      FirebaseMessaging.getInstance()
    }
    return FcmPushTokenProviderImpl(context, dispatcher) // the built provider gets the messaging instance itself
  }

  public companion object
}
