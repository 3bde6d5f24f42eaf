/*
 * Holds a private no-argument lambda with an empty body, doing nothing.
 */
package sk.o2.mojeo2.bundling2.bundling.composables

private val ManagementBodyNoOp15: () -> Unit = {}
