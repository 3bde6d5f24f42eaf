/*
 * Builds the ScopableComponent.Info for a user component and its parent, with the fixed label
 * UserScope.
 */
@file:JvmName("UserComponentKt")

package sk.o2.auth.di

import sk.o2.base.di.ScopableComponent

public fun createInfo(
  component: UserComponent,
  parentComponent: UserComponent.ParentComponent,
): ScopableComponent.Info = ScopableComponent.Info(
   "UserScope",
   component,
   parentComponent,
)
