package sk.o2.services

/**
 * How a service's usage can be reset: none, by adding units, by a full reset, or by restoring the speed.
 */
enum class ServiceResetType {
    NONE,
    ADD,
    RESET,
    SPEED,
}
