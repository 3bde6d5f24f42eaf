/*
 * Exposes the app-qualified OkHttpClient in the app-scope graph, so the player can look it up at
 * runtime.
 */
package sk.o2.stories.ui

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesTo
import okhttp3.OkHttpClient
import sk.o2.base.di.AppQualifier

@ContributesTo(AppScope::class)
interface ExoPlayerUtilsGraph {

    @AppQualifier
    val okHttpClient: OkHttpClient
}
