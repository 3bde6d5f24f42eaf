package sk.o2.mojeo2.onboarding

/**
 * The kind of SIM the customer buys.
 */
enum class SimType {
    PHYSICAL_SIM,
    ESIM,
}
