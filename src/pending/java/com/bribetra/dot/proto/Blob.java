/*
 * Protobuf message with one bytes field, number 1, plus a shared default instance and parser that
 * the static block creates once. Size, hash and initialization results are computed lazily and
 * cached in inherited memoized fields, so an instance must not be changed after any of them has
 * run. Serialization writes the field only when it is non-empty, which matches the size
 * calculation. Copies go through SeBuilder, either fresh or merged from this message.
 */
package com.bribetra.dot.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

public final class Blob extends GeneratedMessageV3 implements BlobOrBuilder {
    public static final Blob DEFAULT_INSTANCE;
    public static final SeParser PARSER;
    public ByteString data;
    public byte memoizedIsInitialized;

    static {
        Blob instance = new Blob();
        ByteString empty = ByteString.EMPTY;
        // -1 marks the check as not yet done; c() turns it into a cached 1 on the first call.
        instance.memoizedIsInitialized = -1;
        instance.data = empty;
        DEFAULT_INSTANCE = instance;
        PARSER = new SeParser();
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable E() {
        GeneratedMessageV3.FieldAccessorTable table = ProtoDescriptors.bytesMessageAccessorTable;
        table.ensureFieldAccessorsInitialized(Blob.class, SeBuilder.class);
        return table;
    }

    @Override
    public final Message.Builder J(GeneratedMessageV3.BuilderParent builderParent) {
        SeBuilder builder = new SeBuilder(builderParent);
        builder.bytes = ByteString.EMPTY;
        return builder;
    }

    @Override
    public final SeBuilder a() {
        // The default instance has nothing to merge, so a fresh builder gives the same result
        // without the merge.
        if (this == DEFAULT_INSTANCE) {
            return new SeBuilder();
        }
        SeBuilder builder = new SeBuilder();
        builder.mergeMessage(this);
        return builder;
    }

    @Override
    public final boolean c() {
        // Cached answer: 1 is true and 0 is false; any other value is stored as 1 and returns
        // true, so only a stored 0 yields false.
        byte mem = this.memoizedIsInitialized;
        if (mem == 1) {
            return true;
        }
        if (mem == 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final int d() {
        // -1 means the size is not yet known; the first call stores it in memoizedSize for every
        // later call.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        int serializedSize = 0;
        // An empty field is omitted, as in m(); for example, 5 data bytes cost 1 tag byte + 1
        // length byte + 5 = 7, and the unknown fields' size is added to that.
        if (!this.data.isEmpty()) {
            serializedSize = 0 + CodedOutputStream.computeBytesSize(1, this.data);
        }
        int serializedSize2 = serializedSize + this.unknownFields.getSerializedSize();
        this.memoizedSize = serializedSize2;
        return serializedSize2;
    }

    @Override
    public final Message.Builder e() {
        return DEFAULT_INSTANCE.a();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Blob)) {
            // Objects that are not a Blob fall back to the superclass comparison instead of
            // returning false.
            return super.equals(obj);
        }
        Blob other = (Blob) obj;
        return this.data.equals(other.data) && this.unknownFields.equals(other.unknownFields);
    }

    @Override
    public final Message g() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final int hashCode() {
        // 0 doubles as "not yet computed", so a hash that really is 0 is recomputed on every call.
        int i = this.memoizedHashCode;
        if (i != 0) {
            return i;
        }
        // seed derived from the message descriptor and the field number
        int hash = androidx.versionedparcelable.a_2.e(ProtoDescriptors.bytesMessageDescriptor, 779, 37, 1, 53);
        // Mixes the data hash and the unknown-field hash into the seed, so messages that are equal
        // under equals() also hash equally.
        int hashCode = ((hash + this.data.hashCode()) * 29) + this.unknownFields.hashCode();
        this.memoizedHashCode = hashCode;
        return hashCode;
    }

    @Override
    public final void m(CodedOutputStream output) {
        // Must skip exactly the cases that d() skips, so the bytes written match the size
        // reported.
        if (!this.data.isEmpty()) {
            output.writeBytes(1, this.data);
        }
        this.unknownFields.writeTo(output);
    }

    @Override
    public final UnknownFieldSet n() {
        return this.unknownFields;
    }

    @Override
    public final Parser o() {
        return PARSER;
    }

    @Override
    public final MessageLite g_3() {
        return DEFAULT_INSTANCE;
    }

    public Blob() {
    }

    public Blob(GeneratedMessageV3.Builder builder) {
        super(builder);
    }
}
