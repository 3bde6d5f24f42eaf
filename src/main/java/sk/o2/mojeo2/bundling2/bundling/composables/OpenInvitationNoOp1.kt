/*
 * Holds a private no-argument lambda that does nothing when it is called.
 */
package sk.o2.mojeo2.bundling2.bundling.composables

private val OpenInvitationNoOp1: () -> Unit = {}
