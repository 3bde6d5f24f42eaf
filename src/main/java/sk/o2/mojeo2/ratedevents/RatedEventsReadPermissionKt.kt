package sk.o2.mojeo2.ratedevents

/**
 * onRequestPermissionsResult tracks the contacts permission outcome only for results carrying this
 * code.
 */
internal const val REQUEST_CODE: Int = 234
