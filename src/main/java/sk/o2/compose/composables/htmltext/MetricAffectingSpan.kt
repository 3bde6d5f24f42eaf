package sk.o2.compose.composables.htmltext

/**
 * Maps onto the platform MetricAffectingSpan.
 */
typealias MetricAffectingSpan = android.text.style.MetricAffectingSpan
