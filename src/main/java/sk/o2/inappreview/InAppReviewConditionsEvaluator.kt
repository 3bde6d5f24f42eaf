/*
 * Contract exposing a boolean stream of review eligibility and a suspending re-evaluation trigger.
 */
package sk.o2.inappreview

import kotlinx.coroutines.flow.Flow

interface InAppReviewConditionsEvaluator {
    fun observeConditions(): Flow<Boolean>
    suspend fun evaluateConditions()
}
