/*
 * Dagger Factory typed to ScratchCardActivationInAppReviewRequester. Its constructor takes no
 * dependencies, and it exposes only get() and an empty companion object.
 */
package sk.o2.mojeo2.promotion.ui.scratchcarddetail

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory

@StabilityInferred(parameters = 0)
public class ScratchCardActivationInAppReviewRequester_Factory :
    Factory<ScratchCardActivationInAppReviewRequester> {
  override fun get(): ScratchCardActivationInAppReviewRequester {
    throw NullPointerException()
  }

  public companion object {}
}
