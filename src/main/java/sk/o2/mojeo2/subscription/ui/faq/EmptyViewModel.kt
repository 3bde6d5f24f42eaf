/*
 * Placeholder view model that adds nothing to BaseViewModel and holds one Boolean state.
 */
package sk.o2.mojeo2.subscription.ui.faq

import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProvider

class EmptyViewModel(
    initialState: Boolean,
    dispatcherProvider: DispatcherProvider,
) : BaseViewModel<Boolean>(initialState, dispatcherProvider)
