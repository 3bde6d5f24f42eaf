/*
 * Anvil contributes ParentComponent to the AppScope component, so anything holding that component
 * can obtain RegisterCardGatewayControllerComponentFactory through this property.
 */
package sk.o2.mojeo2.registeredcard.di

import card.RegisterCardGatewayControllerComponentFactory
import com.squareup.anvil.annotations.ContributesTo
import scope.AppScope

interface RegisterCardGatewayControllerComponent {
    @ContributesTo(AppScope::class)
    interface ParentComponent {
        val registerCardGatewayControllerComponentFactory: RegisterCardGatewayControllerComponentFactory
    }
}
