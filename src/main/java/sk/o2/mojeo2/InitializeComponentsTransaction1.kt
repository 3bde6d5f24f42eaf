/*
 * Registers the customer hierarchy in a ComponentStore in one call. The user component goes in
 * under its parent, then the customer component under the user, then the subscriber component
 * under the customer, and finally the optional extra info. Each child's parent is cast to the
 * matching ParentComponent type, so a component that lacks that interface fails with
 * ClassCastException.
 */
package sk.o2.mojeo2

import sk.o2.auth.di.CustomerComponent
import sk.o2.auth.di.SubscriberComponent
import sk.o2.auth.di.UserComponent
import sk.o2.auth.di.createInfo
import sk.o2.base.di.ComponentStore
import sk.o2.base.di.ScopableComponent

private class InitializeComponentsTransaction1(
    private val component: UserComponent,
    private val parentComponent: UserComponent.ParentComponent,
    private val customerComponent: CustomerComponent,
    private val subscriberComponent: SubscriberComponent,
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
            createInfo(
                customerComponent,
                component as CustomerComponent.ParentComponent,
            )
        )
        components.addComponent(
            createInfo(
                subscriberComponent,
                customerComponent as SubscriberComponent.ParentComponent,
            )
        )
        // A null info adds nothing; otherwise it is registered after the subscriber scope.
        if (info != null) {
            components.addComponent(info)
        }
    }
}
