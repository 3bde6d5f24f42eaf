package sk.o2.mojeo2.multisim.order.delivery.edit

import sk.o2.validation.ValidatorStatus

/** Variant 0 sets the field's value to [argument]; any other variant sets its validation status. */
internal class FieldStateUpdater(
    private val variant: Int,
    private val argument: Any?,
) : (FieldState) -> FieldState {
    override fun invoke(field: FieldState): FieldState {
        return when (variant) {
            // Throws ClassCastException when the argument's type does not match the variant.
            0 -> field.copy(value = argument as String)
            else -> field.copy(validationStatus = argument as ValidatorStatus)
        }
    }
}
