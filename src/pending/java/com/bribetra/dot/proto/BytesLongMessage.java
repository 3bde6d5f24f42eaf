/*
 * An immutable-style protobuf message with a bytes payload as field 1 and an int64 number as field
 * 2, described by ProtoDescriptors.textMessageDescriptor and its accessor table. Both writeTo and
 * getSerializedSize skip a field holding its default (empty bytes or zero), then append any
 * unknown fields. The serialized size, hash code and initialization check are each cached in a
 * field after first computation. Builders and parsing go through BlobMessageBuilder and
 * BlobMessageParser, and a shared DEFAULT_INSTANCE seeds new builders.
 */
package com.bribetra.dot.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import androidx.versionedparcelable.GeneralUtils;

public final class BytesLongMessage extends GeneratedMessageV3 implements MessageOrBuilder {
    public static final BytesLongMessage DEFAULT_INSTANCE;
    public static final BlobMessageParser PARSER;
    /**
     * Tri-state cache for isInitialized: 1 means true, 0 means false, and any other value means
     * not yet computed.
     */
    public byte memoizedIsInitialized;
    public long number;
    public ByteString payload;

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        GeneratedMessageV3.FieldAccessorTable accessorTable = ProtoDescriptors.textMessageAccessorTable;
        // Binds the shared table to this class and its builder on first use; later calls reuse the
        // existing binding.
        accessorTable.ensureFieldAccessorsInitialized(BytesLongMessage.class, BlobMessageBuilder.class);
        return accessorTable;
    }

    @Override
    public final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
        BlobMessageBuilder blobMessageBuilder = new BlobMessageBuilder(builderParent);
        // Starts the builder with an empty payload so an unset field reads as empty rather than
        // null.
        blobMessageBuilder.data = ByteString.EMPTY;
        return blobMessageBuilder;
    }

    @Override
    public final BlobMessageBuilder toBuilder() {
        // A fresh builder already matches the default instance, so no merge is needed.
        if (this == DEFAULT_INSTANCE) {
            return new BlobMessageBuilder();
        }
        BlobMessageBuilder blobMessageBuilder = new BlobMessageBuilder();
        blobMessageBuilder.mergeFromMessage(this);
        return blobMessageBuilder;
    }

    @Override
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        // The message has no required fields, so once computed the result is always true and is
        // cached.
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final int getSerializedSize() {
        // A value of -1 means the size has not been computed. For example, a 3-byte payload with
        // number 0 gives 1 tag byte + 1 length byte + 3 data bytes = 5, plus the size of the
        // unknown fields.
        int i = this.memoizedSize;
        if (i != -1) {
            return i;
        }
        int size = !this.payload.isEmpty() ? CodedOutputStream.computeBytesSize(1, this.payload) : 0;
        long j = this.number;
        if (j != 0) {
            size += CodedOutputStream.computeInt64Size(2, j);
        }
        int total = this.unknownFields.getSerializedSize() + size;
        this.memoizedSize = total;
        return total;
    }

    @Override
    public final Message.Builder newBuilderForType() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BytesLongMessage)) {
            // Objects that are not BytesLongMessage fall back to the superclass comparison.
            return super.equals(obj);
        }
        BytesLongMessage bytesLongMessage = (BytesLongMessage) obj;
        return this.payload.equals(bytesLongMessage.payload) && this.number == bytesLongMessage.number && this.unknownFields.equals(bytesLongMessage.unknownFields);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final int hashCode() {
        int i = this.memoizedHashCode;
        if (i != 0) {
            return i;
        }
        // The seed comes from the descriptor; each field then mixes in its number (2 for number)
        // and value with the multipliers 37 and 53. A result of 0 is indistinguishable from not
        // cached, so that hash is recomputed on every call.
        int seed = GeneralUtils.hashDescriptor(ProtoDescriptors.textMessageDescriptor, 779, 37, 1, 53);
        int hash = ((this.payload.hashCode() + seed) * 37 + 2) * 53;
        hash = (Internal.hashLong(this.number) + hash) * 29;
        hash = this.unknownFields.hashCode() + hash;
        this.memoizedHashCode = hash;
        return hash;
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) {
        // Fields are written in field-number order and followed by unknown fields, matching
        // exactly what getSerializedSize counts.
        if (!this.payload.isEmpty()) {
            codedOutputStream.writeBytes(1, this.payload);
        }
        long j = this.number;
        if (j != 0) {
            codedOutputStream.writeInt64(2, j);
        }
        this.unknownFields.writeTo(codedOutputStream);
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public final Parser getParserForType() {
        return PARSER;
    }

    @Override
    public final MessageLite getDefaultInstanceForTypeLite() {
        return DEFAULT_INSTANCE;
    }

    public BytesLongMessage() {
    }

    public BytesLongMessage(GeneratedMessageV3.Builder builder) {
        super(builder);
    }

    static {
        // The default instance holds an empty payload and number 0, with its initialization flag
        // set to -1 so the first isInitialized call computes and caches it.
        BytesLongMessage message = new BytesLongMessage();
        ByteString empty = ByteString.EMPTY;
        message.number = 0L;
        message.memoizedIsInitialized = -1;
        message.payload = empty;
        DEFAULT_INSTANCE = message;
        PARSER = new BlobMessageParser();
    }
}
