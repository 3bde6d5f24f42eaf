/*
 * Stateful view model base that passes the provider's main dispatcher to the scoped base and
 * routes every state change through updateState.
 */
package sk.o2.base.viewmodel

import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.scoped.BaseStatefulScoped

public abstract class BaseViewModel<S>(
    initialState: S,
    public val dispatcherProvider: DispatcherProvider,
) : BaseStatefulScoped<S>(
        initialState = initialState,
        dispatcher = dispatcherProvider.main,
    ), ViewModel {
    /**
     * Final, so no subclass can skip calling initEnvironmentConfig before the inherited reducer
     * runs.
     */
    final override fun updateState(reducer: S.() -> S): Boolean {
        dispatcherProvider.initEnvironmentConfig()
        return super.updateState(reducer)
    }
}
