/*
 * Shows Play's in-app review over the dashboard's activity when the conditions evaluator reports
 * eligibility, then asks the evaluator to re-evaluate and logs an analytics event.
 */
package sk.o2.inappreview.ui

import android.app.Activity
import com.google.android.play.core.ktx.launchReview
import com.google.android.play.core.ktx.requestReview
import com.google.android.play.core.review.ReviewManager
import kotlinx.coroutines.flow.first
import sk.o2.analytics.Analytics
import sk.o2.base.ext.resultOf
import sk.o2.inappreview.InAppReviewConditionsEvaluator
import sk.o2.mojeo2.dashboard.DashboardController

internal class InAppReviewDisplayerImpl(
    private val dashboardController: DashboardController,
    private val inAppReviewConditionsEvaluator: InAppReviewConditionsEvaluator,
    private val reviewManager: ReviewManager,
    private val analytics: Analytics
) : InAppReviewDisplayer {

    /**
     * Play needs the ReviewInfo from requestReview before launchReview; if either call throws,
     * re-evaluation and the event are skipped.
     */
    private suspend fun doDisplayIfNecessary(activity: Activity) {
        val reviewInfo = reviewManager.requestReview()
        reviewManager.launchReview(activity, reviewInfo)
        inAppReviewConditionsEvaluator.evaluateConditions()
        analytics.trackEvent("popup_reviews_show", null)
    }

    override suspend fun displayIfNecessary() {
        // Reads only the first emitted value, so each call checks once; a null activity skips the
        // review, and whatever resultOf returns is discarded.
        if (inAppReviewConditionsEvaluator.observeConditions().first()) {
            val activity = dashboardController.activity
            if (activity != null) {
                resultOf { doDisplayIfNecessary(activity) }
            }
        }
    }
}
