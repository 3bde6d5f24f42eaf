/*
 * When invoked, runs the dao's allFinDocs query for the captured subscriber, with the
 * EvdeRaDaoImpl$saveFinDocs$1$1 singleton as the second argument. It returns whatever .b() yields
 * on that query.
 */
package sk.o2.mojeo2.evdera;

import kotlin.jvm.functions.Function0;

import sk.o2.mojeo2.evdera.db.EvdeRaQueries;
import sk.o2.subscriber.SubscriberId;

public final class EvdeRaSaveTask implements Function0 {
    public final EvdeRaDaoImpl dao;
    public final SubscriberId subscriberId;

    public EvdeRaSaveTask(EvdeRaDaoImpl evdeRaDaoImpl, SubscriberId subscriberId) {
        this.dao = evdeRaDaoImpl;
        this.subscriberId = subscriberId;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The queries object is read from the dao on every invoke rather than held by this task.
        EvdeRaQueries evdeRaQueries = this.dao.queries;
        EvdeRaDaoImpl$saveFinDocs$1$1 evdeRaDaoImpl$saveFinDocs$1$1 = EvdeRaDaoImpl$saveFinDocs$1$1.INSTANCE;
        return evdeRaQueries.allFinDocs(this.subscriberId, evdeRaDaoImpl$saveFinDocs$1$1).b();
    }
}
