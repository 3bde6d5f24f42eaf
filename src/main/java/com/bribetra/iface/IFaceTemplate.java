/*
 * Wraps a native template item created through IFACE_CreateItem and keeps its handle in
 * entityNative, inherited from IFaceEntity. A template comes from the no-arg constructor or from
 * deserialize, and serialize turns it back into bytes.
 */
package com.bribetra.iface;

import com.bribetra.iface.enums.ItemType;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.PointerByReference;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class IFaceTemplate extends IFaceEntity {

    private final ReadWriteLock serializeLock = new ReentrantReadWriteLock();
    private final Lock writeLock = serializeLock.writeLock();

    /**
     * This is a static helper because super(...) has to be the first statement in the constructor.
     * It returns the handle that IFACE_CreateItem wrote into the reference.
     */
    private static Pointer create() {
        PointerByReference nativePtr = new PointerByReference();
        IFaceEntity.check(getIFaceLib().IFACE_CreateItem(ItemType.IFACE_TEMPLATE.getNativeValue(), nativePtr));
        return nativePtr.getValue();
    }

    public IFaceTemplate() {
        super(create());
    }

    /**
     * Allocates an empty native template first, then loads the bytes into it. If the check fails,
     * the new object is not returned.
     */
    public static  IFaceTemplate deserialize(byte[] entity) throws IFaceException {
        IFaceTemplate templateEntity = new IFaceTemplate();
        IFaceEntity.check(getIFaceLib().IFACE_DeserializeEntity(templateEntity.entityNative, entity.length, entity));
        return templateEntity;
    }

    @Override
    public void finalize() throws Throwable {
        close();
        super.finalize();
    }

    public int getEmbeddingsCount() throws IFaceException {

        IntByReference outCount = new IntByReference();

        check(getIFaceLib().IFACE_GetEmbeddingsCount(entityNative, outCount));

        return outCount.getValue();
    }

    public byte[] serialize() throws IFaceException {
        IntByReference bufLen = new IntByReference();
        writeLock.lock();
        // The write lock spans both the size query and the fill call, so concurrent serialize
        // calls on one template run one after another.
        try {
            check(getIFaceLib().IFACE_SerializeEntity(entityNative, bufLen, null));

            byte[] buf = new byte[bufLen.getValue()];

            check(getIFaceLib().IFACE_SerializeEntity(entityNative, bufLen, buf));

            return buf;
        } finally {
            writeLock.unlock();
        }
    }
}
