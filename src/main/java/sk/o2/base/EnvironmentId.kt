package sk.o2.base

/**
 * Backend environment the build talks to. Callers compare ordinals too: keep this order.
 */
enum class EnvironmentId {
    DEV_MSISDN,
    DEV,
    NPRD,
    PROD,
}
