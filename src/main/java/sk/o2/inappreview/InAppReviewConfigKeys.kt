/*
 * Fallback review timings in milliseconds (7 days gives 604,800,000), with review disabled unless
 * remote config enables it.
 */
package sk.o2.inappreview

import java.util.concurrent.TimeUnit

val defaultConfig = InAppReviewConfig(
    timeForReviewAfterActivation = TimeUnit.DAYS.toMillis(40),
    timeForReviewAfterLogin = TimeUnit.DAYS.toMillis(7),
    inAppReviewInterval = TimeUnit.DAYS.toMillis(90),
    inAppReviewEnabled = false
)
