/*
 * Reads the stored extended Nbo rows for one subscriber through the DAO's NboExtensionQueries,
 * using the shared NboDaoImpl$saveNbos$1$1 mapper instance. It returns whatever b yields on the
 * resulting query, and each invoke issues the query again.
 */
package sk.o2.mojeo2.nbo;

import kotlin.jvm.functions.Function0;

import sk.o2.mojeo2.nbo.ext.db.NboExtensionQueries;
import sk.o2.subscriber.SubscriberId;

public final class SaveNbosAction implements Function0 {
    public final NboDaoImpl dao;
    public final SubscriberId subscriberId;

    public SaveNbosAction(NboDaoImpl dao, SubscriberId subscriberId) {
        this.dao = dao;
        this.subscriberId = subscriberId;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        NboExtensionQueries nboExtensionQueries = this.dao.nboExtensionQueries;
        NboDaoImpl$saveNbos$1$1 mapper = NboDaoImpl$saveNbos$1$1.INSTANCE;
        return nboExtensionQueries.allExtendedNbos(this.subscriberId, mapper).b();
    }
}
