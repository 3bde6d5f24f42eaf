/*
 * Models the three shapes a service detail body can take: plain, a list of selectable options with
 * reset price and size, or a list of parameter rows. An Options body keeps both the current pick
 * and the original one, and withSelectedOption moves the pick while keeping each item's flag in
 * step.
 */
package sk.o2.mojeo2.services.detail

import sk.o2.services.ServiceOptionItemId
import sk.o2.services.ServiceOptionsId

sealed class ServiceDetailItemBody {
    data object Simple : ServiceDetailItemBody()

    /**
     * selectedOption always matches the item marked isSelected, and withSelectedOption leaves
     * originalSelectedOption unchanged, so the two can be compared to tell whether the pick moved.
     */
    data class Options(
        val id: ServiceOptionsId,
        val resetPrice: Double,
        val resetFUSize: Long,
        val optionItems: List<OptionItem>,
        val selectedOption: ServiceOptionItemId?,
        val originalSelectedOption: ServiceOptionItemId?,
    ) : ServiceDetailItemBody() {

        /**
         * The same options with optionId (or none) as the picked one.
         */
        fun withSelectedOption(optionId: ServiceOptionItemId?): Options = copy(
            selectedOption = optionId,
            optionItems = optionItems.map { it.copy(isSelected = it.id == optionId) },
        )

        data class OptionItem(
            val id: ServiceOptionItemId,
            val name: String,
            val description: String,
            val isSelected: Boolean,
            val isEnabled: Boolean,
        )
    }

    data class Parameters(
        val parameters: List<ParameterItem>,
    ) : ServiceDetailItemBody() {

        data class ParameterItem(
            val id: String,
            val title: String,
            val value: String,
            val contactName: String?,
        )
    }
}
