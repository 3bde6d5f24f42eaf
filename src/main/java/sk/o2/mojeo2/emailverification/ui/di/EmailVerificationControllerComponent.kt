/*
 * Declares a Dagger subcomponent that exposes EmailVerificationViewModel. Its Factory takes the
 * EmailVerificationController, and Parent is contributed through Anvil to SubscriberScope so that
 * scope's component can hand out the factory.
 */
package sk.o2.mojeo2.emailverification.ui.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.Subcomponent
import sk.o2.base.di.SubscriberScope
import sk.o2.mojeo2.emailverification.ui.EmailVerificationController
import sk.o2.mojeo2.emailverification.ui.EmailVerificationViewModel

@Subcomponent
internal interface EmailVerificationControllerComponent {
    val viewModel: EmailVerificationViewModel

    @ContributesTo(scope = SubscriberScope::class)
    interface Parent {
        val emailVerificationControllerComponentFactory: Factory
    }

    @Subcomponent.Factory
    interface Factory {
        fun create(controller: EmailVerificationController): EmailVerificationControllerComponent
    }
}
