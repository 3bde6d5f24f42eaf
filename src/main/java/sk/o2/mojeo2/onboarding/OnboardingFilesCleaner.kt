/*
 * A scoped hook in the onboarding scope that deletes the onboarding files when the scope is
 * cleared.
 */
package sk.o2.mojeo2.onboarding

import sk.o2.onboarding.di.OnboardingScope

import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

import sk.o2.logger.LOG
import sk.o2.scoped.Scoped

@ContributesIntoSet(OnboardingScope::class)
@Inject
@SingleIn(OnboardingScope::class)
class OnboardingFilesCleaner(
    private val storageHelper: OnboardingStorageHelper
) : Scoped {

    override fun clear() {
        try {
            storageHelper.clearFiles()
        } catch (e: Exception) {
            // The failure is logged and swallowed, so a failed deletion never propagates out of
            // clear.
            LOG.logThrowable(e)
        }
    }

    override fun onDestroy() {
    }
}
