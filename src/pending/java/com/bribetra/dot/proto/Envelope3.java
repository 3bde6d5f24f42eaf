/*
 * Defines a protobuf message with two optional submessage fields: a Header2 at field 1 and a Body2
 * at field 2. A null field means unset, and the getters substitute the type's default instance.
 * EnvelopeBuilder accumulates values either as plain messages or inside lazily created
 * SingleFieldBuilderV3 holders, with presenceBits recording which fields were set. Its f() then
 * copies only the marked fields into a new Envelope3. PARSER reads wire data by running the
 * builder's mergeFromStream on a fresh builder and returning f()'s result, while d(), m(), equals
 * and hashCode all treat a null field as absent.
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

public final class Envelope3 extends GeneratedMessageV3 implements BodyOrBuilder {

    public static final Envelope3 DEFAULT_INSTANCE;
    public static final Parser PARSER;
    public byte initialized;
    /**
     * Null means field 1 was not set. getHeader() returns Header2.DEFAULT_INSTANCE in that case.
     */
    public Header2 header;
    /**
     * Null means field 2 was not set. getBody() returns Body2.DEFAULT_INSTANCE in that case.
     */
    public Body2 body;

    public Envelope3() {
    }

    public Envelope3(GeneratedMessageV3.Builder builder) {
        super(builder);
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable E() {
        // The same shared table as the builder's I() uses, bound to both classes before it is
        // returned.
        GeneratedMessageV3.FieldAccessorTable table = ProtoDescriptors5.fifthAccessorTable;
        table.c(Envelope3.class, EnvelopeBuilder.class);
        return table;
    }

    @Override
    public final Message.Builder J(GeneratedMessageV3.BuilderParent parent) {
        return new EnvelopeBuilder(parent);
    }

    public final Header2 getHeader() {
        // Never returns null, so callers can read the header without a presence check. Use the raw
        // field to tell unset from default.
        return this.header == null ? Header2.DEFAULT_INSTANCE : this.header;
    }

    public final Body2 getBody() {
        return this.body == null ? Body2.DEFAULT_INSTANCE : this.body;
    }

    @Override
    public final EnvelopeBuilder a() {
        if (this == DEFAULT_INSTANCE) {
            return new EnvelopeBuilder(null);
        } else {
            EnvelopeBuilder builder = new EnvelopeBuilder(null);
            builder.mergeFromMessage(this);
            return builder;
        }
    }

    @Override
    public final boolean c() {
        // No required fields exist, so after the first call this always reports true.
        byte isInitialized = this.initialized;
        if (isInitialized == 1) {
            return true;
        } else if (isInitialized == 0) {
            return false;
        } else {
            initialized = 1;
            return true;
        }
    }

    @Override
    public final int d() {
        int size = this.w;
        if (size != -1) {
            return size;
        }
        int serializedSize = header != null ? CodedOutputStream.h0(1, getHeader()) : 0;
        if (body != null) {
            serializedSize += CodedOutputStream.h0(2, getBody());
        }
        return w = x.d() + serializedSize;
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

        if (!(obj instanceof Envelope3)) {
            return super.equals(obj);
        }

        Envelope3 that = (Envelope3) obj;

        if ((this.header != null) != (that.header != null)) {
            return false;
        } else if (this.header != null) {
            if (!this.getHeader().equals(that.getHeader())) {
                return false;
            }
        }

        if ((this.body != null) != (that.body != null)) {
            return false;
        } else if (this.body != null) {
            if (!this.getBody().equals(that.getBody())) {
                return false;
            }
        }

        return this.x.equals(that.x);
    }

    @Override
    public final Message g() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.v_2;
        if (hashCode != 0) {
            return hashCode;
        }
        // Starts from 779 plus the descriptor's hash. Each present field then mixes in its number
        // before its value, and the result is multiplied by 29 and has the unknown fields' hash
        // added.
        hashCode = 779 + ProtoDescriptors5.fifthDescriptor.hashCode();
        if (header != null) {
            hashCode = HashUtils.combineHashes(hashCode, 1);
            hashCode += this.getHeader().hashCode();
        }

        if (body != null) {
            hashCode = HashUtils.combineHashes(hashCode, 2);
            hashCode += this.getBody().hashCode();
        }

        hashCode = (hashCode * 29) + x.hashCode();
        this.v_2 = hashCode;
        return hashCode;
    }

    @Override
    public final void m(CodedOutputStream stream) {
        if (header != null) {
            stream.y0(1, getHeader());
        }

        if (body != null) {
            stream.y0(2, getBody());
        }

        x.m(stream);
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

    /**
     * Bit 1 of presenceBits marks the header and bit 2 the body. Each value lives either in the
     * plain field or, once its get...FieldBuilder method has run, only in the matching
     * SingleFieldBuilderV3.
     */
    public static final class EnvelopeBuilder extends GeneratedMessageV3.Builder<EnvelopeBuilder> implements BodyOrBuilder {

        public Header2 header;
        public SingleFieldBuilderV3 headerBuilder;
        public Body2 body;
        public SingleFieldBuilderV3 bodyBuilder;
        public int presenceBits;

        public EnvelopeBuilder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
        }

        @Override
        public final GeneratedMessageV3.Builder C_3(Descriptors.FieldDescriptor field, Object value) {
            // Delegates to the superclass and returns this so calls can be chained.
            super.C_3(field, value);
            return this;
        }

        @Override
        public final MessageLite.Builder C0(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
            // Stream parsing goes through mergeFromStream, as do s_3 and x_2.
            mergeFromStream(input, extensionRegistry);
            return this;
        }

        @Override
        public final GeneratedMessageV3.Builder D_2() {
            return (EnvelopeBuilder) super.D_2();
        }

        @Override
        public final Message.Builder G(Descriptors.FieldDescriptor field, Object value) {
            // G delegates to the superclass T_2, whereas K below delegates to C_3.
            super.T_2(field, value);
            return this;
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable I() {
            GeneratedMessageV3.FieldAccessorTable table = ProtoDescriptors5.fifthAccessorTable;
            table.c(Envelope3.class, EnvelopeBuilder.class);
            return table;
        }

        @Override
        public final Message.Builder K(Descriptors.FieldDescriptor field, Object value) {
            super.C_3(field, value);
            return this;
        }

        @Override
        public final GeneratedMessageV3.Builder M(UnknownFieldSet unknownFieldSet) {
            super.M(unknownFieldSet);
            return this;
        }

        @Override
        public final Message.Builder M0(Message message) {
            if (message instanceof Envelope3) {
                this.mergeFromMessage((Envelope3) message);
                return this;
            }
            super.y_2(message);
            return this;
        }

        @Override
        public final Message.Builder R0(UnknownFieldSet unknownFieldSet) {
            // Replaces the unknown fields wholesale rather than merging them, then calls R() as
            // the other mutators here do.
            this.y = unknownFieldSet;
            R();
            return this;
        }

        @Override
        public final GeneratedMessageV3.Builder T_2(Descriptors.FieldDescriptor field, Object value) {
            super.T_2(field, value);
            return this;
        }

        @Override
        public final GeneratedMessageV3.Builder U_2(UnknownFieldSet unknownFieldSet) {
            this.y = unknownFieldSet;
            R();
            return this;
        }

        @Override
        public final Envelope3 f() {
            Envelope3 result = new Envelope3(this);
            // Marks the result unchecked so that its c() computes on first call.
            result.initialized = -1;
            int fromBits = this.presenceBits;
            if (fromBits != 0) {
                if ((fromBits & 1) != 0) {
                    result.header = this.headerBuilder == null ? this.header : (Header2) this.headerBuilder.b();
                }

                if ((fromBits & 2) != 0) {
                    result.body = this.bodyBuilder == null ? this.body : (Body2) this.bodyBuilder.b();
                }
            }

            this.O();
            return result;
        }

        public final SingleFieldBuilderV3 getBodyFieldBuilder() {
            if (bodyBuilder == null) {
                SingleFieldBuilderV3 fieldBuilder;
                if (bodyBuilder == null) {
                    // The holder is seeded with the current body or the default. Clearing body
                    // afterwards leaves the holder as the only source, which f() relies on by
                    // checking bodyBuilder first.
                    fieldBuilder = new SingleFieldBuilderV3<>(this.body == null ? Body2.DEFAULT_INSTANCE : body, this.H(), x);
                } else {
                    fieldBuilder = new SingleFieldBuilderV3<>((Body2) bodyBuilder.d(), this.H(), x);
                }

                this.bodyBuilder = fieldBuilder;
                body = null;
            }

            return bodyBuilder;
        }

        public final SingleFieldBuilderV3 getHeaderFieldBuilder() {
            if (headerBuilder == null) {
                SingleFieldBuilderV3 fieldBuilder;
                if (headerBuilder == null) {
                    // Same pattern as getBodyFieldBuilder: the header moves into the holder and
                    // the plain field is cleared.
                    fieldBuilder = new SingleFieldBuilderV3<>(this.header == null ? Header2.DEFAULT_INSTANCE : header, this.H(), x);
                } else {
                    fieldBuilder = new SingleFieldBuilderV3<>((Header2) headerBuilder.d(), this.H(), x);
                }

                this.headerBuilder = fieldBuilder;
                header = null;
            }

            return headerBuilder;
        }

        public final void mergeFromMessage(Envelope3 message) {
            // Merging the default instance adds nothing, so it returns before touching presence
            // bits.
            if (message == Envelope3.DEFAULT_INSTANCE) {
                return;
            }

            if (message.header != null) {
                Header2 newHeader = message.getHeader();
                if (headerBuilder == null) {
                    // A header already set to a non-default value is merged field by field through
                    // a nested builder. An unset or default header is simply replaced by the
                    // incoming one.
                    if ((this.presenceBits & 1) != 0 && this.header != null && header != Header2.DEFAULT_INSTANCE) {
                        presenceBits |= 1;
                        this.R();
                        ((Header2.HeaderBuilder) this.getHeaderFieldBuilder().c()).mergeFromMessage(newHeader);
                    } else {
                        header = newHeader;
                    }
                } else {
                    // Once a holder exists, the incoming header is merged into it instead of
                    // replacing it.
                    headerBuilder.e(newHeader);
                }
                presenceBits |= 1;
                R();
            }

            if (message.body != null) {
                Body2 newBody = message.getBody();
                if (bodyBuilder == null) {
                    // Applies the same merge-or-replace rule as the header, using bit 2.
                    if ((this.presenceBits & 2) != 0 && this.body != null && body != Body2.DEFAULT_INSTANCE) {
                        presenceBits |= 2;
                        this.R();
                        ((Body2.BodyBuilder) this.getBodyFieldBuilder().c()).mergeFromMessage(newBody);
                    } else {
                        body = newBody;
                    }
                } else {
                    bodyBuilder.e(newBody);
                }
                presenceBits |= 2;
                R();
            }

            // Unknown fields from the source are merged with the builder's own rather than
            // replacing them.
            super.M(message.x);
            R();
        }

        public final void mergeFromStream(CodedInputStream stream, ExtensionRegistryLite extensionRegistry) {
            try {
                // A null extension registry is rejected before any bytes are read.
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                try {
                    boolean done = false;
                    while (!done) {
                        // Lets the checked exception below be caught.
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        // Tag 0 ends the input. Tag 10 is field 1 with wire type 2 (1 << 3 | 2)
                        // and tag 18 is field 2 (2 << 3 | 2). Reading into the field builder
                        // merges repeated occurrences instead of overwriting them.
                        int tag = stream.B();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                stream.t(this.getHeaderFieldBuilder().c(), extensionRegistry);
                                presenceBits |= 1;
                                break;
                            case 18:
                                stream.t(this.getBodyFieldBuilder().c(), extensionRegistry);
                                presenceBits |= 2;
                                break;
                            default:
                                // Other tags are handed to the superclass, which keeps them as
                                // unknown fields. A false return stops the loop.
                                if (!super.S(stream, extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.i();
                } finally {
                    // Runs even when parsing fails, so the fields read so far are still recorded.
                    this.R();
                }
            } catch (Throwable thrown) {
                // Rethrows any failure without requiring a throws clause.
                throw sneakyThrow(thrown);
            }
        }

        @Override
        public final Message build() {
            Envelope3 result = this.f();
            if (!result.c()) {
                throw AbstractMessage.Builder.A(result);
            } else {
                return result;
            }
        }

        @Override
        public final boolean c() {
            return true;
        }

        @Override
        public final Object clone() {
            // Copies through the superclass clone, as D_2, q_4 and t_3 also do.
            return (EnvelopeBuilder) super.D_2();
        }

        @Override
        public final Message g() {
            return Envelope3.DEFAULT_INSTANCE;
        }

        @Override
        public final AbstractMessageLite.Builder q_4() {
            return (EnvelopeBuilder) super.D_2();
        }

        @Override
        public final Descriptors.Descriptor r() {
            return ProtoDescriptors5.fifthDescriptor;
        }

        @Override
        public final AbstractMessageLite.Builder s_3(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
            mergeFromStream(input, extensionRegistry);
            return this;
        }

        @Override
        public final AbstractMessage.Builder t_3() {
            return (EnvelopeBuilder) super.D_2();
        }

        @Override
        public final AbstractMessage.Builder x_2(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
            mergeFromStream(input, extensionRegistry);
            return this;
        }

        @Override
        public final AbstractMessage.Builder y_2(Message message) {
            if (message instanceof Envelope3) {
                this.mergeFromMessage((Envelope3) message);
                return this;
            }
            super.y_2(message);
            return this;
        }

        @Override
        public final void z(UnknownFieldSet unknownFieldSet) {
            super.M(unknownFieldSet);
        }

        @Override
        public final MessageLite g_3() {
            return Envelope3.DEFAULT_INSTANCE;
        }

        // Rethrows a checked exception without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    static {
        Envelope3 envelope = new Envelope3();
        // The default instance starts unchecked, like every message built by f().
        envelope.initialized = -1;
        DEFAULT_INSTANCE = envelope;
        PARSER = new AbstractParser<Envelope3>() {
            @Override
            public final Object b(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
                try {
                    // Each parse starts from a fresh empty builder obtained from the default
                    // instance.
                    EnvelopeBuilder builder = Envelope3.DEFAULT_INSTANCE.a();
                    try {
                        // Lets the checked exceptions below be caught.
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        builder.mergeFromStream(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        builder.f();
                        throw e;
                    } catch (UninitializedMessageException e) {
                        // An uninitialized-message failure is converted into the protocol
                        // exception before it is rethrown.
                        InvalidProtocolBufferException wrapped = e.a();
                        builder.f();
                        throw wrapped;
                    } catch (IOException e) {
                        // Plain I/O failures are wrapped so that callers see a single exception
                        // type, with the cause kept.
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage(), e);
                        builder.f();
                        throw wrapped;
                    }
                    // Returns f() directly, without build()'s initialization check.
                    return builder.f();
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            // Rethrows a checked exception without declaring it.
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
    }
}
