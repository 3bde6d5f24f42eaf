/*
 * Pairs two flags: eligibility for initial activation and for reactivation.
 */
package sk.o2.mojeo2.turboboost

data class EligibilityConstraints(
  val initial: Boolean,
  val reactivation: Boolean
)
