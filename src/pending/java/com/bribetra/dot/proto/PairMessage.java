/*
 * Protobuf message with two int fields, first (1) and second (2), plus unknown fields in x; a
 * field equal to 0 is neither sized nor written. d() and hashCode cache their results in w and
 * v_2. a() gives a PairMessageBuilder, empty for the default instance or filled by merging this
 * message, and PARSER holds a FrameParser.
 */
package com.bribetra.dot.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

public final class PairMessage extends GeneratedMessageV3 implements MessageOrBuilder {
    public static final PairMessage DEFAULT_INSTANCE;
    public static final FrameParser PARSER;
    public int first_;
    public int second_;
    /**
     * -1 in the default instance; c() turns -1 into 1 with no field checked and reports 0, the
     * value a new instance starts with, as not initialized.
     */
    public byte memoizedIsInitialized;

    @Override
    public final boolean c() {
        byte b = this.memoizedIsInitialized;
        if(b == 1) {
            return true;
        } else if(b == 0) {
            return false;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    /**
     * Cached in w, with -1 meaning not computed. For example, first_ 0 and second_ 5 counts only
     * field 2 plus the unknown fields, matching what m() writes.
     */
    @Override
    public final int d() {
        int size = this.w;
        if(size != -1) {
            return size;
        } else {
            size = 0;
            if(this.first_ != 0) {
                size = CodedOutputStream.d0(1, this.first_);
            }

            if(this.second_ != 0) {
                size += CodedOutputStream.d0(2, this.second_);
            }

            size += this.x.d();
            this.w = size;
            return size;
        }
    }

    @Override
    public final void m(CodedOutputStream output) {
        if(this.first_ != 0) {
            output.h(1, this.first_);
        }

        if(this.second_ != 0) {
            output.h(2, this.second_);
        }

        this.x.m(output);
    }

    /**
     * Equal when both ints and the unknown fields match; 0 and unset are the same value here.
     */
    @Override
    public final boolean equals(Object obj) {
        if(obj == this) {
            return true;
        } else if(!(obj instanceof PairMessage)) {
            return super.equals(obj);
        } else {
            PairMessage other = (PairMessage)obj;
            if(this.first_ != other.first_) {
                return false;
            } else if(this.second_ != other.second_) {
                return false;
            } else {
                return this.x.equals(other.x);
            }
        }
    }

    /**
     * Cached in v_2, with 0 meaning not computed. With h the value from a_2.e(...), the result is
     * 29*(53*(37*(h + first_) + 2) + second_) + x.hashCode() in int arithmetic, so overflow wraps
     * around.
     */
    @Override
    public final int hashCode() {
        if(this.v_2 != 0) {
            return this.v_2;
        } else {
            int hash = androidx.versionedparcelable.a_2.e(MessageProto.internal_static_proto_PairMessage_descriptor, 779, 37, 1, 53);
            hash = hash + this.first_;
            hash = 37 * hash + 2;
            hash = 53 * hash + this.second_;
            hash = 29 * hash + this.x.hashCode();
            this.v_2 = hash;
            return hash;
        }
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable E() {
        GeneratedMessageV3.FieldAccessorTable table = MessageProto.internal_static_proto_PairMessage_fieldAccessorTable;
        table.c(PairMessage.class, PairMessageBuilder.class);
        return table;
    }

    @Override
    public final MessageLite g_3() {
        return DEFAULT_INSTANCE;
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
    public final Message g() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Message.Builder e() {
        return DEFAULT_INSTANCE.a();
    }

    @Override
    public final Message.Builder J(GeneratedMessageV3.BuilderParent parent) {
        return new PairMessageBuilder(parent);
    }

    /**
     * The default instance gives an empty PairMessageBuilder with a null parent; any other message
     * is merged into a new one.
     */
    @Override
    public final PairMessageBuilder a() {
        if(this == DEFAULT_INSTANCE) {
            return new PairMessageBuilder(null);
        }
        PairMessageBuilder builder = new PairMessageBuilder(null);
        builder.mergeFrom(this);
        return builder;
    }

    static {
        // Default instance with both ints 0 and the memo at -1, so it writes no known fields.
        PairMessage message = new PairMessage();
        message.first_ = 0;
        message.second_ = 0;
        message.memoizedIsInitialized = -1;
        DEFAULT_INSTANCE = message;
        PARSER = new FrameParser();
    }

    public PairMessage() {}

    public PairMessage(GeneratedMessageV3.Builder builder) {
        super(builder);
    }
}
