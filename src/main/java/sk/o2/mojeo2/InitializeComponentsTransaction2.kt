/*
 * Registers the prospect hierarchy in a ComponentStore in one call. The user component goes in
 * under its parent, then a component named ProspectScope under the user, then the optional extra
 * info. The prospect info is built directly rather than through createInfo, and the user component
 * must implement ProspectComponent.ParentComponent or the cast throws.
 */
package sk.o2.mojeo2

import sk.o2.auth.di.UserComponent
import sk.o2.auth.di.createInfo
import sk.o2.base.di.ComponentStore
import sk.o2.base.di.ScopableComponent
import sk.o2.mojeo2.prospect.auth.di.ProspectComponent

private class InitializeComponentsTransaction2(
    private val component: UserComponent,
    private val parentComponent: UserComponent.ParentComponent,
    private val prospectComponent: ProspectComponent,
    private val info: ScopableComponent.Info?
) : Function1<ComponentStore, Unit> {
    override fun invoke(components: ComponentStore) {
        components.addComponent(
            createInfo(
                component,
                parentComponent,
            )
        )
        components.addComponent(
            ScopableComponent.Info(
                "ProspectScope",
                prospectComponent,
                component as ProspectComponent.ParentComponent
            )
        )
        // A null info adds nothing; otherwise it goes in after the prospect scope.
        if (info != null) {
            components.addComponent(info)
        }
    }
}
