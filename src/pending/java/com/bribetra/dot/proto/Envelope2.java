/*
 * Immutable protobuf message with an optional PairMessage header as field 1, three bytes fields
 * numbered 2 to 4, and unknown fields. Writing (m), sizing (d), equals and hashCode share one
 * presence rule: the header counts only when non-null, and a bytes field only when non-empty. Size
 * and hash are computed on first use and stored in inherited fields. Builders are EnvelopeBuilder
 * instances, and PARSER is a ContextParser.
 */
package com.bribetra.dot.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

public final class Envelope2 extends GeneratedMessageV3 implements MessageOrBuilder {
    public static final Envelope2 DEFAULT_INSTANCE;
    public static final ContextParser PARSER;
    public ByteString dataBytes;
    public ByteString signatureBytes;
    /**
     * Cache read by c(): 1 means initialized, 0 means not, and any other value, such as the
     * default instance's -1, means not yet checked.
     */
    public byte memoizedIsInitialized;
    public PairMessage header;
    public ByteString nameBytes;

    static {
        Envelope2 envelope2 = new Envelope2();
        ByteString byteString = ByteString.w;
        envelope2.memoizedIsInitialized = -1;
        envelope2.nameBytes = byteString;
        envelope2.dataBytes = byteString;
        envelope2.signatureBytes = byteString;
        DEFAULT_INSTANCE = envelope2;
        PARSER = new ContextParser();
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable E() {
        GeneratedMessageV3.FieldAccessorTable fieldAccessorTable = SeOuterClass.thirdFieldAccessorTable;
        fieldAccessorTable.c(Envelope2.class, EnvelopeBuilder.class);
        return fieldAccessorTable;
    }

    @Override
    public final Message.Builder J(GeneratedMessageV3.BuilderParent builderParent) {
        EnvelopeBuilder envelopeBuilder = new EnvelopeBuilder(builderParent);
        ByteString byteString = ByteString.w;
        envelopeBuilder.nameBytes = byteString;
        envelopeBuilder.dataBytes = byteString;
        envelopeBuilder.signatureBytes = byteString;
        return envelopeBuilder;
    }

    /**
     * The default instance has nothing to copy, so it gets a fresh builder; any other instance is
     * copied into the new builder with mergeFrom.
     */
    @Override
    public final EnvelopeBuilder a() {
        if (this == DEFAULT_INSTANCE) {
            return new EnvelopeBuilder();
        }
        EnvelopeBuilder envelopeBuilder = new EnvelopeBuilder();
        envelopeBuilder.mergeFrom(this);
        return envelopeBuilder;
    }

    /**
     * No field is required, so an unchecked value becomes 1 and true is returned; false comes back
     * only if the cache already holds 0.
     */
    @Override
    public final boolean c() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    /**
     * A cached size other than -1 is returned as is; otherwise one term per present field is
     * summed in field order, the unknown fields' size is added, and the total is stored. Example:
     * with only a header and non-empty data, just fields 1 and 3 contribute.
     */
    @Override
    public final int d() {
        int i = this.w;
        if (i != -1) {
            return i;
        }
        PairMessage pairMessage = this.header;
        int h0 = pairMessage != null ? CodedOutputStream.h0(1, pairMessage) : 0;
        if (!this.nameBytes.isEmpty()) {
            h0 += CodedOutputStream.W(2, this.nameBytes);
        }
        if (!this.dataBytes.isEmpty()) {
            h0 += CodedOutputStream.W(3, this.dataBytes);
        }
        if (!this.signatureBytes.isEmpty()) {
            h0 += CodedOutputStream.W(4, this.signatureBytes);
        }
        int size = this.x.d() + h0;
        this.w = size;
        return size;
    }

    @Override
    public final Message.Builder e() {
        return DEFAULT_INSTANCE.a();
    }

    /**
     * Objects of other types fall back to the superclass comparison. A header present on only one
     * side makes the two unequal; otherwise the header, all three bytes fields and the unknown
     * fields must match.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Envelope2)) {
            return super.equals(obj);
        }
        Envelope2 envelope2 = (Envelope2) obj;
        PairMessage pairMessage = this.header;
        PairMessage otherHeader = envelope2.header;
        if ((pairMessage != null) != (otherHeader != null)) {
            return false;
        }
        if (pairMessage != null && !pairMessage.equals(otherHeader == null ? PairMessage.DEFAULT_INSTANCE : otherHeader)) {
            return false;
        }
        if (!this.nameBytes.equals(envelope2.nameBytes) || !this.dataBytes.equals(envelope2.dataBytes) || !this.signatureBytes.equals(envelope2.signatureBytes) || !this.x.equals(envelope2.x)) {
            return false;
        }
        return true;
    }

    @Override
    public final Message g() {
        return DEFAULT_INSTANCE;
    }

    /**
     * A stored 0 means not yet computed, so a message whose hash is truly 0 recomputes it on each
     * call. The descriptor hash plus 779 is first combined with the header when present. Name and
     * data are then each mixed in as ((field hash + running value) * 37 + next field number) * 53,
     * signature is added and multiplied by 29, and the unknown fields' hash comes last.
     */
    @Override
    public final int hashCode() {
        int i = this.v_2;
        if (i != 0) {
            return i;
        }
        int hashCode = SeOuterClass.thirdDescriptor.hashCode() + 779;
        PairMessage pairMessage = this.header;
        int withHeader = HashCodes.addField(pairMessage != null ? HashCodes.addField(hashCode, 1) + pairMessage.hashCode() : hashCode, 2);
        int withName = ((this.nameBytes.hashCode() + withHeader) * 37 + 3) * 53;
        int withData = ((this.dataBytes.hashCode() + withName) * 37 + 4) * 53;
        int withSignature = (this.signatureBytes.hashCode() + withData) * 29;
        int hashCode2 = this.x.hashCode() + withSignature;
        this.v_2 = hashCode2;
        return hashCode2;
    }

    /**
     * Fields are written in ascending number order with the same skip rules as d(), followed by
     * the unknown fields, so the bytes written match d()'s count.
     */
    @Override
    public final void m(CodedOutputStream codedOutputStream) {
        PairMessage pairMessage = this.header;
        if (pairMessage != null) {
            codedOutputStream.y0(1, pairMessage);
        }
        if (!this.nameBytes.isEmpty()) {
            codedOutputStream.M(2, this.nameBytes);
        }
        if (!this.dataBytes.isEmpty()) {
            codedOutputStream.M(3, this.dataBytes);
        }
        if (!this.signatureBytes.isEmpty()) {
            codedOutputStream.M(4, this.signatureBytes);
        }
        this.x.m(codedOutputStream);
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
    public final MessageLite g_3() {
        return DEFAULT_INSTANCE;
    }

    public Envelope2() {}

    public Envelope2(GeneratedMessageV3.Builder builder) {
        super(builder);
    }
}
