/*
 * Contract for feeding values in and observing their validation statuses.
 */
package sk.o2.validation

import kotlinx.coroutines.flow.Flow

interface Validator {
    val statusFlow: Flow<ValidatorStatus>
    suspend fun validate(value: String, immediate: Boolean)
}
