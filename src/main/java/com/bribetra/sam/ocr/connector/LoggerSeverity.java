package com.bribetra.sam.ocr.connector;

/**
 * This class determines the severity of a log message by the logger.
 */
public enum LoggerSeverity {
	/**
	 * Ordered from no logging to the most detailed, so ordinal() grows with verbosity.
	 */
	NONE,
	FATAL,
	ERROR,
	WARNING,
	INFO,
	DEBUG,
	VERBOSE
}
