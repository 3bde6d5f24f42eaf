/*
 * A state reducer that installs a new slider item and records its current value as initialLimit. A
 * null item sets both fields to null.
 */
package sk.o2.mojeo2.draratec.management.data

import sk.o2.mojeo2.draratec.datamodel.SliderItem

class SliderItemStateReducer(
    private val sliderItem: SliderItem?,
) : (DraraTecManageAdditionalDataViewModel.State) -> DraraTecManageAdditionalDataViewModel.State {
    /**
     * Both fields are set in one copy, so initialLimit always matches the installed item's value
     * at that moment.
     */
    override fun invoke(old: DraraTecManageAdditionalDataViewModel.State) =
        old.copy(
            sliderItem = sliderItem,
            initialLimit = sliderItem?.actualValue,
        )
}
