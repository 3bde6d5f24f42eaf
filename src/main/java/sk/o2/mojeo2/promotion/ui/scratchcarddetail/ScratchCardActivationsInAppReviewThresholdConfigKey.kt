package sk.o2.mojeo2.promotion.ui.scratchcarddetail

import androidx.compose.runtime.internal.StabilityInferred
import sk.o2.config.ConfigKey

/**
 * Defines the count of scratch card activations above which the In-app Review request is triggered
 */
@StabilityInferred(parameters = 0)
public object ScratchCardActivationsInAppReviewThresholdConfigKey : ConfigKey<Int> {
  /**
   * A value of 3 means the review is first requested on the fourth activation.
   */
  public override val defaultValue: Int
    get() = 3

  public override val key: String
    get() = "scratch_card_activations_count_review_threshold"

  /**
   * Text that is not a whole number, such as "3.5", gives null.
   */
  public override fun parseValue(value: String): Int? = value.toIntOrNull()
}
