package sk.o2.mojeo2.permissions.denied

import sk.o2.mojeo2.systempermissions.denied.SystemPermissionDeniedType

/**
 * The permission whose denial the dialog explains: the same types as the system permission dialog.
 */
typealias PermissionDeniedType = SystemPermissionDeniedType
