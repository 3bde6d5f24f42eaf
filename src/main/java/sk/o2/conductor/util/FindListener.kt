package sk.o2.conductor.util

import com.bluelinelabs.conductor.Controller

/**
 * The controller that listens to this one: its target controller, else its parent. The cast is
 * unchecked, so a listener of another type fails where the caller uses it.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Controller.findListener(): T? = (targetController ?: parentController) as T?
