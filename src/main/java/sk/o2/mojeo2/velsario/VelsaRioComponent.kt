/*
 * Makes the SubscriberScope component expose VelsaRioRepository as a property.
 */
package sk.o2.mojeo2.velsario

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface VelsaRioComponent {
    val velsaRioRepository: VelsaRioRepository
}
