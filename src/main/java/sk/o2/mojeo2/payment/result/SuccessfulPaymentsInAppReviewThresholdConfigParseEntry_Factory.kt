/*
 * Dagger Factory that builds a new threshold parse entry on each get(), because the entry's
 * constructor takes no arguments.
 */
package sk.o2.mojeo2.payment.result

import dagger.internal.Factory

internal class SuccessfulPaymentsInAppReviewThresholdConfigParseEntry_Factory : Factory<SuccessfulPaymentsInAppReviewThresholdConfigParseEntry> {
  override fun get(): SuccessfulPaymentsInAppReviewThresholdConfigParseEntry =
      SuccessfulPaymentsInAppReviewThresholdConfigParseEntry()

  public companion object {
    // @JvmField exposes INSTANCE as a static field, so one shared factory can be used without a
    // getter.
    @JvmField
    val INSTANCE: SuccessfulPaymentsInAppReviewThresholdConfigParseEntry_Factory =
        SuccessfulPaymentsInAppReviewThresholdConfigParseEntry_Factory()
  }
}
