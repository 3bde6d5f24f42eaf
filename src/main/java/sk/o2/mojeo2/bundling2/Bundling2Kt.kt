/*
 * Top-level tier ids and the shared-data service id, reached from Java through the class
 * Bundling2Kt.
 */
@file:JvmName("Bundling2Kt")

package sk.o2.mojeo2.bundling2

import sk.o2.services.ServiceRemoteId

val tier00Id = Bundling2.TierId("TIER00")
val tier10Id = Bundling2.TierId("TIER10")
val tier20Id = Bundling2.TierId("TIER20")
val tier30Id = Bundling2.TierId("TIER30")
val sharedDataServiceId = ServiceRemoteId("O4:POP:BENEFIT:SHARED_DATA")
