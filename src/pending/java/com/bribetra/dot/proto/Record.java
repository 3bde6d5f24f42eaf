/*
 * Defines a protobuf message with three optional submessages: header (field 1, Blob), body (field
 * 2, Attribute) and details (field 3, ByteStringMessage). Its nested RecordBuilder fills fields by
 * setting them, by merging another Record or by reading a CodedInputStream, and f() or build()
 * then copies them into a new Record. Header and body count as present when non-null, and details
 * when bit 0x1 of bitField0 is set. Presence decides what m(), d(), equals and hashCode include.
 * PARSER reports every parse failure as an InvalidProtocolBufferException.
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

public final class Record extends GeneratedMessageV3
        implements
        RecordOrBuilder {

    /**
     * Used by the builder's f(); buildPartial0 copies the field values afterwards, not this
     * constructor.
     */
    public Record(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    public Record() {
    }

    /**
     * Returns x as the UnknownFieldSet, which m(), d(), equals and hashCode also include.
     */
    @Override
    public final UnknownFieldSet n() {
        return this.x;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable E() {
        // Fetches the shared table from ProtoDescriptorsB and calls c with this class pair on
        // every call before returning it; the builder's I() does the same.
        GeneratedMessageV3.FieldAccessorTable table = ProtoDescriptorsB.fieldAccessorTable;
        table.c(Record.class, RecordBuilder.class);
        return table;
    }

    /**
     * Only bit 0x1 is used, and it marks details as present; header and body presence comes from
     * non-null references instead.
     */
    public int bitField0;
    public Blob header;

    public final Blob getHeader() {
        // Never returns null: an absent header reads as Blob.DEFAULT_INSTANCE, so only the field
        // itself shows whether a header was set.
        return header == null ? Blob.DEFAULT_INSTANCE : header;
    }

    public Attribute body;

    public final Attribute getBody() {
        return body == null ? Attribute.DEFAULT_INSTANCE : body;
    }

    public ByteStringMessage details;

    public final ByteStringMessage getDetails() {
        // Ignores bit 0x1, so a caller must test the bit to learn whether details was actually
        // set.
        return details == null ? ByteStringMessage.DEFAULT_INSTANCE : details;
    }

    /**
     * Tri-state cache for c(): 1 means true, 0 means false, and any other value means not yet
     * computed; f() and the static block set it to -1.
     */
    public byte memoizedIsInitialized;

    @Override
    public final boolean c() {
        final byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // No required fields are checked, so an uncomputed state always resolves to true and is
        // cached.
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void m(CodedOutputStream output)
            throws IOException {
        // Fields are handed to output.y0 in field-number order 1, 2, 3, each only when present,
        // and x is written after them.
        if (header != null) {
            output.y0(1, getHeader());
        }
        if (body != null) {
            output.y0(2, getBody());
        }
        if (((bitField0 & 0x00000001) != 0)) {
            output.y0(3, getDetails());
        }
        x.m(output);
    }

    @Override
    public final int d() {
        // w caches the size, with -1 meaning not yet computed. The presence tests below must
        // mirror m() exactly, or the reported size would not match what is written.
        int size = this.w;
        if (size != -1) return size;

        size = 0;
        if (header != null) {
            size += CodedOutputStream.h0(1, getHeader());
        }
        if (body != null) {
            size += CodedOutputStream.h0(2, getBody());
        }
        if (((bitField0 & 0x00000001) != 0)) {
            size += CodedOutputStream.h0(3, getDetails());
        }
        size += x.d();
        this.w = size;
        return size;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Record)) {
            // Objects that are not Records fall back to the superclass comparison.
            return super.equals(obj);
        }
        Record other = (Record) obj;

        // Presence must match before values are compared, so a Record with no header differs from
        // one holding an explicit default header, even though getHeader() returns equal values for
        // both.
        if ((header != null) != (other.header != null)) return false;
        if (header != null) {
            if (!getHeader()
                    .equals(other.getHeader())) return false;
        }
        // Details presence is compared through bit 0x1, because its reference can be non-null
        // while the bit is clear.
        if (((bitField0 & 0x00000001) != 0) != ((other.bitField0 & 0x00000001) != 0)) return false;
        if ((bitField0 & 0x00000001) != 0) {
            if (!getDetails()
                    .equals(other.getDetails())) return false;
        }
        if ((body != null) != (other.body != null)) return false;
        if (body != null) {
            if (!getBody()
                    .equals(other.getBody())) return false;
        }
        return x.equals(other.x);
    }

    @Override
    public final int hashCode() {
        // v_2 caches the hash with 0 meaning not computed, so a hash that happens to come out as 0
        // is recomputed on each call.
        if (this.v_2 != 0) return this.v_2;

        // Starts from the descriptor's hash plus 779, then folds in each present field with its
        // field number through HashCodes.mixField, in the same order as equals (1, 3, 2), and
        // finally the unknown fields.
        int hash = ProtoDescriptorsB.descriptor.hashCode() + 779;
        if (header != null) {
            hash = HashCodes.mixField(hash, 1) + getHeader().hashCode();
        }
        if ((bitField0 & 0x00000001) != 0) {
            hash = HashCodes.mixField(hash, 3) + getDetails().hashCode();
        }
        if (body != null) {
            hash = HashCodes.mixField(hash, 2) + getBody().hashCode();
        }
        hash = (29 * hash) + x.hashCode();
        this.v_2 = hash;
        return hash;
    }

    @Override
    public final Message.Builder e() {
        // On the default instance a() returns a fresh RecordBuilder, so this yields an empty
        // builder.
        return DEFAULT_INSTANCE.a();
    }

    @Override
    public final Message.Builder J(
            GeneratedMessageV3.BuilderParent parent) {
        return new RecordBuilder(parent);
    }

    @Override
    public final RecordBuilder a() {
        // The default instance has nothing to copy, so merging is skipped. Any other Record is
        // merged into a new builder, giving an editable copy.
        if (this == DEFAULT_INSTANCE) {
            return new RecordBuilder();
        }
        RecordBuilder builder = new RecordBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    public static final Record DEFAULT_INSTANCE;
    public static final Parser PARSER;

    static {
        // The flag is set to -1 so that c() computes and caches its answer on first use.
        DEFAULT_INSTANCE = new Record();
        DEFAULT_INSTANCE.memoizedIsInitialized = -1;
        // Fills a fresh builder from the stream and returns f()'s result. An
        // UninitializedMessageException is converted by its a(), and any other IOException is
        // wrapped with its message and cause, so callers see only InvalidProtocolBufferException.
        PARSER = new AbstractParser<Record>() {
            @Override
            public final Record b(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                RecordBuilder b = DEFAULT_INSTANCE.a();
                try {
                    b.mergeFromStream(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    b.f();
                    throw e;
                } catch (UninitializedMessageException e) {
                    InvalidProtocolBufferException invalid = e.a();
                    b.f();
                    throw invalid;
                } catch (IOException e) {
                    InvalidProtocolBufferException invalid = new InvalidProtocolBufferException(e.getMessage(), e);
                    b.f();
                    throw invalid;
                }
                return b.f();
            }
        };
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
    public final MessageLite g_3() {
        return DEFAULT_INSTANCE;
    }

    public static final class RecordBuilder
            extends GeneratedMessageV3.Builder<RecordBuilder>
            implements
            RecordOrBuilder {

        /**
         * Builder presence bits differ from Record's: 0x1 is header, 0x2 is details and 0x4 is
         * body. buildPartial0 carries only 0x2 over, as the message's bit 0x1.
         */
        public int bitField0;

        @Override
        public final GeneratedMessageV3.FieldAccessorTable I() {
            GeneratedMessageV3.FieldAccessorTable table = ProtoDescriptorsB.fieldAccessorTable;
            table.c(Record.class, RecordBuilder.class);
            return table;
        }

        public RecordBuilder() {
            super(null);
        }

        public RecordBuilder(
                BuilderParent parent) {
            super(parent);
        }

        @Override
        public final GeneratedMessageV3.Builder D_2() {
            return (RecordBuilder) super.D_2();
        }

        @Override
        public final Descriptors.Descriptor r() {
            return ProtoDescriptorsB.descriptor;
        }

        @Override
        public final Message g() {
            return Record.DEFAULT_INSTANCE;
        }

        @Override
        public final MessageLite g_3() {
            return Record.DEFAULT_INSTANCE;
        }

        @Override
        public final Message build() {
            // Throws through AbstractMessage.Builder.A when c() on the built Record reports false;
            // f() alone skips this check.
            Record result = f();
            if (!result.c()) {
                throw AbstractMessage.Builder.A(result);
            }
            return result;
        }

        /**
         * clone, q_4 and t_3 all return the same super.D_2() result, cast to RecordBuilder.
         */
        @Override
        public final Object clone() {
            return (RecordBuilder) super.D_2();
        }

        @Override
        public final AbstractMessageLite.Builder q_4() {
            return (RecordBuilder) super.D_2();
        }

        @Override
        public final AbstractMessage.Builder t_3() {
            return (RecordBuilder) super.D_2();
        }

        /**
         * G and T_2 both forward to super.T_2, and C_3 and K both forward to super.C_3; each
         * returns this for chaining.
         */
        @Override
        public final Message.Builder G(Descriptors.FieldDescriptor field,
                                       Object value) {
            super.T_2(field, value);
            return this;
        }

        @Override
        public final GeneratedMessageV3.Builder T_2(
                Descriptors.FieldDescriptor field,
                Object value) {
            super.T_2(field, value);
            return this;
        }

        @Override
        public final GeneratedMessageV3.Builder C_3(final Descriptors.FieldDescriptor field, Object value) {
            super.C_3(field, value);
            return this;
        }

        @Override
        public final Message.Builder K(Descriptors.FieldDescriptor field, Object value) {
            super.C_3(field, value);
            return this;
        }

        @Override
        public final Record f() {
            // With no presence bit set nothing is copied, and the Record's fields keep their null
            // initial values, so every getter returns its type's default.
            Record result = new Record(this);
            result.memoizedIsInitialized = -1;
            int bitField0_ = this.bitField0;
            if (bitField0_ != 0) {
                buildPartial0(result);
            }
            O();
            return result;
        }

        private void buildPartial0(Record result) {
            int bitField0_ = this.bitField0;
            // Example: bitField0_ = 0x6 copies details and body, leaves header null, and sets
            // result bit 0x1 so the Record reports details as present.
            int to_bitField0_ = 0;
            if ((bitField0_ & 0x00000001) != 0) {
                // The value is taken from where it lives: the plain field when no field builder
                // exists, otherwise the result of headerBuilder.b().
                result.header = headerBuilder == null ? header : (Blob) headerBuilder.b();
            }
            if ((bitField0_ & 0x00000002) != 0) {
                result.details = detailsBuilder == null ? details : (ByteStringMessage) detailsBuilder.b();
                to_bitField0_ = 1;
            }
            if ((bitField0_ & 0x00000004) != 0) {
                result.body = bodyBuilder == null ? body : (Attribute) bodyBuilder.b();
            }
            // ORed in rather than assigned, so bits already on the result are kept.
            result.bitField0 |= to_bitField0_;
        }

        @Override
        public final Message.Builder R0(UnknownFieldSet unknownFields) {
            // R0 and U_2 both replace y with the given set and call R(); M and z both defer to
            // super.M.
            this.y = unknownFields;
            R();
            return this;
        }

        @Override
        public final GeneratedMessageV3.Builder U_2(UnknownFieldSet unknownFields) {
            this.y = unknownFields;
            R();
            return this;
        }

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
        public final Message.Builder M0(
                Message other) {
            // A Record is merged field by field through mergeFrom(Record); any other Message goes
            // to the superclass y_2.
            if (other instanceof Record) {
                mergeFrom((Record) other);
                return this;
            }
            super.y_2(other);
            return this;
        }

        @Override
        public final AbstractMessage.Builder y_2(
                Message other) {
            if (other instanceof Record) {
                mergeFrom((Record) other);
                return this;
            }
            super.y_2(other);
            return this;
        }

        public final void mergeFrom(Record other) {
            // Merging the default instance would change nothing, so it returns at once, before
            // even calling R().
            if (other == Record.DEFAULT_INSTANCE) return;
            // Only fields present in other are merged: header and body when non-null, and details
            // when other's bit 0x1 is set.
            if (other.header != null) {
                Blob value = other.getHeader();
                // Without a field builder, a current non-default header is combined with the
                // incoming one by switching to the field builder and merging into its c() result;
                // otherwise the incoming value replaces it. When a field builder exists, the value
                // goes to headerBuilder.e.
                if (headerBuilder == null) {
                    if (((bitField0 & 0x00000001) != 0)
                            && header != null
                            && header != Blob.DEFAULT_INSTANCE) {
                        bitField0 |= 0x00000001;
                        R();
                        ((BlobBuilder) getHeaderFieldBuilder().c())
                                .mergeFrom(value);
                    } else {
                        header = value;
                    }
                } else {
                    headerBuilder.e(value);
                }
                // The bit is set on every path, so after a merge the header counts as present even
                // when the incoming value was a default instance.
                bitField0 |= 0x00000001;
                R();
            }
            // Other's bit 0x1 maps to this builder's bit 0x2 for details.
            if ((other.bitField0 & 0x00000001) != 0) {
                ByteStringMessage value = other.getDetails();
                if (detailsBuilder == null) {
                    if (((bitField0 & 0x00000002) != 0)
                            && details != null
                            && details != ByteStringMessage.DEFAULT_INSTANCE) {
                        bitField0 |= 0x00000002;
                        R();
                        ((DataMessageBuilder) getDetailsFieldBuilder().c())
                                .mergeFrom(value);
                    } else {
                        details = value;
                    }
                } else {
                    detailsBuilder.e(value);
                }
                bitField0 |= 0x00000002;
                R();
            }
            // Body follows the same pattern as header, using builder bit 0x4.
            if (other.body != null) {
                Attribute value = other.getBody();
                if (bodyBuilder == null) {
                    if (((bitField0 & 0x00000004) != 0)
                            && body != null
                            && body != Attribute.DEFAULT_INSTANCE) {
                        bitField0 |= 0x00000004;
                        R();
                        ((AttributeBuilder) getBodyFieldBuilder().c())
                                .mergeFrom(value);
                    } else {
                        body = value;
                    }
                } else {
                    bodyBuilder.e(value);
                }
                bitField0 |= 0x00000004;
                R();
            }
            // Other's unknown fields are merged last, through super.M.
            super.M(other.x);
            R();
        }

        @Override
        public final boolean c() {
            // No required fields exist, so the builder always reports itself initialized.
            return true;
        }

        @Override
        public final MessageLite.Builder C0(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // C0, s_3 and x_2 all delegate to mergeFromStream and return this.
            mergeFromStream(input, extensionRegistry);
            return this;
        }

        @Override
        public final AbstractMessageLite.Builder s_3(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            mergeFromStream(input, extensionRegistry);
            return this;
        }

        @Override
        public final AbstractMessage.Builder x_2(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            mergeFromStream(input, extensionRegistry);
            return this;
        }

        public final void mergeFromStream(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // getClass() throws NullPointerException on a null registry before any input is read.
            extensionRegistry.getClass();
            try {
                boolean done = false;
                while (!done) {
                    // A tag is (field number << 3) | wire type, and wire type 2 is
                    // length-delimited, so 10, 18 and 26 are fields 1, 2 and 3. A tag of 0 ends
                    // the loop.
                    int tag = input.B();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            // The header is read through its field builder, which is created on
                            // first use, and bit 0x1 is set only after the read returns.
                            input.t(
                                    getHeaderFieldBuilder().c(),
                                    extensionRegistry);
                            bitField0 |= 0x00000001;
                            break;
                        } // case 10
                        case 18: {
                            input.t(
                                    getBodyFieldBuilder().c(),
                                    extensionRegistry);
                            bitField0 |= 0x00000004;
                            break;
                        } // case 18
                        case 26: {
                            input.t(
                                    getDetailsFieldBuilder().c(),
                                    extensionRegistry);
                            bitField0 |= 0x00000002;
                            break;
                        } // case 26
                        default: {
                            // Unrecognised tags go to S, and a false return stops parsing.
                            if (!S(
                                    input,
                                    extensionRegistry,
                                    tag)) {
                                done = true;
                            }
                            break;
                        } // default:
                    } // switch (tag)
                } // while (!done)
            } catch (InvalidProtocolBufferException e) {
                throw e.i();
            } finally {
                // R() runs whether parsing finishes normally or throws.
                R();
            }
        }

        /**
         * Each submessage lives either in its plain field or in its SingleFieldBuilderV3. Once the
         * builder exists only the builder holds it: creation seeds the builder with the plain
         * value, or the type's default if null, and then clears the field.
         */
        public Blob header;
        public SingleFieldBuilderV3 headerBuilder;

        public final SingleFieldBuilderV3 getHeaderFieldBuilder() {
            if (headerBuilder == null) {
                headerBuilder = new SingleFieldBuilderV3<>(
                        header == null ? Blob.DEFAULT_INSTANCE : header,
                        H(),
                        this.x);
                // Cleared so that buildPartial0 and mergeFrom read the header only through
                // headerBuilder from now on.
                header = null;
            }
            return headerBuilder;
        }

        public Attribute body;
        public SingleFieldBuilderV3 bodyBuilder;

        /**
         * Same lazy hand-over as getHeaderFieldBuilder, for body.
         */
        public final SingleFieldBuilderV3 getBodyFieldBuilder() {
            if (bodyBuilder == null) {
                bodyBuilder = new SingleFieldBuilderV3<>(
                        body == null ? Attribute.DEFAULT_INSTANCE : body,
                        H(),
                        this.x);
                body = null;
            }
            return bodyBuilder;
        }

        public ByteStringMessage details;
        public SingleFieldBuilderV3 detailsBuilder;

        /**
         * Same lazy hand-over as getHeaderFieldBuilder, for details.
         */
        public final SingleFieldBuilderV3 getDetailsFieldBuilder() {
            if (detailsBuilder == null) {
                detailsBuilder = new SingleFieldBuilderV3<>(
                        details == null ? ByteStringMessage.DEFAULT_INSTANCE : details,
                        H(),
                        this.x);
                details = null;
            }
            return detailsBuilder;
        }
    }
}
