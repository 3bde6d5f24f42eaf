/*
 * Measures download speed in Mbps and grades it: 40 and up is very fast, 20 to 39 eligible,
 * anything lower not eligible.
 */
package sk.o2.mojeo2.turboboost

class NetworkSpeedEvaluatorImpl(
  private val speedometer: NetworkSpeedMeter
) : NetworkSpeedEvaluator {
  suspend fun evaluate():
          NetworkSpeedEvaluator.Result {
    // For example, a 40 Mbps minimum yields a 4000 ms timeout.
    val speed: Long = speedometer.measure(::calculateMeasureTimeoutMillis)
    return when {
      speed >= 40 -> NetworkSpeedEvaluator.Result.Eligible(veryFast = true)
      speed >= 20 -> NetworkSpeedEvaluator.Result.Eligible(veryFast = false)
      else -> NetworkSpeedEvaluator.Result.NotEligible
    }
  }
}
