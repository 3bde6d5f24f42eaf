/*
 * Runs deactivation tests asynchronously on the subscriber scope's IO coroutine scope and
 * publishes each outcome to a shared flow. testDeactivation returns at once. The launched
 * coroutine wraps the repository call in resultOf and emits Success with the value or Error with
 * the exception, each tagged with the subscription id. A result reaches only collectors already
 * subscribed through getTestResults.
 */
package sk.o2.mojeo2.subscription

import sk.o2.base.di.SubscriberScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import dev.zacsweers.metro.binding
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import sk.o2.base.NotOk
import sk.o2.base.Ok
import sk.o2.base.ext.resultOf
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.scoped.BaseScoped
import sk.o2.scoped.Scoped

@ContributesBinding(SubscriberScope::class, binding = binding<SubscriptionDeactivationTester>())
@ContributesIntoSet(SubscriberScope::class, binding = binding<Scoped>())
@SingleIn(SubscriberScope::class)
@Inject
class SubscriptionDeactivationTesterImpl(
    private val subscriptionRepository: SubscriptionRepository,
    dispatcherProvider: DispatcherProvider,
) : BaseScoped(dispatcherProvider.io), SubscriptionDeactivationTester {
    /**
     * With no replay and no buffer, emit waits for active collectors, and a result emitted while
     * nobody collects is lost.
     */
    private val resultsFlow = MutableSharedFlow<TestResult>()

    override fun testDeactivation(id: SubscriptionId) {
        scope.launch {
            // Failures from the repository become Error results instead of ending the scope's
            // coroutine.
            when (val result = resultOf { subscriptionRepository.testDeactivation(id) }) {
                is Ok -> resultsFlow.emit(TestResult.Success(id, result.value))
                is NotOk -> resultsFlow.emit(TestResult.Error(id, result.exception))
            }
        }
    }

    override fun getTestResults() = resultsFlow
}
