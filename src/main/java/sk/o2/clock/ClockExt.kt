package sk.o2.clock

import kotlin.time.Clock

/**
 * Returns epoch milliseconds of now, clamped to the Long range instead of wrapping on overflow.
 */
fun Clock.toEpochMillis(): Long {
    val instant = now()
    val seconds = instant.epochSeconds
    val millisOfSecond = instant.nanosecondsOfSecond / 1_000_000L
    return if (seconds >= 0) {
        // For example, seconds -2 with 500 ms gives (-1 * 1000) + (500 - 1000) = -1500.
        seconds.safeTimes1000().safePlus(millisOfSecond)
    } else {
        // Negative seconds are shifted up by one so the millisecond part is added as a negative offset
        (seconds + 1).safeTimes1000().safePlus(millisOfSecond - 1000L)
    }
}

private fun Long.safeTimes1000(): Long {
    val product = this * 1000L
    return when {
        // An overflowed product no longer divides back to the original value.
        product / 1000L != this -> if (this < 0) Long.MIN_VALUE else Long.MAX_VALUE
        else ->  product
    }
}

// Adds with clamping to the Long range on overflow.
private fun Long.safePlus(other: Long): Long {
    val sum = this + other
    return if ((this xor sum) < 0 && (this xor other) >= 0) {
        if (this < 0) Long.MIN_VALUE else Long.MAX_VALUE
    } else {
        sum
    }
}

/**
 * Same as [toEpochMillis].
 */
fun Clock.nowMillis(): Long = toEpochMillis()
