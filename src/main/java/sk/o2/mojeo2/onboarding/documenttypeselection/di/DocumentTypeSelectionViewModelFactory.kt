/*
 * Injected holder for the dispatcher provider, onboarding state repository, face recognition
 * documents DAO, face recognition starter, URL DAO and analytics logger, each kept as a public
 * property. The graph above exposes it, and callers read these dependencies straight from it.
 */
package sk.o2.mojeo2.onboarding.documenttypeselection.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.facereco.FaceRecoStarterImpl
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLogger
import sk.o2.mojeo2.onboarding.documenttypeselection.data.FaceRecoDocumentsDao
import sk.o2.url.UrlDaoImpl

@Inject
class DocumentTypeSelectionViewModelFactory(
  val dispatcherProvider: DispatcherProviderImpl,
  val onboardingRepository: OnboardingStateRepository,
  val faceRecoDocumentsDao: FaceRecoDocumentsDao,
  val faceRecoStarter: FaceRecoStarterImpl,
  val urlDao: UrlDaoImpl,
  val logger: OnboardingAnalyticsLogger,
)
