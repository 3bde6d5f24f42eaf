package sk.o2.mojeo2.turboboost

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * The subscriber's turbo boost: its public [state], the failures of its actions and the actions.
 */
interface TurboBooster {
    val state: StateFlow<State>
    val eventFlow: Flow<Error>

    fun evaluate()
    fun activate()
    fun reactivate()

    sealed class Reactivation {
        data object EligibleToReactivate : Reactivation()
        data object IneligibleToReactivate : Reactivation()
        data object Reactivating : Reactivation()
        data object ReactivationProcessing : Reactivation()
    }

    sealed class Error {
        data class ActivationFailed(val throwable: Throwable) : Error()
        data class ReactivationFailed(val throwable: Throwable) : Error()
        data class EvaluationFailed(val throwable: Throwable) : Error()
    }

    sealed class State {
        data object Invalid : State()

        sealed class Valid : State() {
            abstract val metadata: TurboBoostMetadata

            sealed class Speed : Valid() {
                data class EligibleToEvaluate(override val metadata: TurboBoostMetadata) : Speed()
                data class IneligibleToEvaluate(override val metadata: TurboBoostMetadata) : Speed()
                data class Evaluating(override val metadata: TurboBoostMetadata) : Speed()
                data class EligibleToActivate(override val metadata: TurboBoostMetadata, val veryFastNetwork: Boolean) : Speed()
                data class IneligibleToActivate(override val metadata: TurboBoostMetadata) : Speed()
            }

            sealed class Data : Valid() {
                data class EligibleToActivate(override val metadata: TurboBoostMetadata) : Data()
                data class IneligibleToActivate(override val metadata: TurboBoostMetadata) : Data()
            }

            data class Activating(override val metadata: TurboBoostMetadata) : Valid()
            data class ActivationProcessing(override val metadata: TurboBoostMetadata) : Valid()
            data class Active(override val metadata: TurboBoostMetadata, val validTo: Long, val reactivation: Reactivation) : Valid()
        }
    }
}
