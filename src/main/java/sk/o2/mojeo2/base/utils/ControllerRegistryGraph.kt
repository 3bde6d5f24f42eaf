/*
 * Adds to the app-scope dependency graph an accessor through which controllers fetch the
 * ControllerRegistry via Graphs.requireGraph.
 */
package sk.o2.mojeo2.base.utils

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesTo

import sk.o2.base.di.Graph
import sk.o2.mojeo2.base.ControllerRegistry

@ContributesTo(AppScope::class)
interface ControllerRegistryGraph : Graph {
    val controllerRegistry: ControllerRegistry
}
