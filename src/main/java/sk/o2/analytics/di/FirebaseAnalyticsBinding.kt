/*
 * Contributes one FirebaseAnalytics per app scope to the app graph, wrapping the Firebase SDK
 * instance for the injected context in RealFirebaseAnalytics.
 */
package sk.o2.analytics.di

import android.content.Context

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.Provides
import dev.zacsweers.metro.SingleIn

import sk.o2.analytics.FirebaseAnalytics
import sk.o2.analytics.RealFirebaseAnalytics
import sk.o2.base.EnvironmentConfig

@ContributesTo(AppScope::class)
interface FirebaseAnalyticsBinding {
    /**
     * Because the provider is scoped to AppScope, getInstance runs once, when the binding is first
     * needed.
     */
    @Provides
    @SingleIn(AppScope::class)
    fun provideFirebaseAnalytics(environmentConfig: EnvironmentConfig, context: Context): FirebaseAnalytics =
        RealFirebaseAnalytics(com.google.firebase.analytics.FirebaseAnalytics.getInstance(context))
}
