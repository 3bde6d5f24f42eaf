/*
 * Holds a state that never changes and only passes clicked URLs on to the intent helper's
 * openInBrowser.
 */
package sk.o2.mojeo2.membergetmember

import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.intent.ControllerIntentHelper

class HowItWorksViewModel(dispatcherProvider: DispatcherProviderImpl, val intentHelper: ControllerIntentHelper) : BaseViewModel<HowItWorksViewModel.State>(
    State,
    dispatcherProvider
) {
    fun linkClicked(url: String) {
        intentHelper.openInBrowser(url)
    }

    data object State
}
