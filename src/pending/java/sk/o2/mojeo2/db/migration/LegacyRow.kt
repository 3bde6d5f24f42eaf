/*
 * Pairs a row's database id with its legacy onboarding state.
 */
package sk.o2.mojeo2.db.migration

private data class LegacyRow(val dbId: String, val legacyState: LegacyOnboardingState)
