/*
 * Contributes an empty Dagger module to the subscriber scope through Anvil.
 */
package sk.o2.payment.consent.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
@Module
class GdprPaymentConsentModule
