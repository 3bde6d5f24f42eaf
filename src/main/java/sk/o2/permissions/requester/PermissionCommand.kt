/*
 * Either treat access as granted, or request one platform permission.
 */
package sk.o2.permissions.requester

sealed class PermissionCommand {
  data object AssumeGranted : PermissionCommand()
  data class DoRequest(val permission: String) : PermissionCommand()
}
