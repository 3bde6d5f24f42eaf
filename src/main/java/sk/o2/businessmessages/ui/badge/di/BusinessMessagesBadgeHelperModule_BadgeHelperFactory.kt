package sk.o2.businessmessages.ui.badge.di

import dagger.internal.Factory
import sk.o2.businessmessages.ui.badge.BusinessMessagesBadgeHelper

class BusinessMessagesBadgeHelperModule_BadgeHelperFactory :
  Factory<BusinessMessagesBadgeHelper> {
  // This provider always fails; no helper instance is created here.
  override fun get(): BusinessMessagesBadgeHelper = throw NullPointerException()

  companion object
}
