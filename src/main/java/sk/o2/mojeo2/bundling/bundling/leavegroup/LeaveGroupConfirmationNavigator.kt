/*
 * A marker interface with no members, implemented by the dialog controller.
 */
package sk.o2.mojeo2.bundling.bundling.leavegroup

interface LeaveGroupConfirmationNavigator
