/*
 * Formats milliseconds as hours:minutes:seconds, and hours do not wrap at 24; for example,
 * 3,725,000 ms gives "01:02:05".
 */
package sk.o2.formatter

import java.util.Locale

fun formatDuration(duration: Long): String {
    val hours = duration / (1000 * 60 * 60)
    val minutes = ((duration / (1000 * 60))) % 60
    val seconds = (duration / (1000)) % 60

    return String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds)
}
