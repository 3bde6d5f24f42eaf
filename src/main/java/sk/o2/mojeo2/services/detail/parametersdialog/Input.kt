package sk.o2.mojeo2.services.detail.parametersdialog

import sk.o2.validation.ValidatorStatus

/**
 * One editable parameter of the service as the user fills it in: the parameter id, its label, the
 * kind of value (which picks the keyboard and the validator), the typed value and how the
 * validator judged it.
 */
data class Input(
    val id: String,
    val label: String,
    val type: Type,
    val value: String,
    val status: ValidatorStatus,
    val isMandatory: Boolean,
) {
    enum class Type {
        MSISDN,
        EMAIL,
    }
}

internal fun List<Input>.withReplacedValueFor(id: String, value: String): List<Input> =
    map { if (it.id == id) it.copy(value = value) else it }

internal fun List<Input>.withReplacedStatusFor(id: String, status: ValidatorStatus): List<Input> =
    map { if (it.id == id) it.copy(status = status) else it }
