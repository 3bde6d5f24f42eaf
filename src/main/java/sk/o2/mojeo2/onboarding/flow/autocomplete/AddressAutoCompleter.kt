/*
 * Callers push raw query text through query and watch each lookup's progress as a flow of Status
 * values.
 */
package sk.o2.mojeo2.onboarding.flow.autocomplete

import kotlinx.coroutines.flow.Flow

interface AddressAutoCompleter {

    fun query(value: String)

    fun observeStatus(): Flow<Status>

    sealed class Status {
        data object IncompleteQuery : Status()

        sealed class ValidQuery : Status() {
            data class Fail(val throwable: Throwable) : ValidQuery()
            data object Processing : ValidQuery()
            /**
             * The list is untyped, so consumers must cast its elements.
             */
            data class Ready(val data: List<*>) : ValidQuery()
        }
    }
}
