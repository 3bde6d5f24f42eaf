/*
 * Declares an empty interface that the approvals management controller implements.
 */
package sk.o2.mojeo2.other.consent.bundling2

interface Bundling2ApprovalsManagementNavigator
