/*
 * Declares no members of its own and is bound by Metro as the app-scoped
 * InAppReviewApiKeyConfigProvider.
 */
package sk.o2.mojeo2.inappreview

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import sk.o2.inappreview.InAppReviewApiKeyConfigProvider

@Inject
@ContributesBinding(AppScope::class)
class InAppReviewApiKeysConfigImpl : InAppReviewApiKeyConfigProvider
