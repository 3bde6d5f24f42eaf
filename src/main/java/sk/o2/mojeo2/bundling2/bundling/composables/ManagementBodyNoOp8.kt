/*
 * Keeps a private empty lambda that takes no arguments and returns Unit.
 */
package sk.o2.mojeo2.bundling2.bundling.composables

private val ManagementBodyNoOp8: () -> Unit = {}
