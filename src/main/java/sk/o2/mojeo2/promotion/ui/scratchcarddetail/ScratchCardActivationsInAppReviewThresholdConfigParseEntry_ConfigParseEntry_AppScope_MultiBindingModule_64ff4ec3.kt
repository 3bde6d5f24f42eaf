package sk.o2.mojeo2.promotion.ui.scratchcarddetail

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import sk.o2.base.di.AppScope

/**
 * Generated entry point module which installs [ScratchCardActivationsInAppReviewThresholdConfigParseEntry] in the scope of [AppScope]
 */
@ContributesTo(scope = AppScope::class)
@InternalBindingMarker(isMultibinding = true, originClass = ScratchCardActivationsInAppReviewThresholdConfigParseEntry::class)
@dagger.Module
public interface ScratchCardActivationsInAppReviewThresholdConfigParseEntry_ConfigParseEntry_AppScope_MultiBindingModule_64ff4ec3
