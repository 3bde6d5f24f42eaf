/*
 * Describes how a permission check resolves: assumed granted, or checked by platform name.
 */
package sk.o2.permissions

internal sealed class PermissionCommand {

    data object AssumeGranted : PermissionCommand()

    data class DoRequest(val permission: String) : PermissionCommand()
}
