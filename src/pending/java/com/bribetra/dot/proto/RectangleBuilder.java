/*
 * Collects the four coordinates of a Rectangle, merged from another Rectangle or read from a coded
 * stream, and turns them into a new message through f() or build(). Each coordinate has a bit in
 * bitField0 that is set whenever a value is stored, and f() copies only flagged coordinates into a
 * message that otherwise keeps 0.0. The many short overrides route their calls to
 * mergeFromRectangle, mergeFromStream or the superclass and return this for chaining.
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

public final class RectangleBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Bit 1 marks minX_, 2 minY_, 4 maxX_ and 8 maxY_; this class only ever sets bits, never
     * clears them.
     */
    public int bitField0;
    public double minX_;
    public double minY_;
    public double maxX_;
    public double maxY_;

    public RectangleBuilder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable I() {
        GeneratedMessageV3.FieldAccessorTable table = ProtoDescriptors.nestedMessageAccessorTable;
        table.c(Rectangle.class, RectangleBuilder.class);
        return table;
    }

    @Override
    public final Message g() {
        return Rectangle.DEFAULT_INSTANCE;
    }

    @Override
    public final MessageLite g_3() {
        return Rectangle.DEFAULT_INSTANCE;
    }

    /**
     * f() leaves the flag at -1, which Rectangle.c() turns into 1 and true, so build() returns the
     * same message f() produced.
     */
    @Override
    public final Message build() {
        Rectangle message = this.f();
        if (!message.c()) {
            throw AbstractMessage.Builder.A(message);
        }
        return message;
    }

    /**
     * Every coordinate starts at 0.0 and only flagged ones are overwritten: with bitField0 equal
     * to 5, minX_ and maxX_ are copied and minY and maxY stay 0.0. The outer test just skips all
     * four checks when nothing was set.
     */
    @Override
    public final Rectangle f() {
        Rectangle message = new Rectangle(this);
        message.minX = 0.0D;
        message.minY = 0.0D;
        message.maxX = 0.0D;
        message.maxY = 0.0D;
        message.memoizedIsInitialized = -1;
        if (this.bitField0 != 0) {
            if ((this.bitField0 & 1) != 0) {
                message.minX = this.minX_;
            }

            if ((this.bitField0 & 2) != 0) {
                message.minY = this.minY_;
            }

            if ((this.bitField0 & 4) != 0) {
                message.maxX = this.maxX_;
            }

            if ((this.bitField0 & 8) != 0) {
                message.maxY = this.maxY_;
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
     * A Rectangle is merged field by field; any other message goes to super.y_2, the same path the
     * y_2 override below takes.
     */
    @Override
    public final Message.Builder M0(Message other) {
        if(other instanceof Rectangle) {
            mergeFromRectangle((Rectangle)other);
            return this;
        } else {
            super.y_2(other);
            return this;
        }
    }

    @Override
    public final AbstractMessage.Builder y_2(Message other) {
        if(other instanceof Rectangle) {
            mergeFromRectangle((Rectangle)other);
            return this;
        } else {
            super.y_2(other);
            return this;
        }
    }

    /**
     * Merging the default instance changes nothing. Only coordinates other than 0.0 are copied, so
     * a merge cannot reset one to zero: a builder holding minX_ 3.0 merged with a Rectangle whose
     * minX is 0.0 keeps 3.0. Since -0.0 != 0.0 is false, a -0.0 coordinate is not copied either,
     * even though Rectangle.m() would write it. The other message's unknown fields are merged
     * last.
     */
    public final void mergeFromRectangle(Rectangle other) {
        if (other != Rectangle.DEFAULT_INSTANCE) {
            if (other.minX != 0.0D) {
                this.minX_ = other.minX;
                this.bitField0 |= 1;
                this.R();
            }

            if (other.minY != 0.0D) {
                this.minY_ = other.minY;
                this.bitField0 |= 2;
                this.R();
            }

            if (other.maxX != 0.0D) {
                this.maxX_ = other.maxX;
                this.bitField0 |= 4;
                this.R();
            }

            if (other.maxY != 0.0D) {
                this.maxY_ = other.maxY;
                this.bitField0 |= 8;
                this.R();
            }

            super.M(other.x);
            this.R();
        }

    }

    /**
     * A null registry is refused before anything is read. A repeated tag overwrites the earlier
     * value, so the last one read wins; tag 0, or a false result from S for any other tag, ends
     * the loop.
     */
    public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Nothing is rolled back on failure: coordinates stored before an error stay in the
        // builder with their bits set.
        try {
            boolean done = false;

            while(!done) {
                int tag;
                tag = input.B();
                // Tags 9, 17, 25 and 33 are fields 1 to 4 with the 64-bit wire type.
                switch(tag) {
                case 0:
                    done = true;
                    break;
                case 9:
                    this.minX_ = input.k();
                    this.bitField0 |= 1;
                    break;
                case 17:
                    this.minY_ = input.k();
                    this.bitField0 |= 2;
                    break;
                case 25:
                    this.maxX_ = input.k();
                    this.bitField0 |= 4;
                    break;
                case 33:
                    this.maxY_ = input.k();
                    this.bitField0 |= 8;
                    break;
                default:
                    if(!this.S(input, extensionRegistry, tag)) {
                        done = true;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // What propagates is the result of e.i(), not e itself; the finally block calls R() on
            // both paths.
            throw e.i();
        } finally {this.R();}
    }

    /**
     * C0, s_3 and x_2 all read through mergeFromStream and differ only in declared return type.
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
     * C_3 and K both reach super.C_3, as T_2 and G both reach super.T_2; each returns this.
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
     * M and z merge into the existing unknown fields through super.M, whereas R0 and U_2 below
     * replace y outright and then call R().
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
        return ProtoDescriptors.nestedMessageDescriptor;
    }

    /**
     * All four copy methods go through super.D_2 and cast the result back to RectangleBuilder.
     */
    @Override
    public final Object clone() {
        return (RectangleBuilder) super.D_2();
    }

    @Override
    public final GeneratedMessageV3.Builder D_2() {
        return (RectangleBuilder) super.D_2();
    }

    @Override
    public final AbstractMessageLite.Builder q_4() {
        return (RectangleBuilder) super.D_2();
    }

    @Override
    public final AbstractMessage.Builder t_3() {
        return (RectangleBuilder) super.D_2();
    }

}
