/*
 * Creates per-dashboard review displayers, bound as the Factory in the subscriber scope, passing
 * the shared conditions evaluator and analytics to each one.
 */
package sk.o2.inappreview.ui

import com.google.android.play.core.review.ReviewManagerFactory
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import sk.o2.analytics.Analytics
import sk.o2.inappreview.InAppReviewConditionsEvaluator
import sk.o2.mojeo2.App
import sk.o2.mojeo2.dashboard.DashboardController
import sk.o2.base.di.SubscriberScope

/**
 * Each create call builds a new Play ReviewManager from the app; create is not declared on the
 * Factory interface, so callers need this concrete type.
 */
@ContributesBinding(SubscriberScope::class)
@Inject
class InAppReviewDisplayerFactoryImpl(
    private val app: App,
    private val inAppReviewConditionsEvaluator: InAppReviewConditionsEvaluator,
    private val analytics: Analytics
) : InAppReviewDisplayer.Factory {
    /**
     * A displayer for the given dashboard, asking Play's review manager of this app.
     */
    fun create(dashboardController: DashboardController): InAppReviewDisplayer =
        InAppReviewDisplayerImpl(dashboardController, inAppReviewConditionsEvaluator, ReviewManagerFactory.create(app), analytics)
}
