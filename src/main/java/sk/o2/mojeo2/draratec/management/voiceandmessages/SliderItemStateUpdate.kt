/*
 * State transform that installs a slider item and records its actualValue as initialLimit. For
 * example, an actualValue of 50 sets both to 50, and a null item clears both.
 */
package sk.o2.mojeo2.draratec.management.voiceandmessages

import sk.o2.mojeo2.draratec.datamodel.SliderItem

internal class SliderItemStateUpdate(val sliderItem: SliderItem?): Function1<DraraTecManageAdditionalVoiceAndMessagesViewModel.State,
        DraraTecManageAdditionalVoiceAndMessagesViewModel.State> {
    override fun invoke(state: DraraTecManageAdditionalVoiceAndMessagesViewModel.State): DraraTecManageAdditionalVoiceAndMessagesViewModel.State {
        return state.copy(sliderItem = this.sliderItem, initialLimit = this.sliderItem?.actualValue)
    }
}
