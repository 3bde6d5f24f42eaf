/*
 * Lets the SubscriberScope component, through Anvil merging, expose OtpViewModelFactory.
 */
package sk.o2.mojeo2.otp.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface OtpControllerComponent {
    val otpViewModelFactory: OtpViewModelFactory
}
