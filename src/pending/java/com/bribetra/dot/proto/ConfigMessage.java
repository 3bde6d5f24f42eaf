package com.bribetra.dot.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.MapEntry;
import com.google.protobuf.MapField;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.text.StringsKt;

public final class ConfigMessage extends GeneratedMessageV3 implements MessageOrBuilder {

    public ConfigMessage(GeneratedMessageV3.Builder builder) {
        super(builder);
    }

    public ConfigMessage() {
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable E() {
        GeneratedMessageV3.FieldAccessorTable table = SeOuterClass.firstFieldAccessorTable;
        table.c(ConfigMessage.class, RecordBuilder.class);
        return table;
    }

    public LazyStringList tags;

    /**
     * Only field 4 is a map field. Any other number throws, with the number appended to the
     * message text.
     */
    @Override
    public final MapField F(int number) {
        if (number == 4) {
            return getAttributes();
        }
        int base = Integer.parseInt("-53");
        byte plus163 = (byte) (base + 163);
        byte plus150 = (byte) (base + 150);
        byte plus161 = (byte) (base + 161);
        byte plus158 = (byte) (base + 158);
        byte plus153 = (byte) (base + 153);
        byte plus85 = (byte) (base + 85);
        byte plus162 = (byte) (base + 162);
        byte plus154 = (byte) (base + 154);
        String message = StringsKt.decodeToString(new byte[]{(byte) (base + 126), plus163, (byte) (base + 171), plus150, plus161, plus158, plus153, plus85, plus162,
                plus150, (byte) (base + 165), plus85, (byte) (base + 155), plus158, plus154, plus161, plus153, plus85, plus163,
                (byte) (base + 170), plus162, (byte) (base + 151), plus154, (byte) (base + 167),
                (byte) (base + 111), plus85}) + number;
        throw new RuntimeException(message);
    }

    /**
     * A builder for a nested context starts with empty labels, items and payload, matching an
     * empty message.
     */
    @Override
    public final Message.Builder J(GeneratedMessageV3.BuilderParent parent) {
        RecordBuilder builder = new RecordBuilder(parent);
        builder.labels = LazyStringArrayList.x;
        Integer.parseInt("57");
        builder.title = StringsKt.decodeToString(new byte[0]);

        builder.items = Collections.emptyList();
        builder.payload = ByteString.w;

        return builder;
    }

    /**
     * Never returns null: without a backing map, an empty MapField for the attribute entry type is
     * returned.
     */
    public final MapField getAttributes() {
        if (attributes == null)
            return MapField.d(AttributeEntry.ATTRIBUTE_ENTRY);
        return attributes;
    }

    public MapField attributes;

    public List items;

    public TemplateInfo header;

    public Rectangle footer;

    public Envelope2 extra;

    public ByteString payload;

    public byte memoizedIsInitialized;

    /**
     * The default instance yields a fresh builder without a merge, since it holds no values to
     * copy.
     */
    @Override
    public final RecordBuilder a() {
        if (this == DEFAULT_INSTANCE) {
            return new RecordBuilder();
        }
        RecordBuilder builder = new RecordBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    /**
     * The memo holds three states: 1 means initialized, 0 means not, and -1 means unchecked. An
     * unchecked message is marked 1 and passes, so no field here is required.
     */
    @Override
    public final boolean c() {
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

    /**
     * The serialized size is cached in w, where -1 means not yet computed. Every field counted
     * here must match what m() writes, or a length prefix written for this message will disagree
     * with its bytes.
     */
    @Override
    public final int d() {
        int size = w;
        if (size != -1)
            return size;

        int i = 0;
        int dataSize = 0;

        for (int j = 0; j < tags.size(); j++) {
            dataSize += GeneratedMessageV3.A(tags.O(j));
        }

        // Each element of field 1 adds one key byte, because field 1 with wire type 2 encodes as
        // key 10. Three tags therefore add 3 bytes on top of their length-prefixed string sizes in
        // dataSize.
        size = tags.size() + dataSize;
        if ((bitField & 0x00000001) != 0) {
            size += GeneratedMessageV3.z(2, name);
        }

        // Each map pair is sized as a temporary entry message built from its key and value, plus
        // the key of field 4.
        for (Map.Entry entry : (Set<Map.Entry>) getAttributes().g().entrySet()) {
            MapEntry.Builder builder = AttributeEntry.ATTRIBUTE_ENTRY.e();
            builder.w = (String) entry.getKey();
            builder.y = true;
            builder.x = (PackedIntMessage) entry.getValue();
            builder.z = true;
            MapEntry attributeEntry = builder.build();
            int tagSize = CodedOutputStream.j0(4);
            int entrySize = attributeEntry.d();
            size = androidx.versionedparcelable.a_2.D(entrySize, entrySize, tagSize, size);
        }

        for (; i < items.size(); i++) {
            size += CodedOutputStream.h0(5, (MessageLite) items.get(i));
        }

        // A set presence bit with a null reference still counts the default instance, the same way
        // m() writes it.
        if ((bitField & 0x00000002) != 0) {
            TemplateInfo header = this.header;
            size += CodedOutputStream.h0(6, header == null ? TemplateInfo.DEFAULT_INSTANCE : header);
        }

        if ((bitField & 0x00000004) != 0) {
            Rectangle footer = this.footer;
            size += CodedOutputStream.h0(7, footer == null ? Rectangle.DEFAULT_INSTANCE : footer);
        }

        if ((bitField & 0x00000008) != 0) {
            size += CodedOutputStream.W(8, payload);
        }

        if ((bitField & 0x00000010) != 0) {
            Envelope2 extra = this.extra;
            size += CodedOutputStream.h0(9, extra == null ? Envelope2.DEFAULT_INSTANCE : extra);
        }

        // Unknown fields are counted last, so they stay part of the size when the message is
        // written again.
        w = x.d() + size;
        return w;
    }

    @Override
    public final Message.Builder e() {
        return DEFAULT_INSTANCE.a();
    }

    /**
     * A singular field is compared only when both presence bits are set, and a mismatch in
     * presence is already unequal. Repeated and map fields are compared regardless. A null
     * submessage equals its default instance, and unknown fields must match too.
     */
    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof ConfigMessage)) {
            return super.equals(obj);
        } else {
            ConfigMessage other = (ConfigMessage) obj;
            if (!tags.equals(other.tags)) {
                return false;
            } else if (((bitField & 0x00000001) != 0) != ((other.bitField & 0x00000001) != 0)) {
                return false;
            } else {
                if ((bitField & 0x00000001) != 0) {
                    String name = this.name;
                    if (name == null) {
                        name = ((ByteString) (Object) name).z();
                        this.name = name;
                    }
                    String otherName = other.name;
                    if (otherName == null) {
                        otherName = ((ByteString) (Object) otherName).z();
                        other.name = otherName;
                    }
                    if (!name.equals(otherName)) {
                        return false;
                    }
                }

                if (((bitField & 0x00000002) != 0) != ((other.bitField & 0x00000002) != 0)) {
                    return false;
                } else {
                    if ((bitField & 0x00000002) != 0) {
                        TemplateInfo header = this.header == null ? TemplateInfo.DEFAULT_INSTANCE : this.header;
                        if (!header.equals(other.header == null ? TemplateInfo.DEFAULT_INSTANCE : other.header)) {
                            return false;
                        }
                    }

                    if (((bitField & 0x00000004) != 0) != ((other.bitField & 0x00000004) != 0)) {
                        return false;
                    } else {
                        if ((bitField & 0x00000004) != 0) {
                            Rectangle footer = this.footer == null ? Rectangle.DEFAULT_INSTANCE : this.footer;
                            if (!footer.equals(other.footer == null ? Rectangle.DEFAULT_INSTANCE : other.footer)) {
                                return false;
                            }
                        }

                        if (!items.equals(other.items)) {
                            return false;
                        } else if (!getAttributes().equals(other.getAttributes())) {
                            return false;
                        } else if (((bitField & 0x00000008) != 0) != ((other.bitField & 0x00000008) != 0)) {
                            return false;
                        } else {
                            if ((bitField & 0x00000008) != 0) {
                                if (!payload.equals(other.payload)) {
                                    return false;
                                }
                            }

                            if (((bitField & 0x00000010) != 0) != ((other.bitField & 0x00000010) != 0)) {
                                return false;
                            } else {
                                if ((bitField & 0x00000010) != 0) {
                                    Envelope2 extra = this.extra == null ? Envelope2.DEFAULT_INSTANCE : this.extra;
                                    if (!extra.equals(other.extra == null ? Envelope2.DEFAULT_INSTANCE : other.extra)) {
                                        return false;
                                    }
                                }

                                if (!x.equals(other.x)) {
                                    return false;
                                } else {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final Message g() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The hash is memoized in v_2, with 0 meaning unset, so a hash that works out to 0 is
     * recomputed on each call. Each present field mixes in its field number before its value.
     * Empty repeated or map fields and unset singular fields are skipped.
     */
    @Override
    public final int hashCode() {
        int hash = v_2;

        if (hash != 0)
            return hash;

        hash = SeOuterClass.firstDescriptor.hashCode() + 779;
        if (tags.size() > 0) {
            hash = HashMixer.mix(hash, 1);

            hash = hash + tags.hashCode();
        }

        if ((bitField & 0x00000001) != 0) {
            hash = HashMixer.mix(hash, 2);

            String name = this.name;
            if (name == null) {
                name = ((ByteString) (Object) name).z();
                this.name = name;
            }
            hash = hash + name.hashCode();
        }

        if ((bitField & 0x00000002) != 0) {
            hash = HashMixer.mix(hash, 6);

            hash = hash + (header == null ? TemplateInfo.DEFAULT_INSTANCE : header).hashCode();
        }

        if ((bitField & 0x00000004) != 0) {
            hash = HashMixer.mix(hash, 7);

            hash = hash + (footer == null ? Rectangle.DEFAULT_INSTANCE : footer).hashCode();
        }

        if (items.size() > 0) {
            hash = HashMixer.mix(hash, 5);

            hash = hash + items.hashCode();
        }

        if (!getAttributes().g().isEmpty()) {
            hash = HashMixer.mix(hash, 4);

            hash = hash + getAttributes().hashCode();
        }

        if ((bitField & 0x00000008) != 0) {
            hash = HashMixer.mix(hash, 8);

            hash = hash + payload.hashCode();
        }

        if ((bitField & 0x00000010) != 0) {
            hash = HashMixer.mix(hash, 9);

            hash = hash + (extra == null ? Envelope2.DEFAULT_INSTANCE : extra).hashCode();
        }

        hash = 29 * hash + x.hashCode();

        v_2 = hash;

        return hash;
    }

    /**
     * Writes fields in field-number order and then the unknown fields. Presence bits, not null
     * checks, decide whether fields 2 and 6 to 9 are emitted.
     */
    @Override
    public final void m(final CodedOutputStream output) {

        for (int i = 0; i < tags.size(); i++) {
            GeneratedMessageV3.M(output, 1, tags.O(i));
        }

        if ((bitField & 0x00000001) != 0) {
            GeneratedMessageV3.M(output, 2, name);
        }

        GeneratedMessageV3.L(output, getAttributes(), AttributeEntry.ATTRIBUTE_ENTRY, 4);

        for (int i = 0; i < items.size(); i++) {
            output.y0(5, (MessageLite) items.get(i));
        }

        if ((bitField & 0x00000002) != 0) {
            output.y0(6, header == null ? TemplateInfo.DEFAULT_INSTANCE : header);
        }

        if ((bitField & 0x00000004) != 0) {
            output.y0(7, footer == null ? Rectangle.DEFAULT_INSTANCE : footer);
        }

        if ((bitField & 0x00000008) != 0) {
            output.M(8, payload);
        }

        if ((bitField & 0x00000010) != 0) {
            output.y0(9, extra == null ? Envelope2.DEFAULT_INSTANCE : extra);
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

    // bit 0: name, 1: header, 2: footer, 3: payload, 4: extra
    public int bitField;
    public volatile String name;
    public static final ConfigMessage DEFAULT_INSTANCE;
    public static final TemplateParser PARSER;

    static {
        // The default instance must exist before PARSER and before any a() call compares against
        // it. A memo of -1 leaves it unchecked until c() first runs.
        DEFAULT_INSTANCE = new ConfigMessage();

        Integer.parseInt("28");

        DEFAULT_INSTANCE.name = StringsKt.decodeToString(new byte[0]);

        ByteString payload = DEFAULT_INSTANCE.payload = ByteString.w;

        DEFAULT_INSTANCE.memoizedIsInitialized = -1;

        DEFAULT_INSTANCE.tags = LazyStringArrayList.x;

        Integer.parseInt("-19");

        DEFAULT_INSTANCE.name = StringsKt.decodeToString(new byte[0]);

        DEFAULT_INSTANCE.items = Collections.emptyList();

        DEFAULT_INSTANCE.payload = payload;

        PARSER = new TemplateParser();
    }

}
