/*
 * Turns submitted strings into Pending, Valid or Invalid statuses using the predicate passed to
 * the constructor. submit pushes each value into a shared flow, and status reads that flow with
 * transformLatest. A newer input therefore cancels any check of an older one that is still waiting
 * or running.
 */
package sk.o2.mojeo2.base.validation

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.transformLatest

import sk.o2.base.value.ibanOrNull
import sk.o2.msisdn.toExtendedMsisdnOrNull
import sk.o2.msisdn.toMsisdnOrNull
import sk.o2.regex.RegexHelper

internal class InputValidator(private val validator: (String) -> Boolean) : Validator {
    /**
     * This flow keeps no replay, so inputs submitted while nothing collects status are lost.
     */
    private val inputs = MutableSharedFlow<Input>()

    override suspend fun submit(value: String, immediate: Boolean) {
        inputs.emit(Input(value, immediate))
    }

    override val status: Flow<ValidatorStatus> = inputs
        .transformLatest { input ->
            // Non-immediate input is reported as pending and debounced before validation
            if (!input.immediate) {
                emit(ValidatorStatus.Pending)
                // A new input within these 500 ms cancels this block, so only the last value typed
                // is validated.
                delay(500)
            }

            val isValid = validator(input.value)
            emit(if (isValid) ValidatorStatus.Valid else ValidatorStatus.Invalid)
        }
}

internal fun EmailValidator(): InputValidator = InputValidator { RegexHelper.isValidEmail(it) }
internal fun MsisdnValidator(): InputValidator = InputValidator { it.toMsisdnOrNull() != null }
internal fun ExtendedMsisdnValidator(): InputValidator = InputValidator { it.toExtendedMsisdnOrNull() != null }
internal fun IbanValidator(): InputValidator = InputValidator { ibanOrNull(it) != null }
