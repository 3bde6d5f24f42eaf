package sk.o2.mojeo2.velsario

/**
 * Thrown on a 404 or an empty body when searching by IMEI.
 */
internal class DeviceNotFoundException : RuntimeException("Device Insurance not found")
