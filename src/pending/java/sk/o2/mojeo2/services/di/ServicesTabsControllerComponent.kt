/*
 * Through Anvil, ParentComponent is merged into the AppScope component, exposing
 * ServicesTabsControllerComponentFactory to anything holding that component.
 */
package sk.o2.mojeo2.services.di

import com.squareup.anvil.annotations.ContributesTo
import scope.AppScope
import services.ServicesTabsControllerComponentFactory

interface ServicesTabsControllerComponent {

    @ContributesTo(AppScope::class)
    interface ParentComponent {
        val servicesTabsControllerComponentFactory: ServicesTabsControllerComponentFactory
    }
}
