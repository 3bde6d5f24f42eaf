package sk.o2.push.fcm.di

import android.app.NotificationManager

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.Provides

import sk.o2.mojeo2.App
import sk.o2.push.fcm.DorsalinFcmServiceDelegate
import sk.o2.push.fcm.RealDorsalinFcmServiceDelegate

@ContributesTo(AppScope::class)
interface DorsalinFcmServiceDelegateBinding {

    /**
     * Binds the real Dorsalin delegate in app scope, so tokens and messages reach the Dorsalin SDK.
     */
    @Provides
    fun dorsalinFcmServiceDelegate(
        application: App,
        notificationManager: NotificationManager,
    ): DorsalinFcmServiceDelegate = RealDorsalinFcmServiceDelegate(application, notificationManager)
}
