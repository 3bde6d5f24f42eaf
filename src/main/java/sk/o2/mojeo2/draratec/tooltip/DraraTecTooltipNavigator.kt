package sk.o2.mojeo2.draratec.tooltip

/**
 * A navigation contract for the tooltip; it declares no members, so implementing it adds no
 * behaviour.
 */
interface DraraTecTooltipNavigator {
}
