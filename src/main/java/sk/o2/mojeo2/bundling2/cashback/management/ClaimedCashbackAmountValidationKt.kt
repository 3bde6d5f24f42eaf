package sk.o2.mojeo2.bundling2.cashback.management

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

import sk.o2.validation.ValidatorStatus

// Emits Pending, then after a short delay whether the claimed amount is a positive
// multiple of 5 that does not exceed the open amount.
internal suspend fun FlowCollector<ValidatorStatus>.validate(data: ClaimedAmountValidationData) {
    emit(ValidatorStatus.Pending)
    delay(500)
    // Blank or non-integer text such as "10.5" gives null and is Invalid.
    val value = data.claimedAmountValue.toIntOrNull()
    // With openAmount 12.0, 10 is Valid, 15 exceeds it, and 12 is not a multiple of 5.
    emit(
        if (value != null && value > 0 && value <= data.openAmount && value % 5 == 0) ValidatorStatus.Valid else ValidatorStatus.Invalid,
    )
}
