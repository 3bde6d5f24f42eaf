/*
 * Sealed, serializable base for tab arguments handed to BottomNavControllerHelper; subclasses must
 * share this module and package.
 */
package sk.o2.mojeo2.base

import kotlinx.serialization.Serializable
import sk.o2.conductor.util.BottomNavControllerHelper

@Serializable
sealed class BottomTabArgs : BottomNavControllerHelper.Tab.Args
