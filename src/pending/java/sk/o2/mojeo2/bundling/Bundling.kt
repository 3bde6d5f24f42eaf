package sk.o2.mojeo2.bundling

import sk.o2.services.ServiceRemoteId

/**
 * TierId returns a nullable value. The !! makes a rejected literal throw the first time these
 * top-level properties are accessed.
 */
internal val tier00Id = Bundling.TierId("TIER00")!!

internal val tier10Id = Bundling.TierId("TIER10")!!

internal val tier20Id = Bundling.TierId("TIER20")!!

internal val tier30Id = Bundling.TierId("TIER30")!!

internal val sharedDataBenefitId = ServiceRemoteId("O4:POP:BENEFIT:SHARED_DATA")

internal val wfrPackId = ServiceRemoteId("O4:POP:PACK:WFR")
