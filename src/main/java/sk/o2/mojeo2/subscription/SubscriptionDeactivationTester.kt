/*
 * Starts deactivation tests per subscription and exposes their outcomes as a Flow.
 */
package sk.o2.mojeo2.subscription

import kotlinx.coroutines.flow.Flow

interface SubscriptionDeactivationTester {
    fun testDeactivation(id: SubscriptionId)
    fun getTestResults(): Flow<TestResult>
}
