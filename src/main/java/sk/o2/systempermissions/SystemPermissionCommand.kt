/*
 * Tells the permission store to check a manifest permission or assume it granted.
 */
package sk.o2.systempermissions

internal sealed class SystemPermissionCommand {
    data object AssumeGranted : SystemPermissionCommand()
    data class DoRequest(val permission: String) : SystemPermissionCommand()
}
