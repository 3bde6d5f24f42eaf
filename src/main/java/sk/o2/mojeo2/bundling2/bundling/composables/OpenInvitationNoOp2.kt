/*
 * Declares a private empty no-argument lambda that only returns Unit when invoked.
 */
package sk.o2.mojeo2.bundling2.bundling.composables

private val OpenInvitationNoOp2: () -> Unit = {}
