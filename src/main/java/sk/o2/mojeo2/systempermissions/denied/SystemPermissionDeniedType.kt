package sk.o2.mojeo2.systempermissions.denied

/**
 * The permission whose denial the dialog explains. Stored in the controller's bundle by ordinal.
 */
enum class SystemPermissionDeniedType {
    CONTACTS,
    CAMERA,
}
