/*
 * Gathers in one injected object everything a document detail view model needs: dispatchers,
 * permission resolving, document management and storage, analytics, and a factory for launching
 * the SmartId flow.
 */
package sk.o2.mojeo2.documents.ui.detail.di

import dev.zacsweers.metro.Inject
import sk.o2.analytics.Analytics
import sk.o2.auth.uiflow.smartid.SmartIdFlowLauncherFactoryImpl
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.documents.DocumentManager
import sk.o2.mojeo2.documents.DocumentRepository
import sk.o2.permissions.PermissionResolver

@Inject
public class DocDetailViewModelFactory(
  val dispatcherProvider: DispatcherProviderImpl,
  val permissionResolver: PermissionResolver,
  val documentManager: DocumentManager,
  val documentRepository: DocumentRepository,
  val analytics: Analytics,
  val smartIdFlowLauncherFactory: SmartIdFlowLauncherFactoryImpl,
)
