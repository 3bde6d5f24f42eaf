/*
 * Collects the dispatcher provider, ComfortPay repository and analytics through constructor
 * injection, and exposes each as a public property.
 */
package sk.o2.mojeo2.registeredcard.comfortpay.di

import javax.inject.Inject
import sk.o2.analytics.Analytics
import sk.o2.auth.uiflow.smartid.SmartIdFlowLauncherFactoryImpl
import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.comfortpay.ComfortPayRepository

/**
 * smartIdFlowLauncherFactory is nullable, so consumers must handle a missing SmartId launcher
 * factory.
 */
class ComfortPayViewModelFactory @Inject constructor(
    val dispatcherProvider: DispatcherProvider,
    val comfortPayRepository: ComfortPayRepository,
    val analytics: Analytics,
    val smartIdFlowLauncherFactory: SmartIdFlowLauncherFactoryImpl?
)
