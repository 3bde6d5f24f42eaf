/*
 * Holds the four dependencies the approvals view model needs. It declares no methods, so callers
 * read its public constructor properties directly.
 */
package sk.o2.mojeo2.other.consent.bundling2.di

import sk.o2.auth.uiflow.smartid.SmartIdFlowLauncherFactoryImpl
import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.bundling2.Bundling2ConsentAndApprovalsSaver
import sk.o2.user.UserDaoImpl

internal class Bundling2ApprovalsManagementViewModelFactory(
	val dispatcherProvider: DispatcherProvider,
	val userDao: UserDaoImpl,
	val consentAndApprovalsSaver: Bundling2ConsentAndApprovalsSaver,
	val smartIdFlowLauncherFactory: SmartIdFlowLauncherFactoryImpl,
)
