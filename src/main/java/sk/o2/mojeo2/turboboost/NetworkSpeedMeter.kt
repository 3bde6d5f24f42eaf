package sk.o2.mojeo2.turboboost

interface NetworkSpeedMeter {
  /**
   * @param timeoutOf maps a minimal speed in Mbps to a timeout in milliseconds for the measurement
   * @return Download speed in Mbps
   */
  suspend fun measure(timeoutOf: (minMbps: Long) -> Long): Long
}
