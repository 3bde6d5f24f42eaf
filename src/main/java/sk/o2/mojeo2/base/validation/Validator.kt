/*
 * Contract for submitting text and watching its validation result as a stream of statuses.
 */
package sk.o2.mojeo2.base.validation

import kotlinx.coroutines.flow.Flow

interface Validator {
    suspend fun submit(value: String, immediate: Boolean)
    val status: Flow<ValidatorStatus>
}
