/*
 * An empty Dagger module that Anvil contributes to SubscriberScope rather than AppScope. Its
 * marker links it to GdprPaymentConsentHelperImpl as a non-multibinding binding.
 */
package sk.o2.payment.consent

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import sk.o2.base.di.SubscriberScope

@Suppress("RemoveRedundantQualifierName", "DEPRECATION")
@InternalBindingMarker(isMultibinding = false, originClass =
    GdprPaymentConsentHelperImpl::class, rank = -2_147_483_648)
@dagger.Module
@ContributesTo(scope = SubscriberScope::class)
public interface GdprPaymentConsentHelperImpl_GdprPaymentConsentHelper_SubscriberScope_BindingModule_022f09b4
