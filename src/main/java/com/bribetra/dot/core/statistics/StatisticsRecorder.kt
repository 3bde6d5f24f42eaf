/*
 * Declares an interface with no members, implemented by DefaultStatisticsRecorder.
 */
package com.bribetra.dot.core.statistics

public interface StatisticsRecorder {
}
