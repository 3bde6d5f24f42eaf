/*
 * Dagger factory that assembles a new InAppReviewConditionsEvaluatorImpl on each get and exposes
 * it as the InAppReviewConditionsEvaluator interface. It combines injected providers with four
 * concrete factories for the DAO, the config DAO, the foreground and online helper and the
 * subscriber provider, and calls them directly. The Json instance and Clock.System are fixed here
 * rather than injected.
 */
package sk.o2.inappreview.di

import android.content.Context
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import sk.o2.base.DispatcherProvider
import kotlin.time.Clock
import sk.o2.config.ConfigDaoImpl_Factory
import sk.o2.inappreview.InAppReviewConditionsEvaluator
import sk.o2.inappreview.InAppReviewConditionsEvaluatorImpl
import sk.o2.inappreview.InAppReviewConfigKey
import sk.o2.inappreview.InAppReviewDaoImpl_Factory
import sk.o2.mojeo2.inappreview.InAppReviewSubscriberProviderImpl_Factory
import sk.o2.serialization.SerializationModule_JsonFactory
import sk.o2.sync.di.SyncUtilsModule_AppVisibilityAndOnlineHelperFactory
import sk.o2.version.VersionChecker

/**
 * The Context comes through an InstanceFactory, which hands back the one instance bound into the
 * component.
 */
internal class InAppReviewConditionsModule_InAppReviewConditionsEvaluatorFactory(
  context: InstanceFactory<Context>,
  dispatcherProvider: Provider<DispatcherProvider>,
  inAppReviewDao: InAppReviewDaoImpl_Factory,
  configDao: ConfigDaoImpl_Factory,
  inForegroundAndOnlineHelper: SyncUtilsModule_AppVisibilityAndOnlineHelperFactory,
  versionChecker: Provider<VersionChecker>,
  inAppReviewSubscriberProvider: InAppReviewSubscriberProviderImpl_Factory,
) : Factory<InAppReviewConditionsEvaluator> {
  private val contextProvider: Provider<Context> = context

  private val dispatcherProvider: Provider<DispatcherProvider> = dispatcherProvider

  /**
   * Kept as the concrete factory type, so each get builds whatever that factory builds, with no
   * wrapping provider in between.
   */
  private val inAppReviewDao: InAppReviewDaoImpl_Factory = inAppReviewDao

  private val configDao: ConfigDaoImpl_Factory = configDao

  private val inForegroundAndOnlineHelper: SyncUtilsModule_AppVisibilityAndOnlineHelperFactory =
      inForegroundAndOnlineHelper

  private val versionChecker: Provider<VersionChecker> = versionChecker

  private val inAppReviewSubscriberProvider: InAppReviewSubscriberProviderImpl_Factory =
      inAppReviewSubscriberProvider

  /**
   * The nine arguments are positional and must follow the InAppReviewConditionsEvaluatorImpl
   * constructor order. The fixed Json and Clock.System sit fifth and eighth among them.
   */
  public override fun `get`(): InAppReviewConditionsEvaluator =
      InAppReviewConditionsEvaluatorImpl(contextProvider.get(), dispatcherProvider.get(),
      inAppReviewDao.get(), configDao.get(), SerializationModule_JsonFactory.json(),
      inForegroundAndOnlineHelper.get(), versionChecker.get(), Clock.System,
      inAppReviewSubscriberProvider.get())

  public companion object
}
