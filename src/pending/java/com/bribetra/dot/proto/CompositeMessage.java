/*
 * Protobuf message with four optional submessage fields (header 1, body 2, extra 3, footer 4) plus
 * unknown fields in x, together with its Builder and PARSER. Parsing starts in PARSER, runs a
 * Builder's tag loop in mergeFrom(CodedInputStream), which fills per-field SingleFieldBuilderV3
 * holders and bits in bitField0, and ends in f(), which copies the set fields into a new message.
 * On the message, header, body and extra count as present when non-null, while footer's presence
 * is bit 1 of presenceBits; d(), m(), equals and hashCode all use these same tests. Size and hash
 * are cached in w and v_2 after the first computation.
 */
package com.bribetra.dot.proto;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class CompositeMessage extends GeneratedMessageV3 implements CompositeMessageOrBuilder {
    /**
     * Empty message with every field null and presenceBits 0; a() hands out an empty Builder for
     * it, and mergeFrom(CompositeMessage) returns at once when given it.
     */
    public static final CompositeMessage DEFAULT_INSTANCE;
    public static final Parser PARSER;
    public Blob header_;
    public Blob body_;
    public ByteStringMessage footer_;
    public Attribute extra_;
    /**
     * -1 means not yet checked, 1 initialized, 0 not initialized; 0 is also the Java default a new
     * instance starts with until something sets it.
     */
    public byte memoizedIsInitialized;
    /**
     * Only bit 1 is used, marking footer_ as present; the other three fields use null for absence.
     */
    public int presenceBits;

    static {
        CompositeMessage message = new CompositeMessage();
        // -1 leaves the verdict to the first c() call instead of the byte default 0, which c()
        // would report as not initialized.
        message.memoizedIsInitialized = -1;
        DEFAULT_INSTANCE = message;
        PARSER = new AbstractParser<CompositeMessage>() {
            // Parses one message. A builder from the default instance reads the stream and its f()
            // gives the result, so c() is never consulted on success. Every failure leaves as an
            // InvalidProtocolBufferException: that type passes through as is, an
            // UninitializedMessageException is converted by its a(), and a plain IOException is
            // wrapped with its message and cause.
            @Override
            public final Object b(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                try {
                    // a() on DEFAULT_INSTANCE returns a new empty Builder, so nothing carries over
                    // from one parse to the next.
                    Builder builder = CompositeMessage.DEFAULT_INSTANCE.a();

                    try {
                        // keeps the checked catch clauses below reachable
                        if(false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        builder.mergeFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        builder.f();
                        throw e;
                    } catch (UninitializedMessageException e) {
                        InvalidProtocolBufferException wrapped = e.a();
                        builder.f();
                        throw wrapped;
                    } catch (IOException e) {
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage(), e);
                        builder.f();
                        throw wrapped;
                    }

                    return builder.f();
                } catch (Throwable error) {
                    // Any Throwable leaves b() with its type unchanged, which is how the checked
                    // exceptions from the catches above escape.
                    throw sneakyThrow(error);
                }
            }

            // rethrows a checked exception without declaring it
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
    }

    /**
     * Resolves the memo: 1 gives true, 0 false, and any other value, such as the -1 set by the
     * static block and f(), is set to 1 and gives true with no field checked. A message whose memo
     * was never set still holds 0 and reports false.
     */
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
     * Returns the size cached in w unless it is -1; otherwise sums each present field's h0 size in
     * field order, adds x.d() for the unknown fields, and caches the total. Presence tests here
     * must match m(), or the size will disagree with the bytes written. For example, with only the
     * footer set (presenceBits 1) just field 4 and the unknown fields are counted.
     */
    @Override
    public final int d() {
        int size = this.w;
        if(size != -1) {
            return size;
        } else {
            size = 0;
            if(this.header_ != null) {
                // Plain assignment is enough because size is still 0 at this point.
                size = CodedOutputStream.h0(1, this.getHeader());
            }

            if(this.body_ != null) {
                size += CodedOutputStream.h0(2, this.getBody());
            }

            if(this.extra_ != null) {
                size += CodedOutputStream.h0(3, this.getExtra());
            }

            // Footer presence comes from presenceBits, not from footer_ being non-null.
            if((this.presenceBits & 1) != 0) {
                size += CodedOutputStream.h0(4, this.getFooter());
            }

            size += this.x.d();
            this.w = size;
            return size;
        }
    }

    /**
     * Writes fields in number order 1, 2, 3, 4, each only when present by the same tests as d(),
     * then the unknown fields from x.
     */
    @Override
    public final void m(CodedOutputStream output) {
        if(this.header_ != null) {
            output.y0(1, this.getHeader());
        }

        if(this.body_ != null) {
            output.y0(2, this.getBody());
        }

        if(this.extra_ != null) {
            output.y0(3, this.getExtra());
        }

        if((this.presenceBits & 1) != 0) {
            output.y0(4, this.getFooter());
        }

        this.x.m(output);
    }

    /**
     * Compares presence first and then value, field by field, so an absent field differs from one
     * set to its default instance; unknown fields must match too, and any other type goes to
     * super.equals.
     */
    @Override
    public final boolean equals(Object obj) {
        if(obj == this) {
            return true;
        } else if(!(obj instanceof CompositeMessage)) {
            return super.equals(obj);
        } else {
            CompositeMessage other = (CompositeMessage)obj;
            if((this.header_ != null) != (other.header_ != null)) {
                return false;
            } else if(this.header_ != null && !this.getHeader().equals(other.getHeader())) {
                return false;
            } else if((this.body_ != null) != (other.body_ != null)) {
                return false;
            } else if(this.body_ != null && !this.getBody().equals(other.getBody())) {
                return false;
            } else if(((this.presenceBits & 1) != 0) != ((other.presenceBits & 1) != 0)) {
                return false;
            } else if((this.presenceBits & 1) != 0 && !this.getFooter().equals(other.getFooter())) {
                return false;
            } else if((this.extra_ != null) != (other.extra_ != null)) {
                return false;
            } else if(this.extra_ != null && !this.getExtra().equals(other.getExtra())) {
                return false;
            } else {
                return this.x.equals(other.x);
            }
        }
    }

    /**
     * Caches the hash in v_2, where 0 means not computed, so a hash that comes out 0 is recomputed
     * on each call. Starts from the descriptor's hash plus 779, folds in each present field
     * through ProtoHashes.fieldHash with its field number and then adds the field's own hash, in
     * the order header, body, footer, extra, and ends with 29 times that plus the unknown fields'
     * hash. Changing this order changes every hash produced.
     */
    @Override
    public final int hashCode() {
        if(this.v_2 != 0) {
            return this.v_2;
        } else {
            int hash = ProtoDescriptors4.messageDescriptor.hashCode() + 779;
            if(this.header_ != null) {
                hash = ProtoHashes.fieldHash(hash, 1) + this.getHeader().hashCode();
            }

            if(this.body_ != null) {
                hash = ProtoHashes.fieldHash(hash, 2) + this.getBody().hashCode();
            }

            if((this.presenceBits & 1) != 0) {
                hash = ProtoHashes.fieldHash(hash, 4) + this.getFooter().hashCode();
            }

            if(this.extra_ != null) {
                hash = ProtoHashes.fieldHash(hash, 3) + this.getExtra().hashCode();
            }

            hash = hash * 29 + this.x.hashCode();
            this.v_2 = hash;
            return hash;
        }
    }

    /**
     * Returns the shared table from ProtoDescriptors4 after passing this class and Builder to its
     * c(); Builder.I() does the same.
     */
    @Override
    public final GeneratedMessageV3.FieldAccessorTable E() {
        GeneratedMessageV3.FieldAccessorTable table = ProtoDescriptors4.fieldAccessorTable;
        table.c(CompositeMessage.class, Builder.class);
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

    /**
     * Creates a Builder with the given parent, where the no-argument constructor passes a null
     * parent.
     */
    @Override
    public final Message.Builder J(GeneratedMessageV3.BuilderParent parent) {
        return new Builder(parent);
    }

    /**
     * The default instance yields an empty Builder directly; any other message is copied in
     * through mergeFrom(CompositeMessage), which applies the same presence tests as d().
     */
    @Override
    public final Builder a() {
        if(this == DEFAULT_INSTANCE) {
            return new Builder();
        }
        Builder builder = new Builder();
        builder.mergeFrom(this);
        return builder;
    }

    /**
     * Each getter returns its type's DEFAULT_INSTANCE when the field is null, so a getter alone
     * cannot tell an absent field from one set to the default.
     */
    public final Blob getHeader() {
        return this.header_ == null?Blob.DEFAULT_INSTANCE:this.header_;
    }

    public final Blob getBody() {
        return this.body_ == null?Blob.DEFAULT_INSTANCE:this.body_;
    }

    /**
     * Does not consult presenceBits; d(), m(), equals and hashCode go by bit 1, not by footer_.
     */
    public final ByteStringMessage getFooter() {
        return this.footer_ == null?ByteStringMessage.DEFAULT_INSTANCE:this.footer_;
    }

    public final Attribute getExtra() {
        return this.extra_ == null?Attribute.DEFAULT_INSTANCE:this.extra_;
    }

    public CompositeMessage() {}

    /**
     * f() passes itself here and then assigns the field values on the result.
     */
    public CompositeMessage(GeneratedMessageV3.Builder builder) {
        super(builder);
    }

    /**
     * Mutable form of the message. Each field lives either in its plain slot (header_ and so on)
     * or, once its get*FieldBuilder() has run, in a SingleFieldBuilderV3 with the slot cleared to
     * null. bitField0 records which fields were set: 1 header, 2 body, 4 footer, 8 extra.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements CompositeMessageOrBuilder {
        public int bitField0;
        public Blob header_;
        public SingleFieldBuilderV3 headerBuilder;
        public Blob body_;
        public SingleFieldBuilderV3 bodyBuilder;
        public ByteStringMessage footer_;
        public SingleFieldBuilderV3 footerBuilder;
        public Attribute extra_;
        public SingleFieldBuilderV3 extraBuilder;

        @Override
        public final GeneratedMessageV3.FieldAccessorTable I() {
            GeneratedMessageV3.FieldAccessorTable table = ProtoDescriptors4.fieldAccessorTable;
            table.c(CompositeMessage.class, Builder.class);
            return table;
        }

        @Override
        public final MessageLite g_3() {
            return CompositeMessage.DEFAULT_INSTANCE;
        }

        @Override
        public final Descriptors.Descriptor r() {
            return ProtoDescriptors4.messageDescriptor;
        }

        @Override
        public final Message g() {
            return CompositeMessage.DEFAULT_INSTANCE;
        }

        /**
         * Unlike f(), would reject a result whose c() is false by throwing what
         * AbstractMessage.Builder.A builds from it; f() sets the memo to -1, which c() turns into
         * true, so on this path the throw is not reached.
         */
        @Override
        public final Message build() {
            CompositeMessage result = this.f();
            if(!result.c()) {
                throw AbstractMessage.Builder.A(result);
            } else {
                return result;
            }
        }

        /**
         * Builds without the initialization check. Only fields whose bitField0 bit is set are
         * copied, each from its field builder's b() when one exists and otherwise from the plain
         * slot. Builder bit 4 (footer) becomes the message's presenceBits bit 1, while header,
         * body and extra rely on being non-null. For example, bitField0 5 (1|4) copies header and
         * footer, sets presenceBits to 1 and leaves body_ and extra_ null. O() runs afterwards in
         * every case.
         */
        @Override
        public final CompositeMessage f() {
            CompositeMessage result = new CompositeMessage(this);
            result.memoizedIsInitialized = -1;
            int from_bitField0_ = this.bitField0;
            if(from_bitField0_ != 0) {
                int to_bitField0_ = 0;
                if((from_bitField0_ & 1) != 0) {
                    result.header_ = this.headerBuilder == null?this.header_: (Blob)this.headerBuilder.b();
                }

                if((from_bitField0_ & 2) != 0) {
                    result.body_ = this.bodyBuilder == null?this.body_: (Blob)this.bodyBuilder.b();
                }

                if((from_bitField0_ & 4) != 0) {
                    result.footer_ = this.footerBuilder == null?this.footer_: (ByteStringMessage)this.footerBuilder.b();
                    to_bitField0_ |= 1;
                }

                if((from_bitField0_ & 8) != 0) {
                    result.extra_ = this.extraBuilder == null?this.extra_: (Attribute)this.extraBuilder.b();
                }

                result.presenceBits |= to_bitField0_;
            }

            this.O();
            return result;
        }

        /**
         * clone() and the three overrides below all return super.D_2() cast to Builder.
         */
        @Override
        public final Object clone() {
            return (Builder)super.D_2();
        }

        @Override
        public final GeneratedMessageV3.Builder D_2() {
            return (Builder)super.D_2();
        }

        @Override
        public final AbstractMessageLite.Builder q_4() {
            return (Builder)super.D_2();
        }

        @Override
        public final AbstractMessage.Builder t_3() {
            return (Builder)super.D_2();
        }

        /**
         * C_3 and K both forward to super.C_3 and return this; T_2 and G below likewise share
         * super.T_2.
         */
        @Override
        public final GeneratedMessageV3.Builder C_3(Descriptors.FieldDescriptor field, Object value) {
            super.C_3(field, value);
            return this;
        }

        @Override
        public final Message.Builder K(Descriptors.FieldDescriptor field, Object value) {
            super.C_3(field, value);
            return this;
        }

        @Override
        public final GeneratedMessageV3.Builder T_2(Descriptors.FieldDescriptor field, Object value) {
            super.T_2(field, value);
            return this;
        }

        @Override
        public final Message.Builder G(Descriptors.FieldDescriptor field, Object value) {
            super.T_2(field, value);
            return this;
        }

        /**
         * M and z both forward to super.M, while R0 and U_2 below instead assign unknownFields to
         * y directly and then call R().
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

        /**
         * Merges field by field when other is a CompositeMessage; any other Message goes to the
         * superclass's y_2. The y_2 override below behaves the same way.
         */
        @Override
        public final Message.Builder M0(Message other) {
            if(other instanceof CompositeMessage) {
                this.mergeFrom((CompositeMessage)other);
                return this;
            } else {
                super.y_2(other);
                return this;
            }
        }

        @Override
        public final AbstractMessage.Builder y_2(Message other) {
            if(other instanceof CompositeMessage) {
                this.mergeFrom((CompositeMessage)other);
                return this;
            } else {
                super.y_2(other);
                return this;
            }
        }

        /**
         * Merges each field present in other, by the message's presence tests, into this builder,
         * then merges other's unknown fields. For each field: if a field builder exists, the value
         * goes to its e(); if not and the slot already holds a non-default value with its bit set,
         * a field builder is created and the value is merged into its c(); otherwise the value
         * simply replaces the slot. The field's bit is then set and R() is called.
         */
        public final void mergeFrom(CompositeMessage other) {
            if(other == CompositeMessage.DEFAULT_INSTANCE) {
                return;
            }

            if(other.header_ != null) {
                Blob value = other.getHeader();
                if(this.headerBuilder == null) {
                    // Combining is only worth doing when a real value is already there; an unset
                    // slot or one holding the default instance is overwritten instead.
                    if((this.bitField0 & 1) != 0 && this.header_ != null && this.header_ != Blob.DEFAULT_INSTANCE) {
                        this.bitField0 |= 1;
                        this.R();
                        ((SeBuilder)this.getHeaderFieldBuilder().c()).mergeMessage(value);
                    } else {
                        this.header_ = value;
                    }
                } else {
                    this.headerBuilder.e(value);
                }

                this.bitField0 |= 1;
                this.R();
            }

            if(other.body_ != null) {
                Blob value = other.getBody();
                if(this.bodyBuilder == null) {
                    if((this.bitField0 & 2) != 0 && this.body_ != null && this.body_ != Blob.DEFAULT_INSTANCE) {
                        this.bitField0 |= 2;
                        this.R();
                        ((SeBuilder)this.getBodyFieldBuilder().c()).mergeMessage(value);
                    } else {
                        this.body_ = value;
                    }
                } else {
                    this.bodyBuilder.e(value);
                }

                this.bitField0 |= 2;
                this.R();
            }

            // On the source message the footer's presence is presenceBits bit 1, while on this
            // builder it is bitField0 bit 4.
            if((other.presenceBits & 1) != 0) {
                ByteStringMessage value = other.getFooter();
                if(this.footerBuilder == null) {
                    if((this.bitField0 & 4) != 0 && this.footer_ != null && this.footer_ != ByteStringMessage.DEFAULT_INSTANCE) {
                        this.bitField0 |= 4;
                        this.R();
                        ((DataMessageBuilder)this.getFooterFieldBuilder().c()).mergeMessage(value);
                    } else {
                        this.footer_ = value;
                    }
                } else {
                    this.footerBuilder.e(value);
                }

                this.bitField0 |= 4;
                this.R();
            }

            if(other.extra_ != null) {
                Attribute value = other.getExtra();
                if(this.extraBuilder == null) {
                    if((this.bitField0 & 8) != 0 && this.extra_ != null && this.extra_ != Attribute.DEFAULT_INSTANCE) {
                        this.bitField0 |= 8;
                        this.R();
                        ((ProtoMessageBuilder)this.getExtraFieldBuilder().c()).mergeFrom(value);
                    } else {
                        this.extra_ = value;
                    }
                } else {
                    this.extraBuilder.e(value);
                }

                this.bitField0 |= 8;
                this.R();
            }

            super.M(other.x);
            this.R();
        }

        /**
         * Builders report initialized without checking any field.
         */
        @Override
        public final boolean c() {
            return true;
        }

        @Override
        public final MessageLite.Builder C0(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
            this.mergeFrom(input, extensionRegistry);
            return this;
        }

        @Override
        public final AbstractMessageLite.Builder s_3(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
            this.mergeFrom(input, extensionRegistry);
            return this;
        }

        @Override
        public final AbstractMessage.Builder x_2(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
            this.mergeFrom(input, extensionRegistry);
            return this;
        }

        /**
         * Reads tags until tag 0, or until S() returns false for an unknown tag, passing each
         * known field's field builder c() to input.t and setting that field's bit. Each tag is the
         * field number times 8 plus wire type 2 (length-delimited): 10 is field 1 header, 18 field
         * 2 body, 26 field 3 extra, 34 field 4 footer. As a result extra sets bit 8 and footer bit
         * 4, even though their field numbers run the other way.
         */
        public final void mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
            try {
                // rejects a null registry
                extensionRegistry.getClass();
                boolean done = false;

                try {
                    while(!done) {
                        try {
                            // keeps the checked catch clause below reachable
                            if(false) {
                                throw (InvalidProtocolBufferException) null;
                            }

                            int tag = input.B();
                            switch(tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 10:
                                    input.t(this.getHeaderFieldBuilder().c(), extensionRegistry);
                                    this.bitField0 |= 1;
                                    break;
                                case 18:
                                    input.t(this.getBodyFieldBuilder().c(), extensionRegistry);
                                    this.bitField0 |= 2;
                                    break;
                                case 26:
                                    input.t(this.getExtraFieldBuilder().c(), extensionRegistry);
                                    this.bitField0 |= 8;
                                    break;
                                case 34:
                                    input.t(this.getFooterFieldBuilder().c(), extensionRegistry);
                                    this.bitField0 |= 4;
                                    break;
                                default:
                                    if(this.S(input, extensionRegistry, tag)) {
                                        continue;
                                    }

                                    done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw e.i();
                        }
                    }
                } finally {
                    // Sits in finally, so R() runs whether the loop ends normally or by an
                    // exception after some fields were already merged.
                    this.R();
                }
            } catch (Throwable error) {
                throw sneakyThrow(error);
            }
        }

        /**
         * Creates the header's SingleFieldBuilderV3 on first use, seeded with header_ or with
         * Blob.DEFAULT_INSTANCE when header_ is null, then clears header_. From then on f() and
         * mergeFrom read the header through headerBuilder. It does not set bitField0 bit 1, so f()
         * copies the header only if some other step sets that bit. The three methods below follow
         * the same pattern.
         */
        public final SingleFieldBuilderV3 getHeaderFieldBuilder() {
            if(this.headerBuilder == null) {
                Blob value = this.headerBuilder == null?(this.header_ == null?Blob.DEFAULT_INSTANCE:this.header_):(Blob)this.headerBuilder.d();
                this.headerBuilder = new SingleFieldBuilderV3(value, this.H(), this.x);
                this.header_ = null;
            }

            return this.headerBuilder;
        }

        public final SingleFieldBuilderV3 getBodyFieldBuilder() {
            if(this.bodyBuilder == null) {
                Blob value = this.bodyBuilder == null?(this.body_ == null?Blob.DEFAULT_INSTANCE:this.body_):(Blob)this.bodyBuilder.d();
                this.bodyBuilder = new SingleFieldBuilderV3(value, this.H(), this.x);
                this.body_ = null;
            }

            return this.bodyBuilder;
        }

        /**
         * Seeds from footer_ alone; in the builder the footer is tracked only through bitField0
         * bit 4.
         */
        public final SingleFieldBuilderV3 getFooterFieldBuilder() {
            if(this.footerBuilder == null) {
                ByteStringMessage value = this.footerBuilder == null?(this.footer_ == null?ByteStringMessage.DEFAULT_INSTANCE:this.footer_):(ByteStringMessage)this.footerBuilder.d();
                this.footerBuilder = new SingleFieldBuilderV3(value, this.H(), this.x);
                this.footer_ = null;
            }

            return this.footerBuilder;
        }

        public final SingleFieldBuilderV3 getExtraFieldBuilder() {
            if(this.extraBuilder == null) {
                Attribute value = this.extraBuilder == null?(this.extra_ == null?Attribute.DEFAULT_INSTANCE:this.extra_):(Attribute)this.extraBuilder.d();
                this.extraBuilder = new SingleFieldBuilderV3(value, this.H(), this.x);
                this.extra_ = null;
            }

            return this.extraBuilder;
        }

        public Builder() {
            super(null);
            // touches the outer class so its default instance is initialized
            CompositeMessage defaultInstance = CompositeMessage.DEFAULT_INSTANCE;
        }

        public Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
        }

        // rethrows a checked exception without declaring it
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
