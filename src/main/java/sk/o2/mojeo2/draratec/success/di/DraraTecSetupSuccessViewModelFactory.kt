/*
 * An injectable holder that exposes the dispatcher provider it receives from the dependency graph.
 */
package sk.o2.mojeo2.draratec.success.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl

@Inject
public class DraraTecSetupSuccessViewModelFactory(
    public val dispatcherProvider: DispatcherProviderImpl,
)
