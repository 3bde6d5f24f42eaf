/*
 * Defines a message with four optional fields: a Container header (field 1), an int level (field
 * 2), an Envelope3 config (field 3) and an Attribute status (field 4), along with its Builder and
 * a PARSER. Input enters through the nested Builder. mergeFromStream or mergeFromMessage fill it,
 * record each field in bitField0, and f() assembles a message from the flagged fields. On the
 * message, a nested field counts as present when it is non-null and level when it differs from
 * LevelEnum.UNSPECIFIED's number. d() and m() apply those tests in field order, and equals and
 * hashCode also take presence into account. The getters never return null and substitute each
 * type's default instance instead.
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

public final class ProtoMessage extends GeneratedMessageV3 implements
        ProtoMessageOrBuilder2 {
    /**
     * Shared instance whose nested fields are null and whose level is 0. a() and mergeFromMessage
     * recognise it by identity and treat it as holding nothing.
     */
    public static final ProtoMessage DEFAULT_INSTANCE;
    /**
     * Parses by filling a fresh Builder through mergeFromStream, handling errors the same way
     * BlobMessageParser does.
     */
    public static final Parser PARSER;
    public Envelope3 config_;
    public Attribute status_;
    /**
     * Cache for c(). A stored 1 or 0 is returned as is; any other value, such as the -1 set on
     * creation, is replaced by 1.
     */
    public byte memoizedIsInitialized;
    public Container header_;
    /**
     * Raw enum number. d() and m() test it against LevelEnum.UNSPECIFIED.getNumber(), while
     * mergeFromMessage tests it against 0.
     */
    public int level_;

    static {
        ProtoMessage defaultInstance = new ProtoMessage();
        // Setting -1 makes the first c() call take its compute path.
        defaultInstance.memoizedIsInitialized = -1;
        defaultInstance.level_ = 0;
        DEFAULT_INSTANCE = defaultInstance;
        PARSER = new AbstractParser<ProtoMessage>() {
            @Override
            public final Object b(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                try {
                    // Same shape as BlobMessageParser.b: fill a builder through mergeFromStream,
                    // rethrow InvalidProtocolBufferException as is, convert
                    // UninitializedMessageException, wrap other IOExceptions, and return f()
                    // without a c() check.
                    Builder builder = ProtoMessage.DEFAULT_INSTANCE.a();
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        builder.mergeFromStream(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        builder.f();
                        throw e;
                    } catch (UninitializedMessageException e) {
                        InvalidProtocolBufferException invalidProtocolBufferException = e.a();
                        builder.f();
                        throw invalidProtocolBufferException;
                    } catch (IOException e) {
                        InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(
                                e.getMessage(), e);
                        builder.f();
                        throw invalidProtocolBufferException;
                    }
                    return builder.f();
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            // Rethrows checked exceptions without declaring them.
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable E() {
        GeneratedMessageV3.FieldAccessorTable table = ProtoDescriptors5.firstAccessorTable;
        table.c(ProtoMessage.class, Builder.class);
        return table;
    }

    @Override
    public final Message.Builder J(GeneratedMessageV3.BuilderParent parent) {
        // Builders created for a parent start with level_ 0, like those from the no-argument
        // Builder constructor.
        Builder builder = new Builder(parent);
        builder.level_ = 0;
        return builder;
    }

    /**
     * An absent field yields Envelope3.DEFAULT_INSTANCE, so callers never see null; to test
     * presence, check config_ itself, as d(), m() and equals do.
     */
    public final Envelope3 getConfig() {
        Envelope3 config = config_;
        return config == null ? Envelope3.DEFAULT_INSTANCE : config;
    }

    public final Container getHeader() {
        Container header = header_;
        return header == null ? Container.defaultInstance : header;
    }

    public final Attribute getStatus() {
        Attribute status = status_;
        return status == null ? Attribute.DEFAULT_INSTANCE : status;
    }

    @Override
    public final Builder a() {
        // The default instance has nothing to copy and so gets a fresh Builder; any other message
        // is merged field by field into a new one.
        if (this == DEFAULT_INSTANCE) {
            return new Builder();
        }
        Builder builder = new Builder();
        builder.mergeFromMessage(this);
        return builder;
    }

    @Override
    public final boolean c() {
        // No field of this message needs checking, so only a cached 0 can make this return false.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final int d() {
        int memoizedSize = this.w;
        if (memoizedSize != -1) {
            return memoizedSize;
        }
        int size;
        if (header_ != null) {
            size = CodedOutputStream.h0(1, getHeader());
        } else {
            size = 0;
        }
        if (level_ != LevelEnum.UNSPECIFIED.getNumber()) {
            size += CodedOutputStream.Z(2, level_);
        }
        if (config_ != null) {
            size += CodedOutputStream.h0(3, getConfig());
        }
        int total = status_ != null ? size + CodedOutputStream.h0(4, getStatus()) : size;
        // The cached total includes x.d(), so later calls skip all of the work above.
        return this.w = x.d() + total;
    }

    @Override
    public final Message.Builder e() {
        // Always starts from DEFAULT_INSTANCE, so the builder returned never carries this
        // message's fields.
        return DEFAULT_INSTANCE.a();
    }

    @Override
    public final boolean equals(Object o) {
        if (o != this) {
            if (!(o instanceof ProtoMessage)) {
                return super.equals(o);
            }
            ProtoMessage other = (ProtoMessage) o;
            Container header = this.header_;
            // Presence must match before values are compared. A null header_ and one set to
            // Container.defaultInstance are therefore unequal, even though getHeader() returns the
            // same object for both.
            if ((header != null ? 1 : 0) == (other.header_ != null ? 1 : 0)
                    && (header == null || getHeader().equals(other.getHeader())) && level_ == other.level_) {
                Envelope3 config = config_;
                if ((config != null ? 1 : 0) == (other.config_ != null ? 1 : 0)
                        && (config == null || getConfig().equals(other.getConfig()))) {
                    Attribute status = status_;
                    if ((status != null ? 1 : 0) == (other.status_ != null ? 1 : 0)
                            && (status == null || getStatus().equals(other.getStatus()))
                            && this.x.equals(other.x)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final Message g() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final int hashCode() {
        // The hash is cached in v_2 and reused whenever it is nonzero.
        int memoizedHashCode = this.v_2;
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = ProtoDescriptors5.firstDescriptor.hashCode() + 779;
        // Each present field's number is mixed in before its value. Level (field 2) is always
        // mixed in, while header, config and status are mixed in only when non-null, so presence
        // changes the hash just as it changes equals.
        int fieldsHash = HashMixer.mixField(
                header_ != null ? HashMixer.mixField(hash, 1) + getHeader().hashCode() : hash, 2)
                + level_;
        if (config_ != null) {
            fieldsHash = HashMixer.mixField(fieldsHash, 3) + getConfig().hashCode();
        }
        int combined = (status_ != null ? HashMixer.mixField(fieldsHash, 4) + getStatus().hashCode() : fieldsHash) * 29;
        // The hash of x is added after the multiplication by 29, and the sum is cached.
        return this.v_2 = x.hashCode() + combined;
    }

    @Override
    public final void m(CodedOutputStream output) {
        // Fields are written in number order under the same presence tests as in d(). Changing a
        // test in one method but not the other makes d() disagree with the bytes actually written.
        if (header_ != null) {
            output.y0(1, getHeader());
        }
        if (level_ != LevelEnum.UNSPECIFIED.getNumber()) {
            output.h(2, level_);
        }
        if (config_ != null) {
            output.y0(3, getConfig());
        }
        if (status_ != null) {
            output.y0(4, getStatus());
        }
        x.m(output);
    }

    @Override
    public final UnknownFieldSet n() {
        return x;
    }

    @Override
    public final Parser o() {
        return PARSER;
    }

    @Override
    public final MessageLite g_3() {
        return DEFAULT_INSTANCE;
    }

    public ProtoMessage() {}

    /**
     * Used by Builder.f(). Nested fields start null and level_ is reset there before the flagged
     * fields are copied in.
     */
    public ProtoMessage(GeneratedMessageV3.Builder builder) {
        super(builder);
    }

    /**
     * Holds each nested field either as a plain value or, once its get...FieldBuilder() has run,
     * inside a SingleFieldBuilderV3, after which the plain field is null. f() and mergeFromMessage
     * check the field builder first.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            ProtoMessageOrBuilder2 {
        public Container header_;
        public SingleFieldBuilderV3 headerBuilder_;
        public Envelope3 config_;
        public SingleFieldBuilderV3 configBuilder_;
        public Attribute status_;
        public SingleFieldBuilderV3 statusBuilder_;
        /**
         * Presence bits: 1 for header, 2 for level, 4 for config and 8 for status. f() copies only
         * the flagged fields.
         */
        public int bitField0;
        public int level_;

        public Builder() {
            super((GeneratedMessageV3.BuilderParent) null);
            this.level_ = 0;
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
            return (Builder) super.D_2();
        }

        @Override
        public final Message.Builder G(Descriptors.FieldDescriptor field, Object value) {
            super.T_2(field, value);
            return this;
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable I() {
            GeneratedMessageV3.FieldAccessorTable table = ProtoDescriptors5.firstAccessorTable;
            table.c(ProtoMessage.class, Builder.class);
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

        @Override
        public final Message.Builder M0(Message other) {
            if (other instanceof ProtoMessage) {
                mergeFromMessage((ProtoMessage) other);
                return this;
            }
            super.y_2(other);
            return this;
        }

        @Override
        public final Message.Builder R0(UnknownFieldSet unknownFields) {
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

        @Override
        public final ProtoMessage f() {
            // The result starts with null nested fields and level 0, and only flagged fields are
            // copied in.
            ProtoMessage result = new ProtoMessage(this);
            result.level_ = 0;
            result.memoizedIsInitialized = -1;
            // With bitField0 = 6 (bits 2 and 4) the result gets level_ and config, while header
            // and status stay null, so d() and m() skip them.
            int from_bitField0_ = bitField0;
            if (from_bitField0_ != 0) {
                if ((from_bitField0_ & 1) != 0) {
                    SingleFieldBuilderV3 fieldBuilder = headerBuilder_;
                    // After promotion header_ is null, so the value has to come from the field
                    // builder's b().
                    result.header_ = fieldBuilder == null ? header_ : (Container) fieldBuilder.b();
                }
                if ((from_bitField0_ & 2) != 0) {
                    result.level_ = level_;
                }
                if ((from_bitField0_ & 4) != 0) {
                    SingleFieldBuilderV3 fieldBuilder = configBuilder_;
                    result.config_ = fieldBuilder == null ? config_ : (Envelope3) fieldBuilder.b();
                }
                if ((from_bitField0_ & 8) != 0) {
                    SingleFieldBuilderV3 fieldBuilder = statusBuilder_;
                    result.status_ = fieldBuilder == null ? status_ : (Attribute) fieldBuilder.b();
                }
            }
            O();
            return result;
        }

        /**
         * Creates configBuilder_ on first use, seeded with config_ or Envelope3.DEFAULT_INSTANCE,
         * and hands H() and x to the SingleFieldBuilderV3.
         */
        public final SingleFieldBuilderV3 getConfigFieldBuilder() {
            SingleFieldBuilderV3 fieldBuilder = configBuilder_;
            if (fieldBuilder == null) {
                Envelope3 config;
                if (fieldBuilder == null) {
                    config = config_;
                    if (config == null) {
                        config = Envelope3.DEFAULT_INSTANCE;
                    }
                } else {
                    config = (Envelope3) fieldBuilder.d();
                }
                GeneratedMessageV3.BuilderParent parent = H();
                boolean clean = this.x;
                configBuilder_ = new SingleFieldBuilderV3<>(config, parent, clean);
                // Clearing the plain field leaves the field builder as the only holder; from then
                // on f() and mergeFromMessage read configBuilder_ instead.
                config_ = null;
            }
            return configBuilder_;
        }

        public final void mergeFromMessage(ProtoMessage other) {
            // Merging the default instance changes nothing, not even the unknown fields.
            if (other == ProtoMessage.DEFAULT_INSTANCE) {
                return;
            }
            // A header that is already set to a value other than the default instance is merged
            // into through a promoted field builder; an unset or default header is simply
            // replaced. For example, with bit 1 set and header_ holding H1, merging H2 promotes H1
            // and calls mergeFrom(H2) on it. With bit 1 clear, header_ just becomes H2.
            if (other.header_ != null) {
                Container header = other.getHeader();
                SingleFieldBuilderV3 fieldBuilder = headerBuilder_;
                if (fieldBuilder == null) {
                    int bits = this.bitField0;
                    if ((bits & 1) != 0) {
                        Container current = header_;
                        if (current != null && current != Container.defaultInstance) {
                            this.bitField0 = bits | 1;
                            R();
                            ((Container.ContainerBuilder) getHeaderFieldBuilder().c()).mergeFrom(header);
                        } else {
                            header_ = header;
                        }
                    } else {
                        header_ = header;
                    }
                } else {
                    fieldBuilder.e(header);
                }
                this.bitField0 |= 1;
                R();
            }
            int level = other.level_;
            // A level of 0 in the other message never overwrites level_, so a merge cannot reset
            // it.
            if (level != 0) {
                level_ = level;
                this.bitField0 |= 2;
                R();
            }
            // Config and status follow the same promote-or-replace rule as header, using bits 4
            // and 8.
            if (other.config_ != null) {
                Envelope3 config = other.getConfig();
                SingleFieldBuilderV3 fieldBuilder = configBuilder_;
                if (fieldBuilder == null) {
                    int bits = this.bitField0;
                    if ((bits & 4) != 0) {
                        Envelope3 current = config_;
                        if (current != null && current != Envelope3.DEFAULT_INSTANCE) {
                            this.bitField0 = bits | 4;
                            R();
                            ((Envelope3.EnvelopeBuilder) getConfigFieldBuilder().c()).mergeFrom(config);
                        } else {
                            config_ = config;
                        }
                    } else {
                        config_ = config;
                    }
                } else {
                    fieldBuilder.e(config);
                }
                this.bitField0 |= 4;
                R();
            }
            if (other.status_ != null) {
                Attribute status = other.getStatus();
                SingleFieldBuilderV3 fieldBuilder = statusBuilder_;
                if (fieldBuilder == null) {
                    int bits = this.bitField0;
                    if ((bits & 8) != 0) {
                        Attribute current = status_;
                        if (current != null && current != Attribute.DEFAULT_INSTANCE) {
                            this.bitField0 = bits | 8;
                            R();
                            ((ProtoMessageBuilder) getStatusFieldBuilder().c()).mergeFrom(status);
                        } else {
                            status_ = status;
                        }
                    } else {
                        status_ = status;
                    }
                } else {
                    fieldBuilder.e(status);
                }
                this.bitField0 |= 8;
                R();
            }
            // The other message's x is merged last through the superclass M.
            super.M(other.x);
            R();
        }

        public final void mergeFromStream(
                CodedInputStream input,
                final ExtensionRegistryLite extensionRegistry) {
            try {
                // A null registry throws a NullPointerException, which the outer catch rethrows
                // like any other failure.
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    boolean done = false;
                    while (!done) {
                        final int tag_x = input.B();
                        // A tag is the field number times 8 plus the wire type. Here 10, 26 and 34
                        // are fields 1, 3 and 4 with wire type 2 (length-delimited), 16 is field 2
                        // with wire type 0, and 0 ends the input.
                        switch (tag_x) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                // Nested values are read through getHeaderFieldBuilder(), so after
                                // parsing header_ is null and the header lives in headerBuilder_;
                                // config and status follow the same pattern.
                                input.t(getHeaderFieldBuilder().c(), extensionRegistry);
                                bitField0 = (bitField0 | 0x00000001);
                                break;
                            } // case 10
                            case 16: {
                                // The enum number is stored as read, without being checked against
                                // LevelEnum.
                                level_ = input.l();
                                bitField0 = (bitField0 | 0x00000002);
                                break;
                            } // case 16
                            case 26: {
                                input.t(getConfigFieldBuilder().c(), extensionRegistry);
                                bitField0 = (bitField0 | 0x00000004);
                                break;
                            } // case 26
                            case 34: {
                                input.t(getStatusFieldBuilder().c(), extensionRegistry);
                                bitField0 = (bitField0 | 0x00000008);
                                break;
                            } // case 34
                            default: {
                                // S handles any other tag; when it returns false, the loop ends as
                                // it does for tag 0.
                                if (!S(input, extensionRegistry, tag_x)) {
                                    done = true;
                                }
                                break;
                            } // default:
                        } // switch (tag_x)
                    } // while (!done)
                } catch (InvalidProtocolBufferException e) {
                    // A protocol error is replaced by what e.i() returns.
                    throw e.i();
                } finally {
                    // The finally block makes R() run on every exit, whether normal or failing.
                    R();
                }
            } catch (Throwable undeclared) {
                // Checked exceptions leave undeclared, so PARSER's handlers can still catch them
                // by type.
                throw rethrow(undeclared);
            }
        }

        /**
         * Same lazy promotion as getConfigFieldBuilder, for header_, seeded with
         * Container.defaultInstance when unset.
         */
        public final SingleFieldBuilderV3 getHeaderFieldBuilder() {
            SingleFieldBuilderV3 fieldBuilder = headerBuilder_;
            if (fieldBuilder == null) {
                Container header;
                if (fieldBuilder == null) {
                    header = header_;
                    if (header == null) {
                        header = Container.defaultInstance;
                    }
                } else {
                    header = (Container) fieldBuilder.d();
                }
                GeneratedMessageV3.BuilderParent parent = H();
                boolean clean = this.x;
                headerBuilder_ = new SingleFieldBuilderV3<>(header, parent, clean);
                header_ = null;
            }
            return headerBuilder_;
        }

        /**
         * Same lazy promotion again, for status_, seeded with Attribute.DEFAULT_INSTANCE when
         * unset.
         */
        public final SingleFieldBuilderV3 getStatusFieldBuilder() {
            SingleFieldBuilderV3 fieldBuilder = statusBuilder_;
            if (fieldBuilder == null) {
                Attribute status;
                if (fieldBuilder == null) {
                    status = status_;
                    if (status == null) {
                        status = Attribute.DEFAULT_INSTANCE;
                    }
                } else {
                    status = (Attribute) fieldBuilder.d();
                }
                GeneratedMessageV3.BuilderParent parent = H();
                boolean clean = this.x;
                statusBuilder_ = new SingleFieldBuilderV3<>(status, parent, clean);
                status_ = null;
            }
            return statusBuilder_;
        }

        @Override
        public final Message build() {
            // A result from f() carries -1 in its cache, so ProtoMessage.c() stores 1 and returns
            // true, and this check passes.
            ProtoMessage result = f();
            if (!result.c()) {
                throw AbstractMessage.Builder.A(result);
            }
            return result;
        }

        @Override
        public final boolean c() {
            return true;
        }

        @Override
        public final Object clone() {
            return (Builder) super.D_2();
        }

        @Override
        public final Message g() {
            return ProtoMessage.DEFAULT_INSTANCE;
        }

        @Override
        public final AbstractMessageLite.Builder q_4() {
            return (Builder) super.D_2();
        }

        @Override
        public final Descriptors.Descriptor r() {
            return ProtoDescriptors5.firstDescriptor;
        }

        @Override
        public final AbstractMessageLite.Builder s_3(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
            mergeFromStream(input, extensionRegistry);
            return this;
        }

        @Override
        public final AbstractMessage.Builder t_3() {
            return (Builder) super.D_2();
        }

        @Override
        public final AbstractMessage.Builder x_2(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
            mergeFromStream(input, extensionRegistry);
            return this;
        }

        @Override
        public final AbstractMessage.Builder y_2(Message other) {
            if (other instanceof ProtoMessage) {
                mergeFromMessage((ProtoMessage) other);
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
            return ProtoMessage.DEFAULT_INSTANCE;
        }

        /**
         * J uses this constructor and then sets level_ to 0 itself.
         */
        public Builder(
                GeneratedMessageV3.BuilderParent parent) {
            super(parent);
        }

        // Rethrows checked exceptions without declaring them.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
