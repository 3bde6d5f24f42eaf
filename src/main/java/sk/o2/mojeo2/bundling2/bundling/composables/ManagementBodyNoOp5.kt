/*
 * Declares a private no-argument callback that performs no action when invoked.
 */
package sk.o2.mojeo2.bundling2.bundling.composables

private val ManagementBodyNoOp5: () -> Unit = {}
