package sk.o2.mojeo2.onboarding.db

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver

/**
 * Transaction handling comes from TransacterImpl, running on the supplied driver.
 */
class OnboardingStateQueries(
    driver: SqlDriver,
    private val adapter: OnboardingState.Adapter,
) : TransacterImpl(driver)
