package sk.o2.mojeo2.multisim.order.delivery.edit

import sk.o2.validation.ValidatorStatus

/**
 * An empty map counts as invalid; every field must be Valid.
 */
internal val Map<FieldType, FieldState>.isFormValid
    get() = isNotEmpty() && all { it.value.validationStatus == ValidatorStatus.Valid }
