/*
 * Builder for ByteStringMessage, a message with a single bytes field 1 (data) plus unknown fields.
 * Data enters through mergeFrom(ByteStringMessage), through mergeFromStream, or through the
 * generic overrides that route to them, and bit 0x1 of bitField0 marks data as set. f() copies
 * data into a new ByteStringMessage only when that bit is set. Reflection goes through
 * ProtoDescriptors.listMessageAccessorTable and listMessageDescriptor.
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
import com.google.protobuf.UnknownFieldSet;

import java.util.Objects;

public final class DataMessageBuilder extends GeneratedMessageV3.Builder implements FaceTemplateSetOrBuilder
{
    /**
     * Bit 0x1 is set when data has been assigned by merge or by parsing.
     */
    public int bitField0;
    /**
     * Starts as ByteString.w in the no-argument constructor, but stays null when built with a
     * parent until it is assigned.
     */
    public ByteString data;

    public DataMessageBuilder() {
        super(null);
        this.data = ByteString.w;
    }

    public DataMessageBuilder(final GeneratedMessageV3.BuilderParent builderParent) {
        super(builderParent);
    }

    @Override
    public final GeneratedMessageV3.Builder C_3(final Descriptors.FieldDescriptor fieldDescriptor, final Object o) {
        super.C_3(fieldDescriptor, o);
        return this;
    }

    @Override
    public final MessageLite.Builder C0(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) {
        this.mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder D_2() {
        return (DataMessageBuilder) super.D_2();
    }

    @Override
    public final Message.Builder G(final Descriptors.FieldDescriptor fieldDescriptor, final Object o) {
        super.T_2(fieldDescriptor, o);
        return this;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable I() {
        final GeneratedMessageV3.FieldAccessorTable table = ProtoDescriptors.listMessageAccessorTable;
        table.c(ByteStringMessage.class, DataMessageBuilder.class);
        return table;
    }

    @Override
    public final Message.Builder K(final Descriptors.FieldDescriptor fieldDescriptor, final Object o) {
        super.C_3(fieldDescriptor, o);
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder M(final UnknownFieldSet unknownFieldSet) {
        super.M(unknownFieldSet);
        return this;
    }

    @Override
    public final Message.Builder M0(final Message message) {
        if (message instanceof ByteStringMessage) {
            this.mergeFrom((ByteStringMessage) message);
            return this;
        }
        super.y_2(message);
        return this;
    }

    @Override
    public final Message.Builder R0(final UnknownFieldSet unknownFieldSet) {
        this.y = unknownFieldSet;
        R();
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder T_2(final Descriptors.FieldDescriptor fieldDescriptor, final Object o) {
        super.T_2(fieldDescriptor, o);
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder U_2(final UnknownFieldSet unknownFieldSet) {
        this.y = unknownFieldSet;
        R();
        return this;
    }

    public final void mergeFrom(final ByteStringMessage other) {
        if (other == ByteStringMessage.defaultInstance) {
            return;
        }
        final ByteString otherData = other.data;
        // The test is by identity with ByteString.w, so only that exact instance counts as empty;
        // any other value replaces data and sets bit 0x1.
        if (otherData != ByteString.w) {
            Objects.requireNonNull(otherData);
            this.data = otherData;
            this.bitField0 |= 1;
            R();
        }
        // Unknown fields are merged even when data was not copied.
        super.M(other.x);
        R();
    }

    @Override
    public final ByteStringMessage f() {
        final ByteStringMessage byteStringMessage = new ByteStringMessage(this);
        // The result starts with ByteString.w, and this.data replaces it only when bit 0x1 is set,
        // so an unset field never leaks a null from the parent-constructed builder.
        byteStringMessage.data = ByteString.w;
        byteStringMessage.memoizedIsInitialized = -1;
        final int bitField0 = this.bitField0;
        if (bitField0 != 0 && (bitField0 & 0x1) != 0x0) {
            byteStringMessage.data = this.data;
        }
        O();
        return byteStringMessage;
    }

    public final void mergeFromStream(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) {
        try {
            Objects.requireNonNull(extensionRegistryLite);
            boolean b = false;
            // Reads tags until B() returns 0 or S(...) declines a tag.
            while (!b) {
                try {
                    try {
                        // Lets the checked catch clause below compile.
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        final int b2 = codedInputStream.B();
                        if (b2 == 0) {
                            b = true;
                        } else if (b2 == 10) {
                            // Field 1, length-delimited: the raw data.
                            this.data = codedInputStream.j();
                            // Each field 1 entry overwrites data, so when the tag repeats the last
                            // value read wins.
                            this.bitField0 |= 0x1;
                        } else {
                            // Tags other than field 1 go to S(...): true continues reading, and
                            // false stops as if input ended.
                            if (this.S(codedInputStream, extensionRegistryLite, b2)) {
                                continue;
                            }
                            b = true;
                        }
                    } catch (InvalidProtocolBufferException ex) {
                        // The exception from ex.i() is thrown in place of the caught one.
                        throw ex.i();
                    }
                } catch (Throwable t) {
                    // R() runs on the failure path too, before the exception propagates.
                    this.R();
                    throw t;
                }
            }
            this.R();
        } catch (Throwable t) {
            // The method declares no checked exceptions, so sneakyThrow lets an
            // InvalidProtocolBufferException pass through unchanged.
            throw sneakyThrow(t);
        }
    }

    @Override
    public final Message build() {
        // build runs f() and then checks c() on the result, throwing the exception from
        // AbstractMessage.Builder.A if the check fails.
        final ByteStringMessage buildPartial = this.f();
        if (!buildPartial.c()) {
            throw AbstractMessage.Builder.A(buildPartial);
        }
        return buildPartial;
    }

    @Override
    public final boolean c() {
        // No field here needs checking, so the builder always reports true.
        return true;
    }

    @Override
    public final Object clone() {
        // clone, q_4 and t_3 all delegate to D_2 and cast back to this builder type.
        return (DataMessageBuilder) super.D_2();
    }

    @Override
    public final Message g() {
        return ByteStringMessage.defaultInstance;
    }

    @Override
    public final AbstractMessageLite.Builder q_4() {
        return (DataMessageBuilder) super.D_2();
    }

    @Override
    public final Descriptors.Descriptor r() {
        return ProtoDescriptors.listMessageDescriptor;
    }

    @Override
    public final AbstractMessageLite.Builder s_3(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) {
        this.mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override
    public final AbstractMessage.Builder t_3() {
        return (DataMessageBuilder) super.D_2();
    }

    @Override
    public final AbstractMessage.Builder x_2(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) {
        this.mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override
    public final AbstractMessage.Builder y_2(final Message message) {
        // A ByteStringMessage source uses the field-aware mergeFrom; any other message falls back
        // to the superclass y_2, matching M0.
        if (message instanceof ByteStringMessage) {
            this.mergeFrom((ByteStringMessage) message);
            return this;
        }
        super.y_2(message);
        return this;
    }

    @Override
    public final void z(final UnknownFieldSet unknownFieldSet) {
        // Merges rather than replaces the unknown fields, unlike R0 and U_2.
        super.M(unknownFieldSet);
    }

    @Override
    public final MessageLite g_3() {
        return ByteStringMessage.defaultInstance;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
