/*
 * Checks text reactively. validate pushes each value into a shared flow, and statusFlow turns it
 * into a status using the given predicate. transformLatest cancels the running block when a new
 * value arrives, so only the newest input gets a final status.
 */
package sk.o2.validation

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.transformLatest

class InputValidator(
    private val isValid: (String) -> Boolean
) : Validator {

    /**
     * No replay or buffer, so a value emitted while nothing collects statusFlow is dropped.
     */
    private val inputFlow = MutableSharedFlow<Input>()

    // Non-immediate input reports Pending and is debounced before validation
    @OptIn(ExperimentalCoroutinesApi::class)
    override val statusFlow: Flow<ValidatorStatus> = inputFlow.transformLatest { input ->
        if (input.immediate) {
            emit(
                if (isValid(input.value)) ValidatorStatus.Valid
                else ValidatorStatus.Invalid
            )
        } else {
            emit(ValidatorStatus.Pending)
            // Typing "a" and then "ab" within 500 ms cancels this wait for "a", so only "ab" is
            // checked.
            delay(DEBOUNCE_DELAY)
            emit(
                if (isValid(input.value)) ValidatorStatus.Valid
                else ValidatorStatus.Invalid
            )
        }
    }

    override suspend fun validate(value: String, immediate: Boolean) =
        inputFlow.emit(
            Input(
                value = value,
                immediate = immediate
            )
        )
}
