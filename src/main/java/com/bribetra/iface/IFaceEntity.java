package com.bribetra.iface;

import com.sun.jna.Pointer;

/**
 * Base of every wrapper that owns a native item: holds its handle and releases it once on close().
 */
public abstract class IFaceEntity {

    Pointer entityNative;

    protected IFaceEntity(Pointer entityNative) {
        this.entityNative = entityNative;
    }

    static IFaceLib getIFaceLib() {
        return IFaceLibFactory.get();
    }

    static void check(int ret) {
        IFaceException.check(ret);
    }

    /**
     * The native handles of the given entities, in the same order.
     */
    static Pointer[] getPointers(IFaceEntity[] entities) {
        Pointer[] pointers = new Pointer[entities.length];
        for (int i = 0; i < entities.length; i++) {
            pointers[i] = entities[i].entityNative;
        }
        return pointers;
    }

    /**
     * Releases the native item; later calls do nothing.
     */
    public synchronized void close() {
        if (entityNative != null) {
            check(getIFaceLib().IFACE_ReleaseItem(entityNative));
            entityNative = null;
        }
    }
}
