/*
 * Declares a memberless class marked @Inject, so the dependency graph can construct it.
 */
package sk.o2.mojeo2.onboarding.facereco.data

import dev.zacsweers.metro.Inject

@Inject
class FaceRecoDocumentsSyncer
