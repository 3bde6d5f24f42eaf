/*
 * Builds the ScopableComponent.Info for a subscriber component and puts its subscriberId in the
 * label. For example, the label is SubscriberScope '42' when the id's string form is 42.
 */
@file:JvmName("SubscriberComponentKt")

package sk.o2.auth.di

import sk.o2.base.di.ScopableComponent

public fun createInfo(
  component: SubscriberComponent,
  parentComponent: SubscriberComponent.ParentComponent,
): ScopableComponent.Info = ScopableComponent.Info(
   "SubscriberScope '${component.subscriberId}'",
   component,
   parentComponent,
)
