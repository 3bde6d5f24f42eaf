/*
 * Joins SQLDelight transactions and the user database with onboarding state queries in one
 * database type.
 */
package sk.o2.mojeo2.onboarding

import app.cash.sqldelight.Transacter
import sk.o2.mojeo2.onboarding.db.OnboardingStateQueries

interface AppDatabase : Transacter, sk.o2.user.AppDatabase {
    val onboardingStateQueries: OnboardingStateQueries

    companion object
}
