/*
 * Declares an interface with no members, which the bundling controller implements as its
 * navigator.
 */
package sk.o2.mojeo2.other.consent.bundling

interface BundlingApprovalsManagementNavigator
