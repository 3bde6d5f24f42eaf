/*
 * Callable that adds exactly one given, non-null component info to a ComponentStore when invoked.
 */
package sk.o2.mojeo2

import sk.o2.base.di.ComponentStore
import sk.o2.base.di.ScopableComponent

private class InitializeComponentsTransaction3(
    private val info: ScopableComponent.Info
) : Function1<ComponentStore, Unit> {
    override fun invoke(components: ComponentStore) {
        components.addComponent(info)
    }
}
