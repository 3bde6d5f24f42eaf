/*
 * Anvil merges this interface into the SubscriberScope component, which exposes
 * DraraTecManageAdditionalDataModelFactory to holders of that component.
 */
package sk.o2.mojeo2.draratec.management.data.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface DraraTecManageAdditionalDataControllerComponent {
    val draraTecManageAdditionalDataModelFactory: DraraTecManageAdditionalDataModelFactory
}
