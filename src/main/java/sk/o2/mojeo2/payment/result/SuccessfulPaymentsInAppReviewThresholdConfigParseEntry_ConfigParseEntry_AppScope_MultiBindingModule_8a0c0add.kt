/*
 * Empty Dagger module contributed to AppScope. Its marker names
 * SuccessfulPaymentsInAppReviewThresholdConfigParseEntry as the origin of a multibinding.
 */
package sk.o2.mojeo2.payment.result

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.AppScope

@ContributesTo(scope = AppScope::class)
@InternalBindingMarker(isMultibinding = true, originClass = SuccessfulPaymentsInAppReviewThresholdConfigParseEntry::class)
@Module
public interface SuccessfulPaymentsInAppReviewThresholdConfigParseEntry_ConfigParseEntry_AppScope_MultiBindingModule_8a0c0add
