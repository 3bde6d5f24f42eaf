package sk.o2.mojeo2.draratec.tooltip

/**
 * The kid SIM limit a tooltip explains.
 */
enum class DraraTecTooltipType {
    ADDITIONAL_DATA,
    ADDITIONAL_VOICE_MESSAGES,
}
