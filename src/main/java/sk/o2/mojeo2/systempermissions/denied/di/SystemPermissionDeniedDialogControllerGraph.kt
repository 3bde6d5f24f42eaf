/*
 * Adds an accessor for the view-model factory to the app-scoped dependency graph.
 */
package sk.o2.mojeo2.systempermissions.denied.di

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesTo

@ContributesTo(AppScope::class)
interface SystemPermissionDeniedDialogControllerGraph {
    val systemPermissionDeniedViewModelFactory: SystemPermissionDeniedViewModelFactory
}
