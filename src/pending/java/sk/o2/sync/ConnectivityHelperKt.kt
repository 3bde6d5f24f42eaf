@file:JvmName("ConnectivityHelperKt")

package sk.o2.sync

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// Emits true while any kind of connection is available.
public inline val ConnectivityHelper.connectedFlow: Flow<Boolean>
  get() = connectionTypeFlow.map { it is ConnectionType.Connected }
