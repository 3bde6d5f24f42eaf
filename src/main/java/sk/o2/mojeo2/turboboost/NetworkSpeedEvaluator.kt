package sk.o2.mojeo2.turboboost

interface NetworkSpeedEvaluator {
  sealed class Result {
    /**
     * [veryFast] is a flag for network with speed 40 Mbps or faster
     */
    data class Eligible(val veryFast: Boolean) : Result()
    data object NotEligible : Result()
  }
}

// 2 seconds on top of [minMbps] / 20 seconds
internal fun calculateMeasureTimeoutMillis(minMbps: Long): Long =
  ((minMbps / 20.0) * 1000).toLong() + 2000
