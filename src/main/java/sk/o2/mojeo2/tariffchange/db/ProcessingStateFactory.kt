/*
 * Constructor of ProcessingState as a function, usable as the processingState mapper.
 */
package sk.o2.mojeo2.tariffchange.db

import sk.o2.mutation.MutationId
import sk.o2.mutation.db.DbMutationState

public val processingStateFactory: Function3<DbMutationState, MutationId?, Long?, ProcessingState> =
    ::ProcessingState
