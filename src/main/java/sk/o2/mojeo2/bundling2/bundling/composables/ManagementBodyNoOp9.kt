/*
 * Holds a private no-argument lambda with an empty body, returning Unit.
 */
package sk.o2.mojeo2.bundling2.bundling.composables

@Suppress("MatchingDeclarationName")
private val ManagementBodyNoOp9: () -> Unit = {}
