/*
 * Builds BytesLongMessage instances from two fields: a ByteString payload as field 1 and a long
 * number as field 2. The fields are filled by direct writes, by mergeFrom from another message, or
 * by mergeFromStream from wire-format input. Each field that is set records a bit in bitField0,
 * and f() copies only the flagged fields into a new message, leaving the rest at ByteString.w and
 * 0. build() adds the result's c() check on top of f(). The many short overrides send the generic
 * builder entry points to these methods or to the superclass and return this for chaining.
 */
package com.bribetra.dot.proto;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

public final class BlobMessageBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Value for field 2; f() copies it only while bit 0x2 of bitField0 is set.
     */
    public long number;
    /**
     * Presence bits: 0x1 marks data as set and 0x2 marks number. Code that writes the public
     * fields directly must also set the matching bit, or f() ignores the value.
     */
    public int bitField0;
    /**
     * Value for field 1; f() copies it only while bit 0x1 is set.
     */
    public ByteString data;

    public BlobMessageBuilder() {
        super((GeneratedMessageV3.BuilderParent) null);
        data = ByteString.w;
    }

    @Override
    public final GeneratedMessageV3.Builder C_3(Descriptors.FieldDescriptor field, Object value) {
        super.C_3(field, value);
        return this;
    }

    @Override
    public final MessageLite.Builder C0(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder D_2() {
        return (BlobMessageBuilder) super.D_2();
    }

    @Override
    public final Message.Builder G(Descriptors.FieldDescriptor field, Object value) {
        super.T_2(field, value);
        return this;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable I() {
        GeneratedMessageV3.FieldAccessorTable table = ProtoDescriptors.textMessageAccessorTable;
        table.c(BytesLongMessage.class, BlobMessageBuilder.class);
        return table;
    }

    @Override
    public final Message.Builder K(Descriptors.FieldDescriptor field, Object value) {
        super.C_3(field, value);
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder M(UnknownFieldSet unknownFields) {
        super.M(unknownFields);
        return this;
    }

    /**
     * A message of the same type is merged field by field through mergeFrom; any other Message
     * goes to the superclass y_2.
     */
    @Override
    public final Message.Builder M0(Message other) {
        if (other instanceof BytesLongMessage) {
            mergeFrom((BytesLongMessage) other);
            return this;
        }
        super.y_2(other);
        return this;
    }

    @Override
    public final Message.Builder R0(UnknownFieldSet unknownFields) {
        // Replaces the inherited y with the given set rather than merging into it, then calls R();
        // U_2 does the same.
        this.y = unknownFields;
        R();
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder T_2(Descriptors.FieldDescriptor field, Object value) {
        super.T_2(field, value);
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder U_2(UnknownFieldSet unknownFields) {
        this.y = unknownFields;
        R();
        return this;
    }

    public final void mergeFrom(
            BytesLongMessage other) {
        // The default instance is skipped outright, so merging it changes nothing, not even the
        // unknown fields.
        if (other == BytesLongMessage.DEFAULT_INSTANCE)
            return;
        ByteString payload = other.payload;
        // Only a payload other than ByteString.w counts as set, so a merge can never put data back
        // to ByteString.w. A null payload fails at getClass() with a NullPointerException before
        // anything is assigned.
        if (payload != ByteString.w) {
            payload.getClass();
            data = payload;
            bitField0 |= 0x00000001;
            R();
        }
        long otherNumber = other.number;
        // A zero number counts as unset and never overwrites the current value; for example,
        // merging number 0 into a builder that holds 7 keeps 7.
        if (otherNumber != 0L) {
            number = otherNumber;
            bitField0 |= 0x00000002;
            R();
        }
        // The other message's x, passed as an UnknownFieldSet, is merged last through the
        // superclass M.
        super.M(other.x);
        R();
    }

    @Override
    public final BytesLongMessage f() {
        BytesLongMessage result = new BytesLongMessage(this);
        // The result starts at the defaults, and a field is overwritten only when its bit is set.
        // With bitField0 == 2 the result gets number while payload stays ByteString.w.
        result.payload = ByteString.w;
        result.number = 0L;
        result.memoizedIsInitialized = -1;
        int from_bitField0_ = bitField0;
        if (from_bitField0_ != 0) {
            if (((from_bitField0_ & 0x00000001) != 0)) {
                result.payload = data;
            }
            if (((from_bitField0_ & 0x00000002) != 0)) {
                result.number = number;
            }
        }
        O();
        return result;
    }

    public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        try {
            // getClass() throws a NullPointerException for a null registry before any input is
            // read.
            extensionRegistry.getClass();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        int tag = input.B();
                        // A tag of 0 ends the loop.
                        if (tag != 0) {
                            // Tag 10 is field 1 with wire type 2 (length-delimited) and is read
                            // into data.
                            if (tag == 10) {
                                data = input.j();
                                bitField0 |= 0x00000001;
                                continue;
                            }
                            // Tag 16 is field 2 with wire type 0 (varint) and is read into number.
                            if (tag == 16) {
                                number = input.D();
                                bitField0 |= 0x00000002;
                                continue;
                            }
                            // Every other tag goes to S; when S returns false, parsing stops just
                            // as it does for tag 0.
                            if (S(input, extensionRegistry, tag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // A protocol error is replaced by what e.i() returns before it leaves.
                        throw e.i();
                    }
                } catch (Throwable e) {
                    // R() runs before any failure propagates, matching the call made after a clean
                    // end of input.
                    R();
                    throw e;
                }
            }
            R();
        } catch (Throwable undeclared) {
            // Checked exceptions leave undeclared, so callers such as BlobMessageParser can still
            // catch them by type.
            throw rethrow(undeclared);
        }
    }

    @Override
    public final Message build() {
        BytesLongMessage result = f();
        // build() differs from f() only in rejecting a result whose c() is false, throwing what
        // AbstractMessage.Builder.A returns.
        if (!result.c()) {
            throw AbstractMessage.Builder.A(result);
        }
        return result;
    }

    @Override
    public final boolean c() {
        // No field state is checked, so the builder always reports true.
        return true;
    }

    @Override
    public final Object clone() {
        // Copies go through super.D_2(), the same path that D_2, q_4 and t_3 take.
        return (BlobMessageBuilder) super.D_2();
    }

    @Override
    public final Message g() {
        return BytesLongMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final AbstractMessageLite.Builder q_4() {
        return (BlobMessageBuilder) super.D_2();
    }

    @Override
    public final Descriptors.Descriptor r() {
        return ProtoDescriptors.textMessageDescriptor;
    }

    @Override
    public final AbstractMessageLite.Builder s_3(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final AbstractMessage.Builder t_3() {
        return (BlobMessageBuilder) super.D_2();
    }

    @Override
    public final AbstractMessage.Builder x_2(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final AbstractMessage.Builder y_2(Message other) {
        if (other instanceof BytesLongMessage) {
            mergeFrom((BytesLongMessage) other);
            return this;
        }
        super.y_2(other);
        return this;
    }

    @Override
    public final void z(UnknownFieldSet unknownFields) {
        super.M(unknownFields);
    }

    @Override
    public final MessageLite g_3() {
        return BytesLongMessage.DEFAULT_INSTANCE;
    }

    /**
     * Unlike the no-argument constructor, this one leaves data null. That is harmless to f(),
     * which reads data only under bit 0x1.
     */
    public BlobMessageBuilder(
            GeneratedMessageV3.BuilderParent parent) {
        super(parent);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
