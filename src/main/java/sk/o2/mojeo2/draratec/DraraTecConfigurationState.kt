package sk.o2.mojeo2.draratec

/**
 * Whether the kid SIM tariff says its setup was done; UNDEFINED when the tariff or its flag is
 * missing.
 */
enum class DraraTecConfigurationState {
    UNDEFINED,
    ALREADY_CONFIGURED,
    NOT_CONFIGURED_YET,
}
