package sk.o2.push.fcm.di

import dagger.Module
import dagger.Provides

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.base.di.AppScope

import sk.o2.push.fcm.FcmPushTokenProvider
import sk.o2.push.fcm.FcmServiceDelegate
import sk.o2.push.fcm.InternalFcmServiceDelegate
import sk.o2.push.router.PushMessageRouterImpl

/**
 * A Dagger module, also contributed to AppScope, that provides the internal delegate alone, with
 * no forwarding to Dorsalin.
 */
@Module
@ContributesTo(AppScope::class)
class InternalFcmServiceDelegateModule {

    @Provides
    fun internalFcmServiceDelegate(
        messageRouter: PushMessageRouterImpl,
        pushTokenProvider: FcmPushTokenProvider,
    ): FcmServiceDelegate = InternalFcmServiceDelegate(messageRouter, pushTokenProvider)
}
