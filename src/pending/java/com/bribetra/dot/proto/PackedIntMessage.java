/*
 * Holds one repeated int field, number 1, which is written in packed form; a builder fills it and
 * a parser object reads it. d() adds up the packed payload length and stores it in
 * memoizedSerializedSize, and stores the full size in w. m() depends on that: it calls d() first,
 * then writes the tag, the length and the values, and last the UnknownFieldSet held in x. hashCode
 * caches its result in v_2, and c() keeps a tri-state flag in which -1 means "not yet checked".
 */
package com.bribetra.dot.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

public final class PackedIntMessage extends GeneratedMessageV3 implements MessageOrBuilder {
    /**
     * Shared empty instance, compared by identity in a() and in the builder's mergeFrom so that
     * merging it can be skipped.
     */
    public static final PackedIntMessage DEFAULT_INSTANCE;
    public static final PackedIntMessageParser PARSER;
    public byte memoizedIsInitialized;
    public Internal.IntList values;
    public int memoizedSerializedSize;

    static {
        // Both memo fields start at -1, the "not yet computed" marker that d() and c() test for.
        PackedIntMessage packedIntMessage = new PackedIntMessage();
        packedIntMessage.memoizedSerializedSize = -1;
        packedIntMessage.memoizedIsInitialized = (byte) -1;
        packedIntMessage.values = GeneratedMessageV3.B();
        DEFAULT_INSTANCE = packedIntMessage;
        PARSER = new PackedIntMessageParser();
    }

    public PackedIntMessage() {
    }

    public PackedIntMessage(GeneratedMessageV3.Builder builder) {
        super(builder);
    }

    @Override
    public final PackedIntMessageBuilder a() {
        // The default instance has nothing to merge, so a fresh builder is returned directly.
        if (this == DEFAULT_INSTANCE) {
            return new PackedIntMessageBuilder();
        }
        PackedIntMessageBuilder builder = new PackedIntMessageBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final Message.Builder J(GeneratedMessageV3.BuilderParent builderParent) {
        PackedIntMessageBuilder builder = new PackedIntMessageBuilder(builderParent);
        builder.values = GeneratedMessageV3.B();
        return builder;
    }

    @Override
    public final boolean c() {
        // A stored 1 or 0 is returned as is; any other value, such as the -1 set in the static
        // block or by the builder, becomes 1 and is stored so later calls return at once.
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final int d() {
        // -1 means the total size has not been computed yet; any other value is returned
        // unchanged.
        int size = this.w;
        if (size != -1) {
            return size;
        }
        // Payload length of the packed run: the sum of e0 over every element, not counting the tag
        // or the length prefix.
        int dataSize = 0;
        for (int index = 0; index < this.values.size(); index++) {
            dataSize += CodedOutputStream.e0(this.values.getInt(index));
        }
        int totalSize = dataSize + 0;
        // An empty list writes nothing, not even a tag; otherwise one byte is added for tag 10 and
        // e0 of the payload length for the prefix.
        if (!this.values.isEmpty()) {
            totalSize = totalSize + 1 + CodedOutputStream.e0(dataSize);
        }
        // Kept for m(), which writes this value as the length prefix.
        this.memoizedSerializedSize = dataSize;
        int serializedSize = this.x.d() + totalSize;
        this.w = serializedSize;
        return serializedSize;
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
        // Objects of other types go to the superclass check instead of returning false here.
        if (!(obj instanceof PackedIntMessage)) {
            return super.equals(obj);
        }
        PackedIntMessage packedIntMessage = (PackedIntMessage) obj;
        // The lists must hold the same ints in the same order, and the unknown fields in x must
        // match as well.
        return (this.values.equals(packedIntMessage.values)) && this.x.equals(packedIntMessage.x);
    }

    @Override
    public final Message g() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final int hashCode() {
        // Zero is the "not cached" marker, so a hash that really comes out as zero is computed
        // again on every call.
        int hash = this.v_2;
        if (hash != 0) {
            return hash;
        }
        // 779 is 19 * 41; the descriptor hash goes in first, and field 1 is mixed in only when the
        // list is non-empty.
        int result = ProtoDescriptors.pairMessageDescriptor.hashCode() + 779;
        int withValues = (this.values.size() > 0
                ? ProtoHashing.hashFieldNumber(result, 1) + this.values.hashCode()
                : result) * 29;
        int hashCode = this.x.hashCode() + withValues;
        this.v_2 = hashCode;
        return hashCode;
    }

    @Override
    public final void m(CodedOutputStream codedOutputStream) {
        // d() must run first, because the length prefix written below is the value it leaves in
        // memoizedSerializedSize.
        d();
        // Packed field 1: tag, payload length cached by d(), then the values.
        if (this.values.size() > 0) {
            // 10 is (1 << 3) | 2: field number 1 with the length-delimited wire type.
            codedOutputStream.F0(10);
            codedOutputStream.F0(this.memoizedSerializedSize);
        }
        // For an empty list this loop runs zero times, which matches the tag and length that were
        // skipped above.
        for (int i = 0; i < this.values.size(); i++) {
            codedOutputStream.x0(this.values.getInt(i));
        }
        // Unknown fields are written last, after the known field.
        this.x.m(codedOutputStream);
    }

    @Override
    public final UnknownFieldSet n() {
        return this.x;
    }

    @Override
    public final Parser o() {
        return PARSER;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable E() {
        GeneratedMessageV3.FieldAccessorTable fieldAccessorTable = ProtoDescriptors.pairMessageAccessorTable;
        fieldAccessorTable.c(PackedIntMessage.class, PackedIntMessageBuilder.class);
        return fieldAccessorTable;
    }

    @Override
    public final MessageLite g_3() {
        return DEFAULT_INSTANCE;
    }
}
