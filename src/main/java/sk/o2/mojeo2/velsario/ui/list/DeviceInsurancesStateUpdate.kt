/*
 * Returns a state reducer that replaces both insurance lists in a copy of State and keeps every
 * other field.
 */
package sk.o2.mojeo2.velsario.ui.list

internal fun DeviceInsurancesStateUpdate(
    activeInsurances: List<VelsaRioRow>,
    inactiveInsurances: List<VelsaRioRow>,
): DeviceInsurancesViewModel.State.() -> DeviceInsurancesViewModel.State = {
    copy(
        activeInsurances = activeInsurances,
        inactiveInsurances = inactiveInsurances,
    )
}
