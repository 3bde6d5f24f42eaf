package sk.o2.systempermissions

/**
 * Android runtime permissions the app asks for.
 */
enum class SystemPermission {
    CAMERA,
    FINE_LOCATION,
    COARSE_LOCATION,
    READ_PHONE_STATE,
    READ_CONTACTS,
    WRITE_EXTERNAL_STORAGE,
    NOTIFICATIONS,
}
