/*
 * Actions a leave-group confirmation screen can request from its owner: confirm leaving, or close.
 */
package sk.o2.mojeo2.bundling.leavegroup

internal interface LeaveGroupConfirmationNavigator {

    fun leaveGroup()
    fun close()
}
