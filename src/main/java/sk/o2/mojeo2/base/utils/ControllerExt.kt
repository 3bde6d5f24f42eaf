@file:JvmName("ControllerExtKt")
@file:JvmMultifileClass

package sk.o2.mojeo2.base.utils

import com.bluelinelabs.conductor.Controller

import sk.o2.base.di.Graphs
import sk.o2.mojeo2.base.ControllerRegistry

/**
 * The registry comes from the graph that ControllerRegistryGraph contributes, not from this
 * controller.
 */
fun Controller.controllerRegistry(): ControllerRegistry =
    Graphs.requireGraph(ControllerRegistryGraph::class).controllerRegistry

/**
 * The registry for screens that open other screens; the same one for every controller.
 */
fun controllerRegistryOf(controller: Controller): ControllerRegistry = controller.controllerRegistry()

@JvmName("controllerRegistryOfReceiver")
fun Controller.controllerRegistryOf(): ControllerRegistry = controllerRegistry()
