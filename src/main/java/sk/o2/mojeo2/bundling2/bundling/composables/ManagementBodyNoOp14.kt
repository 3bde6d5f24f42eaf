/*
 * Holds a private no-argument lambda whose body does nothing when called.
 */
package sk.o2.mojeo2.bundling2.bundling.composables

private val ManagementBodyNoOp14: () -> Unit = {}
