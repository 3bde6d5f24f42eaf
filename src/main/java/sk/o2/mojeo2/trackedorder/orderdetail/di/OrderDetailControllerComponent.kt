/*
 * Anvil merges this interface into the AppScope component, which lets controllers read the order
 * detail view model factory from it.
 */
package sk.o2.mojeo2.trackedorder.orderdetail.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.base.di.AppScope

@ContributesTo(AppScope::class)
interface OrderDetailControllerComponent {
    val orderDetailViewModelFactory: OrderDetailViewModelFactory
}
