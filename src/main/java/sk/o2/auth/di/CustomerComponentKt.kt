/*
 * Builds the ScopableComponent.Info for a customer component and its parent, with the fixed label
 * CustomerScope.
 */
@file:JvmName("CustomerComponentKt")

package sk.o2.auth.di

import sk.o2.base.di.ScopableComponent

public fun createInfo(
  component: CustomerComponent,
  parentComponent: CustomerComponent.ParentComponent,
): ScopableComponent.Info = ScopableComponent.Info(
   "CustomerScope",
   component,
   parentComponent,
)
