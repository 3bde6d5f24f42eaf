/*
 * An injectable bundle of every dependency the dashboard view model needs, handed out through
 * DashboardControllerGraph. Metro builds it from its constructor, so each parameter type must be
 * resolvable in the subscriber-scoped graph. Several parameters use concrete Impl classes rather
 * than interfaces, and those exact types must therefore be bound.
 */
package sk.o2.mojeo2.dashboard.di

import dev.zacsweers.metro.Inject

import sk.o2.analytics.Analytics
import sk.o2.approvals.ApprovalsCheckerImpl
import sk.o2.auth.smartid.SmartIdRepository
import sk.o2.auth.uiflow.smartid.SmartIdFlowLauncherFactoryImpl
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.inappreview.ui.InAppReviewDisplayerFactoryImpl
import sk.o2.mojeo2.dashboard.InitialPopupResolver
import sk.o2.mojeo2.dashboard.manualsync.DashboardManualSyncerImpl
import sk.o2.mojeo2.dashboard.mapping.DashboardItemsProvider
import sk.o2.mojeo2.draratec.DraraTecRepository
import sk.o2.mojeo2.draratec.credit.DraraTecAdditionalVoiceAndMessagesCreditTopUpPerformer
import sk.o2.mojeo2.nbo.NboRepository
import sk.o2.mojeo2.tariffchange.TariffChangeCanceler
import sk.o2.mojeo2.turboboost.TurboBooster
import sk.o2.mojeo2.usage.ServiceUsageResetter
import sk.o2.permissions.PermissionResolver
import sk.o2.url.UrlDao
import sk.o2.uuid.RealUuidGenerator

/**
 * Every property is a public val. This lets the code that builds the view model read each
 * dependency directly, as ConsentSelfCareDialogController does with its factory. To add a
 * dependency, add a constructor parameter here.
 */
@Inject
class DashboardViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val itemsProvider: DashboardItemsProvider,
    val permissionResolver: PermissionResolver,
    val nboRepository: NboRepository,
    val draraTecRepository: DraraTecRepository,
    val smartIdRepository: SmartIdRepository,
    val smartIdFlowLauncherFactory: SmartIdFlowLauncherFactoryImpl,
    val inAppReviewDisplayerFactory: InAppReviewDisplayerFactoryImpl,
    val initialPopupResolver: InitialPopupResolver,
    val urlDao: UrlDao,
    val analytics: Analytics,
    val serviceUsageResetter: ServiceUsageResetter,
    val tariffChangeCanceler: TariffChangeCanceler,
    val draraTecAdditionalCreditTopUpPerformer: DraraTecAdditionalVoiceAndMessagesCreditTopUpPerformer,
    val manualSyncer: DashboardManualSyncerImpl,
    val approvalsChecker: ApprovalsCheckerImpl,
    val uuidGenerator: RealUuidGenerator,
    val turboBooster: TurboBooster,
)
