/*
 * Metro-injected holder exposing the dispatcher provider to code building the feedback view model.
 */
package sk.o2.mojeo2.evdera.explanation.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl

@Inject
class ExplanationFeedbackViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
)
