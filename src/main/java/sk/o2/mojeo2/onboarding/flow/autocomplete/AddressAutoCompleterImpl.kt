/*
 * Turns typed address text into a stream of lookup statuses, running in the onboarding scope on
 * the IO dispatcher. query pushes text into a one-slot shared flow. setup collects that flow with
 * transformLatest, so each new query cancels the previous debounce or lookup. setup must run
 * before queries arrive. Each status is copied into a state flow that observeStatus returns.
 */
package sk.o2.mojeo2.onboarding.flow.autocomplete

import sk.o2.onboarding.di.OnboardingScope

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import dev.zacsweers.metro.binding
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import sk.o2.base.ext.ifError
import sk.o2.base.ext.resultOf
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.domain.AddressAutoCompleteRepository
import sk.o2.scoped.BaseScoped
import sk.o2.mojeo2.onboarding.flow.autocomplete.AddressAutoCompleter.Status
import sk.o2.scoped.Scoped

/**
 * Bound both as the AddressAutoCompleter and into the Scoped set, with one instance per onboarding
 * scope.
 */
@ContributesBinding(scope = OnboardingScope::class, binding = binding<AddressAutoCompleter>())
@ContributesIntoSet(scope = OnboardingScope::class, binding = binding<Scoped>())
@SingleIn(OnboardingScope::class)
internal class AddressAutoCompleterImpl @Inject constructor(
    provider: DispatcherProvider,
    private val onboardingStateRepository: OnboardingStateRepository,
    private val addressRepository: AddressAutoCompleteRepository
) : BaseScoped(provider.io), AddressAutoCompleter {

    private val queries = MutableSharedFlow<String>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    /**
     * Starts as IncompleteQuery so observers see a status before any query; as a StateFlow it
     * skips repeats of an equal status.
     */
    private val statusFlow = MutableStateFlow<Status>(Status.IncompleteQuery)

    override fun query(value: String) {
        // Emitted synchronously in call order; the buffer keeps only the latest value. With no
        // collector yet, the value is dropped.
        queries.tryEmit(value)
    }

    override fun observeStatus(): Flow<Status> = statusFlow

    override fun setup() {

        scope.launch {
            queries.asSharedFlow()
                .transformLatest<String, AddressAutoCompleter.Status> { query ->

                    if (query.length < 3) {
                        // Text shorter than three characters, such as "ab", never reaches the
                        // repository.
                        emit(Status.IncompleteQuery)
                        return@transformLatest
                    }

                    // Processing shows during the debounce too; a newer query cancels this block
                    // before the lookup starts.
                    emit(Status.ValidQuery.Processing)
                    delay(500) // Debounce before querying

                    resultOf {
                        // Reads the onboarding state once. A missing state or session ID throws
                        // here and ends as a Fail status through ifError.
                        val checkoutSessionId = onboardingStateRepository.state.first()?.checkoutSessionId
                            ?: error("No checkout session ID in onboarding state.")
                        emit(Status.ValidQuery.Ready(addressRepository.getAddressData(checkoutSessionId, query)))
                    }.ifError { error ->
                        emit(Status.ValidQuery.Fail(error))
                    }
                }
                .collect { statusFlow.value = it }
        }
    }
}
