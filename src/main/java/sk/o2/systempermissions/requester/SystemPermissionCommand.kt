/*
 * Result of mapping a SystemPermission: skip the system check, or request this manifest permission
 * string.
 */
package sk.o2.systempermissions.requester

sealed class SystemPermissionCommand {
    data object AssumeGranted : SystemPermissionCommand()
    data class DoRequest(val permission: String) : SystemPermissionCommand()
}
