/*
 * Shared signal with no replay, so emissions made before collection starts are dropped.
 */
@file:JvmName("BaseWidgetKt")

package sk.o2.widget

import kotlinx.coroutines.flow.MutableSharedFlow

val updates = MutableSharedFlow<Unit>()
