package sk.o2.mojeo2.base

/**
 * Formats a remaining time in milliseconds as h:mm:ss; the dashboard's compact form leaves the hours
 * out while less than one hour remains. A past time reads as zero.
 */
fun Long.format(isDashboard: Boolean): String {
    val seconds = coerceAtLeast(0L) / 1000
    return if (isDashboard && seconds < 3600) "%d:%02d".format(seconds / 60, seconds % 60)
    else "%d:%02d:%02d".format(seconds / 3600, seconds / 60 % 60, seconds % 60)
}
