package sk.o2.compose.composables.htmltext

/**
 * Android actual mapping the common declaration onto the platform MetricAffectingSpan.
 */
actual typealias MetricAffectingSpan = android.text.style.MetricAffectingSpan
