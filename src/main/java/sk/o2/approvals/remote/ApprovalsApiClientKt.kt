/*
 * Declares an internal class with an explicit no-argument constructor and no members.
 */
package sk.o2.approvals.remote

internal class ApprovalsApiClientKt constructor()
