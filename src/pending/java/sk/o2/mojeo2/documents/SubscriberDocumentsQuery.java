/*
 * Zero-argument function that runs the allDocuments query for the captured subscriber through the
 * DAO's documentQueries, with DocumentDaoImpl$saveDocuments$1$1.INSTANCE as the second argument,
 * and returns the result of calling b() on it.
 */
package sk.o2.mojeo2.documents;

import kotlin.jvm.functions.Function0;

import sk.o2.subscriber.SubscriberId;

public final class SubscriberDocumentsQuery implements Function0 {
    public final DocumentDaoImpl $documentDaoImpl;
    public final SubscriberId $subscriberId;

    public SubscriberDocumentsQuery(DocumentDaoImpl documentDaoImpl, SubscriberId subscriberId) {
        this.$documentDaoImpl = documentDaoImpl;
        this.$subscriberId = subscriberId;
    }

    @Override
    public final Object invoke() {
        return this.$documentDaoImpl.documentQueries.allDocuments(this.$subscriberId, DocumentDaoImpl$saveDocuments$1$1.INSTANCE).b();
    }
}
