/*
 * Declares a class with no members that implements the empty StatisticsRecorder interface.
 */
package com.bribetra.dot.core.statistics

public class DefaultStatisticsRecorder : StatisticsRecorder {
}
