package sk.o2.mojeo2.trackedorder.di

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesTo

/**
 * The body declares no bindings; the annotations alone contribute the module to AppScope.
 */
@dagger.Module
@ContributesTo(AppScope::class)
class TrackedOrderDeleterPushProcessorModule
