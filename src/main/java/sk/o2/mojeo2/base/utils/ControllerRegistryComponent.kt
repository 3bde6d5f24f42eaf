/*
 * Anvil merges this interface into the AppScope component so the ControllerRegistry can be read
 * from it as a property.
 */
package sk.o2.mojeo2.base.utils

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.base.di.AppScope
import sk.o2.mojeo2.base.ControllerRegistry

@ContributesTo(AppScope::class)
interface ControllerRegistryComponent {
    val controllerRegistry: ControllerRegistry
}
