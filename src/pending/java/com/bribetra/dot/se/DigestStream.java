/*
 * A protobuf message with three optional nested-message fields (numbers 1, 2 and 3), plus a
 * mutable Builder that assembles it field by field or from wire bytes. PARSER makes a fresh
 * Builder, streams tags into it through mergeFromStream, and builds the result with f(). In the
 * built message, header and payload count as present when non-null, and details counts as present
 * through bit 1 of bits. The Builder instead keeps one presence bit per field in its own bits word
 * (1 header, 2 details, 4 payload), and f() translates this into the message's form. Serialized
 * size and hash code are computed once and memoized on the message.
 */
package com.bribetra.dot.se;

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

/**
 * Instances are not changed by the shown methods once built, so memoized size, hash and
 * initialization state stay valid; changes go through a Builder obtained from a().
 */
public final class DigestStream extends GeneratedMessageV3 implements SeOrBuilder {

    /**
     * Shared empty instance: every field is absent, and getters of unset fields on other instances
     * fall back to their own types' defaults in the same way.
     */
    public static final DigestStream DEFAULT_INSTANCE;

    public static final Parser PARSER;

    public FrameSession details;

    public ResourceSync payload;

    /**
     * Memo for c(): -1 means not yet computed, 1 true, 0 false.
     */
    public byte memoizedIsInitialized;

    /**
     * Only bit 1 is read on the message, and it marks details as present; header and payload use
     * null for absence instead.
     */
    public int bits;

    public Blob header;

    static {
        // The memo starts at -1 so the first c() call computes and stores the answer.
        DigestStream instance = new DigestStream();
        instance.memoizedIsInitialized = -1;
        DEFAULT_INSTANCE = instance;
        PARSER = new AbstractParser<DigestStream>() {
            // Parses one message: creates an empty Builder, merges the whole stream into it, then
            // builds. Every failure leaves as an InvalidProtocolBufferException, and a partial
            // build happens before the rethrow.
            @Override
            public final Object b(CodedInputStream email, ExtensionRegistryLite registry) {
                try {
                    Builder builder = DigestStream.DEFAULT_INSTANCE.a();
                    try {
                        // lets the checked catch clauses below compile
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        // Reads until tag 0 or an end-group tag, so the input must hold exactly
                        // one message body.
                        builder.mergeFromStream(email, registry);
                    } catch (InvalidProtocolBufferException e) {
                        builder.f();
                        throw e;
                    } catch (UninitializedMessageException e) {
                        // A missing required field is reported as a parse error instead of a
                        // separate exception type.
                        InvalidProtocolBufferException invalid = e.asInvalidProtocolBufferException();
                        builder.f();
                        throw invalid;
                    } catch (IOException e) {
                        // Plain I/O failures are wrapped so callers only need to handle protobuf's
                        // exception type.
                        InvalidProtocolBufferException invalid = new InvalidProtocolBufferException(e.getMessage(), e);
                        builder.f();
                        throw invalid;
                    }
                    return builder.f();
                } catch (Throwable undeclared) {
                    // Throws the caught checked exceptions out of a method that declares none,
                    // without wrapping them.
                    throw sneakyThrow(undeclared);
                }
            }

            // The unchecked cast to T lets the compiler accept a checked throwable here; at run
            // time the original exception object propagates unchanged.
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
    }

    /**
     * Returns the shared reflection table after ensuring it is bound to this class and its
     * Builder; the ensure call is needed before the table is used.
     */
    @Override
    public final GeneratedMessageV3.FieldAccessorTable E() {
        GeneratedMessageV3.FieldAccessorTable table = Constants.fieldAccessorTable;
        table.ensureFieldAccessorsInitialized(DigestStream.class, Builder.class);
        return table;
    }

    /**
     * Creates a Builder attached to a parent builder, so edits inside it can notify the enclosing
     * builder.
     */
    @Override
    public final Message.Builder J(GeneratedMessageV3.BuilderParent parent) {
        return new Builder(parent);
    }

    /**
     * Never returns null: an absent header reads as Blob's default instance, so use the null check
     * on the field, not this getter, to test presence.
     */
    public final Blob getHeader() {
        return this.header == null ? Blob.defaultInstance : this.header;
    }

    public final ResourceSync getPayload() {
        return this.payload == null ? ResourceSync.defaultInstance : this.payload;
    }

    public final FrameSession getDetails() {
        return this.details == null ? FrameSession.defaultInstance : this.details;
    }

    /**
     * Copies this message into a new Builder; the default instance skips the merge because
     * mergeFromEnvelope would ignore it anyway.
     */
    @Override
    public final Builder a() {
        if (this == DEFAULT_INSTANCE) {
            return new Builder();
        }
        Builder builder = new Builder();
        builder.mergeFromEnvelope(this);
        return builder;
    }

    /**
     * No branch sets the memo to 0, so from the shown code this returns true and caches 1 on first
     * call.
     */
    @Override
    public final boolean c() {
        byte isInit = this.memoizedIsInitialized;
        if (isInit == 1) {
            return true;
        }
        if (isInit == 0) {
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Sums each present field's encoded size plus unknown fields, and caches it; -1 in
     * memoizedSize means not yet computed.
     */
    @Override
    public final int d() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        } else {
            int total = 0;
            if (this.header != null) {
                // Plain assignment, not +=, because total is still 0 here; the header is the first
                // field counted.
                total = CodedOutputStream.computeMessageSize(1, this.getHeader());
            }

            if (this.payload != null) {
                total += CodedOutputStream.computeMessageSize(2, this.getPayload());
            }

            // Details presence is tested by the bit, matching how m() decides whether to write it,
            // so the two stay in step.
            if ((this.bits & 1) != 0) {
                total += CodedOutputStream.computeMessageSize(3, this.getDetails());
            }

            total += this.unknownFields.getSerializedSize();
            this.memoizedSize = total;
            return total;
        }
    }

    /**
     * A fresh empty Builder, taken from the default instance's a(), which returns a new Builder
     * without merging.
     */
    @Override
    public final Message.Builder e() {
        return DEFAULT_INSTANCE.a();
    }

    /**
     * Two messages are equal only when each field has the same presence on both sides and equal
     * values where present, and their unknown fields are equal too.
     */
    @Override
    public final boolean equals(final Object content) {
        if (content == this) {
            return true;
        }
        if (!(content instanceof DigestStream)) {
            return super.equals(content);
        }
        DigestStream value = (DigestStream) content;
        // Presence must match first; comparing getters alone would treat an absent header as equal
        // to a present default-valued one.
        if ((this.header != null) != (value.header != null)) {
            return false;
        }
        if (this.header != null && !this.getHeader().equals(value.getHeader())) {
            return false;
        }
        if (((this.bits & 1) != 0) != ((value.bits & 1) != 0)) {
            return false;
        }
        if ((this.bits & 1) != 0 && !this.getDetails().equals(value.getDetails())) {
            return false;
        }
        if ((this.payload != null) != (value.payload != null)) {
            return false;
        }
        if (this.payload != null && !this.getPayload().equals(value.getPayload())) {
            return false;
        }
        return this.unknownFields.equals(value.unknownFields);
    }

    @Override
    public final Message g() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Cached in memoizedHashCode, where 0 means not computed, so a message whose computed hash is
     * exactly 0 recomputes it on each call.
     */
    @Override
    public final int hashCode() {
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        } else {
            int hash = Constants.descriptor.hashCode() + 779;
            if (this.header != null) {
                hash = HashUtils.combineHashes(hash, 1) + this.getHeader().hashCode();
            }

            if ((this.bits & 1) != 0) {
                hash = HashUtils.combineHashes(hash, 3) + this.getDetails().hashCode();
            }

            if (this.payload != null) {
                hash = HashUtils.combineHashes(hash, 2) + this.getPayload().hashCode();
            }

            // Unknown fields are mixed in last, so two messages with equal known fields but
            // different unknown data hash differently.
            hash = hash * 29 + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }
    }

    /**
     * Writes the present fields in field-number order 1, 2, 3 and then the unknown fields; the
     * bytes written must total exactly what d() reports.
     */
    @Override
    public final void m(final CodedOutputStream output) {
        if (this.header != null) {
            output.writeMessage(1, this.getHeader());
        }
        if (this.payload != null) {
            output.writeMessage(2, this.getPayload());
        }
        if ((this.bits & 1) != 0) {
            output.writeMessage(3, this.getDetails());
        }
        this.unknownFields.writeTo(output);
    }

    @Override
    public final UnknownFieldSet n() {
        return this.unknownFields;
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
     * Used only for the default instance; all fields stay null and bits 0.
     */
    public DigestStream() {}

    /**
     * Used by Builder.f(), which then fills in the field values.
     */
    public DigestStream(GeneratedMessageV3.Builder builder) {
        super(builder);
    }

    /**
     * For each field, the value lives either in the plain field or, once a nested builder has been
     * requested, in its SingleFieldBuilderV3; the getters for those builders null the plain field
     * so only one holder is live.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements SeOrBuilder {

        /**
         * Presence bits: 1 header, 2 details, 4 payload; f() reads these to decide which fields to
         * copy.
         */
        public int bits;

        public Blob header;

        /**
         * Created lazily by getHeaderFieldBuilder; once set, it owns the header value and the
         * header field is null.
         */
        public SingleFieldBuilderV3 headerBuilder_;

        public FrameSession details;

        public SingleFieldBuilderV3 detailsBuilder_;

        public ResourceSync payload;

        public SingleFieldBuilderV3 payloadBuilder_;

        /**
         * Creates a top-level builder with no parent to notify.
         */
        public Builder() {
            super(null);
            DigestStream defaultInstance = DigestStream.DEFAULT_INSTANCE;
        }

        @Override
        public final GeneratedMessageV3.Builder C_3(Descriptors.FieldDescriptor field, Object value) {
            super.C_3(field, value);
            return this;
        }

        /**
         * Parses from the stream into this builder; values merge into fields already set.
         */
        @Override
        public final MessageLite.Builder C0(CodedInputStream input, ExtensionRegistryLite registry) {
            this.mergeFromStream(input, registry);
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
            GeneratedMessageV3.FieldAccessorTable table = Constants.fieldAccessorTable;
            table.ensureFieldAccessorsInitialized(DigestStream.class, Builder.class);
            return table;
        }

        @Override
        public final Message.Builder K(Descriptors.FieldDescriptor field, Object value) {
            super.C_3(field, value);
            return this;
        }

        @Override
        public final GeneratedMessageV3.Builder M(UnknownFieldSet unknowns) {
            super.M(unknowns);
            return this;
        }

        /**
         * A DigestStream source goes through mergeFromEnvelope; any other message type goes to the
         * superclass's y_2.
         */
        @Override
        public final Message.Builder M0(Message named) {
            if (named instanceof DigestStream) {
                this.mergeFromEnvelope((DigestStream) named);
                return this;
            }
            super.y_2(named);
            return this;
        }

        /**
         * Replaces the unknown fields rather than merging them, and calls onChanged so a parent
         * builder sees the edit.
         */
        @Override
        public final Message.Builder R0(UnknownFieldSet unknownFields) {
            this.unknownFields = unknownFields;
            this.onChanged();
            return this;
        }

        @Override
        public final GeneratedMessageV3.Builder T_2(Descriptors.FieldDescriptor field, Object value) {
            super.T_2(field, value);
            return this;
        }

        @Override
        public final GeneratedMessageV3.Builder U_2(UnknownFieldSet unknownFields) {
            this.unknownFields = unknownFields;
            this.onChanged();
            return this;
        }

        /**
         * Builds without checking initialization. Example: builder bits 6 (details and payload
         * set) leaves header null, copies details and payload, and sets the message's bits to 1.
         */
        @Override
        public final DigestStream f() {
            DigestStream envelope = new DigestStream(this);
            envelope.memoizedIsInitialized = -1;
            // When no presence bit is set, the message keeps all fields null and bits 0, which
            // equals the default content.
            int from = this.bits;
            if (from != 0) {
                if ((from & 1) != 0) {
                    SingleFieldBuilderV3 messages = this.headerBuilder_;
                    envelope.header = messages == null ? this.header : (Blob) messages.build();
                }

                // to collects the message-side bits; only details needs one, because header and
                // payload encode presence through null.
                int to;
                if ((from & 2) != 0) {
                    SingleFieldBuilderV3 messages = this.detailsBuilder_;
                    envelope.details = messages == null ? this.details : (FrameSession) messages.build();
                    to = 1;
                } else {
                    to = 0;
                }

                if ((from & 4) != 0) {
                    SingleFieldBuilderV3 messages = this.payloadBuilder_;
                    envelope.payload = messages == null ? this.payload : (ResourceSync) messages.build();
                }

                // OR keeps any bit already present on the new message instead of overwriting it.
                envelope.bits |= to;
            }

            // Notifies the builder framework that a message was built from this state, before
            // returning.
            this.onBuilt();
            return envelope;
        }

        /**
         * Seeds the nested builder with the current header, or Blob's default if none is set, then
         * nulls the header so the nested builder is the only holder.
         */
        public final SingleFieldBuilderV3 getHeaderFieldBuilder() {
            SingleFieldBuilderV3 headerBuilder = this.headerBuilder_;
            if (headerBuilder == null) {
                Blob blob;
                if (headerBuilder == null) {
                    blob = this.header;
                    if (blob == null) {
                        blob = Blob.defaultInstance;
                    }
                } else {
                    blob = (Blob) headerBuilder.getMessage();
                }
                GeneratedMessageV3.BuilderParent parent = getParentForChildren();
                boolean clean = this.isClean;
                this.headerBuilder_ = new SingleFieldBuilderV3<>(blob, parent, clean);
                this.header = null;
            }
            return this.headerBuilder_;
        }

        /**
         * Merges only the source's present fields. A nested field is merged into the existing
         * value when this builder already holds a non-default one; otherwise the source value is
         * stored by reference.
         */
        public final void mergeFromEnvelope(DigestStream contractEnvelope) {
            // The default instance has no fields set, so there is nothing to merge.
            if (contractEnvelope == DigestStream.DEFAULT_INSTANCE) {
                return;
            }
            if (contractEnvelope.header != null) {
                Blob contract = contractEnvelope.getHeader();
                SingleFieldBuilderV3 fieldBuilder = this.headerBuilder_;
                if (fieldBuilder == null) {
                    int current = this.bits;
                    if ((current & 1) != 0) {
                        Blob existing = this.header;
                        // A default-valued existing header gains nothing from a field-wise merge,
                        // so the plain assignment in the else branch replaces it.
                        if (existing != null && existing != Blob.defaultInstance) {
                            this.bits = current | 1;
                            this.onChanged();
                            ((BlobBuilder) getHeaderFieldBuilder().getBuilder()).mergeFrom(contract);
                        } else {
                            // Set but default-valued: replaced outright, with the same result as a
                            // merge.
                            this.header = contract;
                        }
                    } else {
                        this.header = contract;
                    }
                } else {
                    fieldBuilder.mergeFrom(contract);
                }
                // Set after either branch so the header counts as present even when the source
                // header equals the default.
                this.bits |= 1;
                this.onChanged();
            }

            // The source's bit 1 (details) maps onto this builder's bit 2.
            if ((contractEnvelope.bits & 1) != 0) {
                FrameSession frameSession = contractEnvelope.getDetails();
                SingleFieldBuilderV3 fieldBuilder = this.detailsBuilder_;
                if (fieldBuilder == null) {
                    int current = this.bits;
                    if ((current & 2) != 0) {
                        FrameSession existing = this.details;
                        if (existing != null && existing != FrameSession.defaultInstance) {
                            this.bits = current | 2;
                            this.onChanged();
                            ((FrameSessionBuilder) getDetailsFieldBuilder().getBuilder()).mergeFrom(frameSession);
                        } else {
                            this.details = frameSession;
                        }
                    } else {
                        this.details = frameSession;
                    }
                } else {
                    fieldBuilder.mergeFrom(frameSession);
                }
                this.bits |= 2;
                this.onChanged();
            }

            if (contractEnvelope.payload != null) {
                ResourceSync resourceSync = contractEnvelope.getPayload();
                SingleFieldBuilderV3 fieldBuilder = this.payloadBuilder_;
                if (fieldBuilder == null) {
                    int current = this.bits;
                    if ((current & 4) != 0) {
                        ResourceSync existing = this.payload;
                        if (existing != null && existing != ResourceSync.defaultInstance) {
                            this.bits = current | 4;
                            this.onChanged();
                            ((ResourceSyncBuilder) getPayloadFieldBuilder().getBuilder()).mergeFrom(resourceSync);
                        } else {
                            this.payload = resourceSync;
                        }
                    } else {
                        this.payload = resourceSync;
                    }
                } else {
                    fieldBuilder.mergeFrom(resourceSync);
                }
                this.bits |= 4;
                this.onChanged();
            }

            // The source's unknown fields are passed to the superclass's M, then onChanged is
            // raised.
            super.M(contractEnvelope.unknownFields);
            this.onChanged();
        }

        /**
         * Reads tagged fields until tag 0 or a tag that parseUnknownField rejects. Each tag value
         * is (field number << 3) | wire type 2, so 10, 18 and 26 are fields 1, 2 and 3. A repeated
         * field tag merges into the value read before it.
         */
        public final void mergeFromStream(CodedInputStream inputStream, ExtensionRegistryLite extensionRegistry) {
            try {
                // Fails at once with NullPointerException when the registry is null, before any
                // input is read.
                extensionRegistry.getClass();
                boolean _done = false;
                while (!_done) {
                    try {
                        try {
                            // lets the checked catch clause below compile
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            int tag = inputStream.readTag();
                            // Tag 0 marks end of input and falls through to stop the loop.
                            if (tag != 0) {
                                if (tag == 10) {
                                    inputStream.readMessage(this.getHeaderFieldBuilder().getBuilder(), extensionRegistry);
                                    this.bits |= 1;
                                    continue;
                                }
                                if (tag == 18) {
                                    // Field 2 is payload, whose builder bit is 4, not 2.
                                    inputStream.readMessage(this.getPayloadFieldBuilder().getBuilder(), extensionRegistry);
                                    this.bits |= 4;
                                    continue;
                                }
                                if (tag == 26) {
                                    inputStream.readMessage(this.getDetailsFieldBuilder().getBuilder(), extensionRegistry);
                                    this.bits |= 2;
                                    continue;
                                }
                                // Keeps unrecognized fields in the unknown set; a false result
                                // (such as an end-group tag) ends the loop.
                                if (this.parseUnknownField(inputStream, extensionRegistry, tag)) {
                                    continue;
                                }
                            }
                            _done = true;
                        } catch (InvalidProtocolBufferException e) {
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable e) {
                        // Notifies listeners even on failure, because fields read before the error
                        // have already been merged into this builder.
                        this.onChanged();
                        throw e;
                    }
                }
                this.onChanged();
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        /**
         * Same lazy pattern as the header: seeds with the current payload or ResourceSync's
         * default and hands ownership to the nested builder.
         */
        public final SingleFieldBuilderV3 getPayloadFieldBuilder() {
            SingleFieldBuilderV3 payloadBuilder = this.payloadBuilder_;
            if (payloadBuilder == null) {
                ResourceSync resourceSync;
                if (payloadBuilder == null) {
                    resourceSync = this.payload;
                    if (resourceSync == null) {
                        resourceSync = ResourceSync.defaultInstance;
                    }
                } else {
                    resourceSync = (ResourceSync) payloadBuilder.getMessage();
                }
                GeneratedMessageV3.BuilderParent parent = getParentForChildren();
                boolean clean = this.isClean;
                this.payloadBuilder_ = new SingleFieldBuilderV3<>(resourceSync, parent, clean);
                this.payload = null;
            }
            return this.payloadBuilder_;
        }

        /**
         * Same lazy pattern for details, with FrameSession's default as the fallback seed.
         */
        public final SingleFieldBuilderV3 getDetailsFieldBuilder() {
            SingleFieldBuilderV3 detailsBuilder = this.detailsBuilder_;
            if (detailsBuilder == null) {
                FrameSession frameSession;
                if (detailsBuilder == null) {
                    frameSession = this.details;
                    if (frameSession == null) {
                        frameSession = FrameSession.defaultInstance;
                    }
                } else {
                    frameSession = (FrameSession) detailsBuilder.getMessage();
                }
                GeneratedMessageV3.BuilderParent parent = getParentForChildren();
                boolean clean = this.isClean;
                this.detailsBuilder_ = new SingleFieldBuilderV3<>(frameSession, parent, clean);
                this.details = null;
            }
            return this.detailsBuilder_;
        }

        /**
         * Builds, then throws if the result reports itself uninitialized; from the shown c(), that
         * check passes.
         */
        @Override
        public final Message build() {
            DigestStream result = this.f();
            if (!result.c()) {
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * No field in this message is required, so the builder reports ready at any time.
         */
        @Override
        public final boolean c() {
            return true;
        }

        /**
         * Copies through the superclass's D_2; the same call backs q_4 and t_3.
         */
        @Override
        public final Object clone() {
            return (Builder) super.D_2();
        }

        @Override
        public final Message g() {
            return DigestStream.DEFAULT_INSTANCE;
        }

        @Override
        public final AbstractMessageLite.Builder q_4() {
            return (Builder) super.D_2();
        }

        @Override
        public final Descriptors.Descriptor r() {
            return Constants.descriptor;
        }

        @Override
        public final AbstractMessageLite.Builder s_3(CodedInputStream input, ExtensionRegistryLite registry) {
            this.mergeFromStream(input, registry);
            return this;
        }

        @Override
        public final AbstractMessage.Builder t_3() {
            return (Builder) super.D_2();
        }

        @Override
        public final AbstractMessage.Builder x_2(CodedInputStream input, ExtensionRegistryLite registry) {
            this.mergeFromStream(input, registry);
            return this;
        }

        /**
         * Same dispatch as M0: a DigestStream source is merged field by field here, and other
         * message types go to the superclass.
         */
        @Override
        public final AbstractMessage.Builder y_2(Message values) {
            if (values instanceof DigestStream) {
                this.mergeFromEnvelope((DigestStream) values);
                return this;
            }
            super.y_2(values);
            return this;
        }

        @Override
        public final void z(UnknownFieldSet unknowns) {
            super.M(unknowns);
        }

        @Override
        public final MessageLite g_3() {
            return DigestStream.DEFAULT_INSTANCE;
        }

        public Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
        }

        /**
         * Lets mergeFromStream throw checked parse exceptions without declaring them, since its
         * signature declares none.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
