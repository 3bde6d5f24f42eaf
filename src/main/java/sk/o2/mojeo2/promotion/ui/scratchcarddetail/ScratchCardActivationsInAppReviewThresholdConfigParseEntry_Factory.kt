/*
 * A stateless object. The parse entry needs no arguments, so each get() call returns a fresh
 * ScratchCardActivationsInAppReviewThresholdConfigParseEntry.
 */
package sk.o2.mojeo2.promotion.ui.scratchcarddetail

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory

@StabilityInferred(parameters = 0)
public object ScratchCardActivationsInAppReviewThresholdConfigParseEntry_Factory :
    Factory<ScratchCardActivationsInAppReviewThresholdConfigParseEntry> {
  override fun get(): ScratchCardActivationsInAppReviewThresholdConfigParseEntry =
      ScratchCardActivationsInAppReviewThresholdConfigParseEntry()
}
