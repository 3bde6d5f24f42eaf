/*
 * Mirrors the booster's state and error events into UI state, and asks the controller to schedule
 * a boost when the state is invalid or, after the first emission, enters activation processing.
 * setup launches four independent collectors in the view model scope, while expanded changes only
 * through the click handler.
 */
package sk.o2.mojeo2.dashboard.turboboost

import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.withIndex
import kotlinx.coroutines.launch
import sk.o2.base.DispatcherProvider
import sk.o2.base.ui.BaseViewModel
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.turboboost.TurboBooster

class TurboBoostViewModel(
    initialState: State,
    dispatcherProvider: DispatcherProvider,
    private val turboBooster: TurboBooster,
    private val intentHelper: ControllerIntentHelper,
    private val controller: TurboBoostController,
) : BaseViewModel<TurboBoostViewModel.State>(initialState, dispatcherProvider) {

  data class State(
      val boostState: TurboBooster.State,
      val error: TurboBooster.Error?,
      // UI state.
      val expanded: Boolean,
  )

  override fun setup() {
    with(scope) {
      launch {
        turboBooster.state.collect { newState ->
          setState { copy(boostState = newState) }
        }
      }

      // Trigger booster again on invalid states.
      launch {
        // Unlike the activation-processing collector below, this one also reacts to the first
        // emission, so an Invalid state seen at startup schedules a boost.
        turboBooster.state
            .filter { it is TurboBooster.State.Invalid }
            .collect {
              controller.scheduleBoost()
            }
      }

      // Schedule booster when the state changes to activation processing.
      launch {
        // withIndex lets the filter skip index 0, so a state already present on first collection
        // is ignored; an ActivationProcessing arriving as the second emission has index 1 and
        // schedules.
        turboBooster.state
            .withIndex()
            .filter { (index, newState) ->
              // For the very first state, do not schedule the booster.
              index > 0 && newState is TurboBooster.State.Valid.ActivationProcessing
            }
            .collect {
              controller.scheduleBoost()
            }
      }

      launch {
        // transformLatest cancels the transform for the previous event when a new one arrives, so
        // only the newest event feeds the error field.
        turboBooster.eventFlow.transformLatest(autoClearingError()).collect { event ->
          setState {
            copy(error = event)
          }
        }
      }
    }
  }

  fun toggleExpandedClick() {
    setState { copy(expanded = !expanded) }
  }
}
