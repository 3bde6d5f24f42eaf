/*
 * When set up, it watches the call blocker's state and passes some states on. It passes Enabled
 * with the OS role granted, NotRequested, Disabled and Ineligible. It drops Enabled without the
 * role and any other state.
 */
package sk.o2.callblocker.ui.fixrequest

import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.callblocker.CallBlocker
import sk.o2.dispatcherprovider.DispatcherProvider

class FixRequestCallBlockerViewModel(
  private val callBlocker: CallBlocker,
  dispatcherProvider: DispatcherProvider,
) : BaseViewModel<FixRequestCallBlockerViewModel.State>(State, dispatcherProvider) {
  override fun setup() {
    scope.launch {
      callBlocker.state
        .filter { value ->
          when (value) {
            is CallBlocker.State.Enabled -> {
              // The role flag decides this case. For example, Enabled with osRoleGranted false is
              // filtered out.
              value.osRoleGranted
            }
            CallBlocker.State.NotRequested,
            CallBlocker.State.Disabled,
            CallBlocker.State.Ineligible -> {
              true
            }
            else -> {
              // Any state not listed above is filtered out.
              false
            }
          }
        }
        .collect {
          TODO()
        }
    }
  }

  /**
   * The state has no fields, so this view model has only one state value.
   */
  data object State
}
