/*
 * Collects the two int fields of a PairMessage, held here as width and height, merged from another
 * PairMessage or read from a coded stream, and builds a new PairMessage from them. Bit 1 of
 * bitField0 marks width and bit 2 marks height, and f() copies only flagged fields into a message
 * that otherwise keeps 0. build() adds an initialisation check on top of f(). The remaining
 * overrides forward to mergeFromSize, mergeFromStream or the superclass and return this for
 * chaining.
 */
package com.bribetra.dot.proto;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

public final class SizeBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * A bit is set whenever its field is stored and never cleared here, so a field once set stays
     * flagged for every later f().
     */
    public int bitField0;
    public int width;
    public int height;

    public SizeBuilder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable I() {
        GeneratedMessageV3.FieldAccessorTable table = ProtoDescriptors.emptyMessageAccessorTable;
        table.c(PairMessage.class, SizeBuilder.class);
        return table;
    }

    @Override
    public final Message g() {
        return PairMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final MessageLite g_3() {
        return PairMessage.DEFAULT_INSTANCE;
    }

    /**
     * The check is PairMessage.c(); when it reports false, the exception returned by
     * AbstractMessage.Builder.A is thrown instead of returning the message.
     */
    @Override
    public final PairMessage build() {
        PairMessage message = this.f();
        if (!message.c()) {
            throw AbstractMessage.Builder.A(message);
        }
        return message;
    }

    /**
     * Both ints are zeroed and the flag set to -1 before copying; with bitField0 equal to 2, only
     * height is copied and width stays 0.
     */
    @Override
    public final PairMessage f() {
        PairMessage message = new PairMessage(this);
        message.width = 0;
        message.height = 0;
        message.memoizedIsInitialized = -1;
        if (this.bitField0 != 0) {
            if ((this.bitField0 & 1) != 0) {
                message.width = this.width;
            }

            if ((this.bitField0 & 2) != 0) {
                message.height = this.height;
            }
        }

        this.O();
        return message;
    }

    @Override
    public final boolean c() {
        return true;
    }

    /**
     * A PairMessage takes the field-by-field path in mergeFromSize; anything else is passed to
     * super.y_2, as in the y_2 override below.
     */
    @Override
    public final Message.Builder M0(Message other) {
        if(other instanceof PairMessage) {
            mergeFromSize((PairMessage)other);
            return this;
        } else {
            super.y_2(other);
            return this;
        }
    }

    @Override
    public final AbstractMessage.Builder y_2(Message other) {
        if(other instanceof PairMessage) {
            mergeFromSize((PairMessage)other);
            return this;
        } else {
            super.y_2(other);
            return this;
        }
    }

    /**
     * Zero counts as unset, so merging cannot clear a field: a builder with width 5 merged with a
     * PairMessage whose width is 0 keeps 5 and its bit. Merging the default instance is skipped
     * outright, and unknown fields are merged after the two ints.
     */
    public final void mergeFromSize(PairMessage other) {
        if (other != PairMessage.DEFAULT_INSTANCE) {
            if (other.width != 0) {
                this.width = other.width;
                this.bitField0 |= 1;
                this.R();
            }

            if (other.height != 0) {
                this.height = other.height;
                this.bitField0 |= 2;
                this.R();
            }

            super.M(other.x);
            this.R();
        }

    }

    /**
     * A null registry throws before any input is read. Each int is read with input.q(), and when a
     * tag repeats the later value replaces the earlier one; tag 0, or a false result from S, stops
     * the loop.
     */
    public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        try {
            boolean done = false;

            while(!done) {
                int tag;
                tag = input.B();
                // Tags 8 and 16 are fields 1 and 2 with the varint wire type.
                switch(tag) {
                case 0:
                    done = true;
                    break;
                case 8:
                    this.width = input.q();
                    this.bitField0 |= 1;
                    break;
                case 16:
                    this.height = input.q();
                    this.bitField0 |= 2;
                    break;
                default:
                    if(!this.S(input, extensionRegistry, tag)) {
                        done = true;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The exception that propagates is the one e.i() returns. Any width or height read
            // before the failure stays in the builder with its bit set, and R() still runs in the
            // finally block.
            throw e.i();
        } finally {this.R();}
    }

    /**
     * C0, s_3 and x_2 share mergeFromStream and differ only in their declared return types.
     */
    @Override
    public final MessageLite.Builder C0(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final AbstractMessageLite.Builder s_3(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final AbstractMessage.Builder x_2(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    /**
     * C_3 and K both end in super.C_3, and T_2 and G both end in super.T_2; each hands back this
     * builder.
     */
    @Override
    public final GeneratedMessageV3.Builder C_3(Descriptors.FieldDescriptor descriptor, Object value) {
        super.C_3(descriptor, value);
        return this;
    }

    @Override
    public final Message.Builder K(Descriptors.FieldDescriptor descriptor, Object value) {
        super.C_3(descriptor, value);
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder T_2(Descriptors.FieldDescriptor descriptor, Object value) {
        super.T_2(descriptor, value);
        return this;
    }

    @Override
    public final Message.Builder G(Descriptors.FieldDescriptor descriptor, Object value) {
        super.T_2(descriptor, value);
        return this;
    }

    /**
     * M and z merge into the existing unknown fields, while R0 and U_2 replace y wholesale and
     * then call R().
     */
    @Override
    public final GeneratedMessageV3.Builder M(UnknownFieldSet unknownFields) {
        super.M(unknownFields);
        return this;
    }

    @Override
    public final void z(UnknownFieldSet unknownFields) {
        super.M(unknownFields);
    }

    @Override
    public final Message.Builder R0(UnknownFieldSet unknownFields) {
        this.y = unknownFields;
        this.R();
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder U_2(UnknownFieldSet unknownFields) {
        this.y = unknownFields;
        this.R();
        return this;
    }

    @Override
    public final Descriptors.Descriptor r() {
        return ProtoDescriptors.emptyMessageDescriptor;
    }

    /**
     * clone, D_2, q_4 and t_3 each return super.D_2() cast to SizeBuilder.
     */
    @Override
    public final Object clone() {
        return (SizeBuilder) super.D_2();
    }

    @Override
    public final GeneratedMessageV3.Builder D_2() {
        return (SizeBuilder) super.D_2();
    }

    @Override
    public final AbstractMessageLite.Builder q_4() {
        return (SizeBuilder) super.D_2();
    }

    @Override
    public final AbstractMessage.Builder t_3() {
        return (SizeBuilder) super.D_2();
    }
}
