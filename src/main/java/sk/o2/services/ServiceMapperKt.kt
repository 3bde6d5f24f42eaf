/*
 * Turns a nullable Double into a Long, reading null as zero.
 */
package sk.o2.services

/**
 * toLong truncates toward zero, so 2.9 gives 2 and -2.9 gives -2.
 */
internal fun Double?.toLongOrZero(): Long = this?.toLong() ?: 0L
