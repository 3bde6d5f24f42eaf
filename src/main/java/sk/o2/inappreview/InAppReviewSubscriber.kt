/*
 * Subscriber data the review logic reads: suspension, default flag and activation time.
 */
package sk.o2.inappreview

data class InAppReviewSubscriber(private val suspended: Boolean, val default: Boolean, val activationTimestampMillis: Long)
