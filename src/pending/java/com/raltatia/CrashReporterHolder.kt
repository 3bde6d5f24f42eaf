/*
 * Wraps one CrashReporter reference in a read-only property with no other behaviour.
 */
package com.raltatia

internal class CrashReporterHolder(
    val crashReporter: CrashReporter
)
