package sk.o2.push.fcm.di

import android.app.Application
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.Provides
import sk.o2.mojeo2.App

/**
 * The application the root graph is created with is App (App.onCreate passes itself); classes that
 * name App itself (the Dorsalin FCM delegate) get it here.
 */
@ContributesTo(AppScope::class)
interface AppBinding {
    @Provides
    fun app(application: Application): App = application as App
}
