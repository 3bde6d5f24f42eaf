/*
 * Exposes an ImageDetailViewModelFactory on the components that Anvil merges for UserScope, so
 * callers can obtain it there.
 */
package sk.o2.mojeo2.chat.imagedetail.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.base.di.UserScope

@ContributesTo(scope = UserScope::class)
interface ImageDetailControllerComponent {

    val imageDetailViewModelFactory: ImageDetailViewModelFactory
}
