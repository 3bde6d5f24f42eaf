package sk.o2.mojeo2.permissions.denied

/**
 * The constructor writes the type under this key and createViewModel reads it back.
 */
internal const val KEY_PERMISSION_TYPE = "key.permission_type"
