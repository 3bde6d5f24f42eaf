/*
 * A view model whose state is always Unit. It passes the dispatcher provider to its base and
 * exposes the controller to the screen.
 */
package sk.o2.mojeo2.bundling.bundling.smartid

import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl

public class SmartIdRequiredViewModel(
    dispatcherProvider: DispatcherProviderImpl,
    public val controller: SmartIdRequiredDialogController
) : BaseViewModel<Unit>(initialState = Unit, dispatcherProvider = dispatcherProvider)
