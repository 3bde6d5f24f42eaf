/*
 * Mutable builder for ConfigMessage that gathers labels, a title, a TemplateInfo header, a
 * Rectangle body, BytesLongMessage items, a string-keyed attributes map, a payload and an
 * Envelope2 footer. Values arrive from another ConfigMessage through mergeFrom, from the wire
 * through mergeFromStream, or through nested field builders. mutationBits records which singular
 * fields were set and whether each list is privately owned, so lists can be shared with merged or
 * built messages until the first write. f() copies everything into a new ConfigMessage and turns
 * set bits into the message's presence bits.
 */
package com.bribetra.dot.proto;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.MapEntry;
import com.google.protobuf.MapField;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.text.StringsKt;

public final class RecordBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Body held as a plain value and written to ConfigMessage.footer; it is set to null once
     * getBodyBuilder() moves it into bodyBuilder.
     */
    public Rectangle body;
    public SingleFieldBuilderV3 bodyBuilder;
    /**
     * Attributes map, left null until first needed; its entry layout comes from
     * AttributeEntry.attributeEntry.
     */
    public MapField attributes;
    /**
     * Footer held as a plain value and written to ConfigMessage.extra; it is nulled once
     * getFooterBuilder() takes over.
     */
    public Envelope2 footer;
    public SingleFieldBuilderV3 footerBuilder;
    /**
     * Labels written to ConfigMessage.tags; until bit 1 is set this may be the very list of a
     * merged message or of an earlier build.
     */
    public LazyStringList labels;
    /**
     * Bit 1 means labels is this builder's own list, 2 title set, 4 header, 8 body, 16 items
     * owned, 32 attributes touched, 64 payload, 128 footer. For the two lists the bit marks
     * ownership, not presence: while it is clear, the list may be shared and is copied before any
     * add.
     */
    public int mutationBits;
    public ByteString payload;
    /**
     * Header held as a plain value; it is nulled once getHeaderBuilder() creates headerBuilder,
     * after which only that builder holds it.
     */
    public TemplateInfo header;
    public SingleFieldBuilderV3 headerBuilder;
    /**
     * BytesLongMessage items written to ConfigMessage.items; they are shared with a merged message
     * until bit 16 is set.
     */
    public List items;
    public String title;

    @Override
    public final GeneratedMessageV3.Builder C_3(Descriptors.FieldDescriptor field, Object value) {
        super.C_3(field, value);
        return this;
    }

    /**
     * Stream merges through C0, s_3 and x_2 all run mergeFromStream and return this builder.
     */
    @Override
    public final MessageLite.Builder C0(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
        mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    /**
     * D_2, clone, q_4 and t_3 all return the superclass D_2 result cast to RecordBuilder.
     */
    @Override
    public final GeneratedMessageV3.Builder D_2() {
        return (RecordBuilder) super.D_2();
    }

    /**
     * G forwards to the superclass T_2 and K to the superclass C_3; both return this builder for
     * chaining.
     */
    @Override
    public final Message.Builder G(Descriptors.FieldDescriptor field, Object value) {
        super.T_2(field, value);
        return this;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable I() {
        GeneratedMessageV3.FieldAccessorTable fieldAccessorTable = SeOuterClass.firstFieldAccessorTable;
        fieldAccessorTable.c(ConfigMessage.class, RecordBuilder.class);
        return fieldAccessorTable;
    }

    /**
     * Only field number 4, the attributes map, is a map here. When no map exists yet, a new one
     * built from AttributeEntry is returned without being stored, so a read neither fills the
     * field nor sets bit 32. Any other number throws a RuntimeException whose text ends with that
     * number.
     */
    @Override
    public final MapField J(int i) {
        if (i == 4) {
            MapField mapField = this.attributes;
            return mapField == null ? MapField.d(AttributeEntry.attributeEntry) : mapField;
        }
        int parseInt = Integer.parseInt("96");
        byte plus14 = (byte) (parseInt + 14);
        byte plus1 = (byte) (parseInt + 1);
        byte plus12 = (byte) (parseInt + 12);
        byte plus9 = (byte) (parseInt + 9);
        byte plus4 = (byte) (parseInt + 4);
        byte minus64 = (byte) (parseInt - 64);
        byte plus13 = (byte) (parseInt + 13);
        byte plus5 = (byte) (parseInt + 5);
        String message = StringsKt.decodeToString(new byte[]{(byte) (parseInt - 23), plus14, (byte) (parseInt + 22), plus1, plus12, plus9, plus4, minus64, plus13, plus1,
                (byte) (parseInt + 16), minus64, (byte) (parseInt + 6), plus9, plus5, plus12, plus4, minus64, plus14, (byte) (parseInt + 21), plus13,
                (byte) (parseInt + 2), plus5, (byte) (parseInt + 18), (byte) (parseInt - 38), minus64}) + i;
        throw new RuntimeException(message);
    }

    @Override
    public final Message.Builder K(Descriptors.FieldDescriptor field, Object value) {
        super.C_3(field, value);
        return this;
    }

    /**
     * Mutable counterpart of J: field 4 goes through internalGetMutableAttributes(), which creates
     * the map if needed and sets bit 32, and any other number throws as in J.
     */
    @Override
    public final MapField L(int i) {
        if (i == 4) {
            return internalGetMutableAttributes();
        }
        int parseInt = Integer.parseInt("90");
        byte plus20 = (byte) (parseInt + 20);
        byte plus7 = (byte) (parseInt + 7);
        byte plus18 = (byte) (parseInt + 18);
        byte plus15 = (byte) (parseInt + 15);
        byte plus10 = (byte) (parseInt + 10);
        byte minus58 = (byte) (parseInt - 58);
        byte plus19 = (byte) (parseInt + 19);
        byte plus11 = (byte) (parseInt + 11);
        String message = StringsKt.decodeToString(new byte[]{(byte) (parseInt - 17), plus20, (byte) (parseInt + 28), plus7, plus18, plus15, plus10, minus58, plus19, plus7,
                (byte) (parseInt + 22), minus58, (byte) (parseInt + 12), plus15, plus11, plus18, plus10, minus58, plus20, (byte) (parseInt + 27), plus19,
                (byte) (parseInt + 8), plus11, (byte) (parseInt + 24), (byte) (parseInt - 32), minus58}) + i;
        throw new RuntimeException(message);
    }

    @Override
    public final GeneratedMessageV3.Builder M(UnknownFieldSet unknownFieldSet) {
        super.M(unknownFieldSet);
        return this;
    }

    /**
     * A ConfigMessage is merged field by field through mergeFrom; any other message is handed to
     * the superclass y_2, and y_2 below follows the same rule.
     */
    @Override
    public final Message.Builder M0(Message message) {
        if (message instanceof ConfigMessage) {
            mergeFrom((ConfigMessage) message);
            return this;
        }
        super.y_2(message);
        return this;
    }

    /**
     * Replaces the unknown fields outright rather than merging them, then calls R(); U_2 does the
     * same.
     */
    @Override
    public final Message.Builder R0(UnknownFieldSet unknownFields) {
        y = unknownFields;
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
        y = unknownFields;
        R();
        return this;
    }

    /**
     * Merging the default instance changes nothing and skips all bookkeeping, including bit 32.
     */
    public final void mergeFrom(ConfigMessage other) {
        ConfigMessage defaultInstance = ConfigMessage.DEFAULT_INSTANCE;
        if (other != defaultInstance) {
            // Labels append. An empty builder list adopts the other message's list and clears bit
            // 1, so the next add copies it first; a non-empty list is copied once if not yet owned
            // and then extended. Example: with the builder empty and other tags [a, b], labels
            // becomes that same list; merging [c] afterwards copies it into a new list [a, b, c]
            // and sets bit 1.
            if (!other.tags.isEmpty()) {
                if (this.labels.isEmpty()) {
                    this.labels = other.tags;
                    this.mutationBits &= -2;
                } else {
                    if ((this.mutationBits & 1) == 0) {
                        this.labels = new LazyStringArrayList(this.labels);
                        this.mutationBits |= 1;
                    }
                    this.labels.addAll(other.tags);
                }
                R();
            }
            // The title is taken only when the other message marks it present, and it overwrites
            // any earlier title.
            if ((other.bitField & 1) != 0) {
                this.title = other.name;
                this.mutationBits |= 2;
                R();
            }
            // A present header replaces this builder's header unless the builder already holds a
            // non-default one it set itself, in which case the two are merged. When a nested
            // header builder exists, the value is handed to that builder's e() instead.
            if ((other.bitField & 2) != 0) {
                TemplateInfo templateInfo = other.header;
                if (templateInfo == null) {
                    templateInfo = TemplateInfo.DEFAULT_INSTANCE;
                }
                SingleFieldBuilderV3 singleFieldBuilderV3 = this.headerBuilder;
                if (singleFieldBuilderV3 == null) {
                    int i = this.mutationBits;
                    if ((i & 4) == 0 || this.header == null || this.header == TemplateInfo.DEFAULT_INSTANCE) {
                        this.header = templateInfo;
                    } else {
                        this.mutationBits = i | 4;
                        R();
                        ((FieldMessageBuilder) getHeaderBuilder().c()).mergeFromMessage(templateInfo);
                    }
                } else {
                    singleFieldBuilderV3.e(templateInfo);
                }
                this.mutationBits |= 4;
                R();
            }
            // The body follows the header's replace-or-merge rule, using bit 8 and
            // RectangleBuilder's mergeFromRectangle.
            if ((other.bitField & 4) != 0) {
                Rectangle rectangle = other.footer;
                if (rectangle == null) {
                    rectangle = Rectangle.DEFAULT_INSTANCE;
                }
                SingleFieldBuilderV3 singleFieldBuilderV32 = this.bodyBuilder;
                if (singleFieldBuilderV32 == null) {
                    int i2 = this.mutationBits;
                    if ((i2 & 8) == 0 || this.body == null || this.body == Rectangle.DEFAULT_INSTANCE) {
                        this.body = rectangle;
                    } else {
                        this.mutationBits = i2 | 8;
                        R();
                        ((RectangleBuilder) getBodyBuilder().c()).mergeFromRectangle(rectangle);
                    }
                } else {
                    singleFieldBuilderV32.e(rectangle);
                }
                this.mutationBits |= 8;
                R();
            }
            // Items use the same adopt-or-copy rule as labels, with bit 16.
            if (!other.items.isEmpty()) {
                if (this.items.isEmpty()) {
                    this.items = other.items;
                    this.mutationBits &= -17;
                } else {
                    if ((this.mutationBits & 16) == 0) {
                        this.items = new ArrayList(this.items);
                        this.mutationBits |= 16;
                    }
                    this.items.addAll(other.items);
                }
                R();
            }
            // Every attribute entry of the other message is put into this builder's mutable map,
            // and bit 32 ends up set even when the other map has no entries.
            internalGetMutableAttributes().i().putAll(MapFieldLite.c(other.getAttributes().g()));
            this.mutationBits |= 32;
            if ((other.bitField & 8) != 0) {
                ByteString byteString = other.payload;
                // getClass() throws NullPointerException if a present payload is null.
                byteString.getClass();
                this.payload = byteString;
                this.mutationBits |= 64;
                R();
            }
            // The footer follows the header's replace-or-merge rule with bit 128, reading the
            // other message's extra field.
            if ((other.bitField & 16) != 0) {
                Envelope2 envelope2 = other.extra;
                if (envelope2 == null) {
                    envelope2 = Envelope2.DEFAULT_INSTANCE;
                }
                SingleFieldBuilderV3 singleFieldBuilderV33 = this.footerBuilder;
                if (singleFieldBuilderV33 == null) {
                    int i3 = this.mutationBits;
                    if ((i3 & 128) == 0 || this.footer == null || this.footer == Envelope2.DEFAULT_INSTANCE) {
                        this.footer = envelope2;
                    } else {
                        this.mutationBits = i3 | 128;
                        R();
                        ((EnvelopeBuilder) getFooterBuilder().c()).mergeFrom(envelope2);
                    }
                } else {
                    singleFieldBuilderV33.e(envelope2);
                }
                this.mutationBits |= 128;
                R();
            }
            // The other message's unknown fields are passed to super.M only after every known
            // field has been merged.
            super.M(other.x);
            R();
        }
    }

    /**
     * Produces the message without an initialization check; build() adds one. Owned lists are
     * frozen and handed over (labels through r2(), items wrapped unmodifiable) and their ownership
     * bits are cleared, so the next add copies again instead of changing the built message.
     */
    @Override
    public final ConfigMessage f() {
        ConfigMessage configMessage = new ConfigMessage(this);
        Integer.parseInt("87");
        configMessage.name = StringsKt.decodeToString(new byte[0]);
        configMessage.payload = ByteString.w;
        configMessage.memoizedIsInitialized = -1;
        int i2 = this.mutationBits;
        // Builder bits map to message presence bits as 2 to 1, 4 to 2, 8 to 4, 64 to 8 and 128 to
        // 16; the lists and the map get none. Example: mutationBits 74 (title, body, payload)
        // gives presentBits 1 | 4 | 8 = 13.
        int presentBits = 1;
        if ((i2 & 1) != 0) {
            this.labels = this.labels.r2();
            this.mutationBits &= -2;
        }
        configMessage.tags = this.labels;
        if ((i2 & 16) != 0) {
            this.items = Collections.unmodifiableList(this.items);
            this.mutationBits &= -17;
        }
        configMessage.items = this.items;
        int i3 = this.mutationBits;
        if (i3 != 0) {
            if ((i3 & 2) != 0) {
                configMessage.name = this.title;
            } else {
                presentBits = 0;
            }
            if ((i3 & 4) != 0) {
                // Once a nested header builder exists it holds the only copy, so its b() result is
                // used instead of the plain field; body and footer work the same way.
                SingleFieldBuilderV3 singleFieldBuilderV3 = this.headerBuilder;
                configMessage.header = singleFieldBuilderV3 == null ? this.header : (TemplateInfo) singleFieldBuilderV3.b();
                presentBits |= 2;
            }
            if ((i3 & 8) != 0) {
                SingleFieldBuilderV3 singleFieldBuilderV32 = this.bodyBuilder;
                configMessage.footer = singleFieldBuilderV32 == null ? this.body : (Rectangle) singleFieldBuilderV32.b();
                presentBits |= 4;
            }
            // The map moves into the message. Clearing its a flag makes the next
            // internalGetMutableAttributes() call swap in c()'s result before any edit.
            if ((i3 & 32) != 0) {
                MapField mapField = this.attributes;
                if (mapField == null) {
                    mapField = MapField.d(AttributeEntry.attributeEntry);
                }
                configMessage.attributes = mapField;
                mapField.a = false;
            }
            if ((i3 & 64) != 0) {
                configMessage.payload = this.payload;
                presentBits |= 8;
            }
            if ((i3 & 128) != 0) {
                SingleFieldBuilderV3 singleFieldBuilderV33 = this.footerBuilder;
                configMessage.extra = singleFieldBuilderV33 == null ? this.footer : (Envelope2) singleFieldBuilderV33.b();
                presentBits |= 16;
            }
            configMessage.bitField |= presentBits;
        }
        O();
        return configMessage;
    }

    /**
     * Lazily moves the header into a SingleFieldBuilderV3 seeded with the current header, or the
     * default instance when none is set. It then nulls the plain field, so mergeFrom,
     * mergeFromStream and f() go through the builder from then on; later calls return that same
     * builder.
     */
    public final SingleFieldBuilderV3 getHeaderBuilder() {
        SingleFieldBuilderV3 singleFieldBuilderV3 = this.headerBuilder;
        if (singleFieldBuilderV3 == null) {
            TemplateInfo templateInfo;
            if (singleFieldBuilderV3 == null) {
                templateInfo = this.header;
                if (templateInfo == null) {
                    templateInfo = TemplateInfo.DEFAULT_INSTANCE;
                }
            } else {
                templateInfo = (TemplateInfo) singleFieldBuilderV3.d();
            }
            this.headerBuilder = new SingleFieldBuilderV3(templateInfo, H(), this.x);
            this.header = null;
        }
        return this.headerBuilder;
    }

    /**
     * Same lazy move as getHeaderBuilder, for the Envelope2 footer.
     */
    public final SingleFieldBuilderV3 getFooterBuilder() {
        SingleFieldBuilderV3 singleFieldBuilderV3 = this.footerBuilder;
        if (singleFieldBuilderV3 == null) {
            Envelope2 envelope2;
            if (singleFieldBuilderV3 == null) {
                envelope2 = this.footer;
                if (envelope2 == null) {
                    envelope2 = Envelope2.DEFAULT_INSTANCE;
                }
            } else {
                envelope2 = (Envelope2) singleFieldBuilderV3.d();
            }
            this.footerBuilder = new SingleFieldBuilderV3(envelope2, H(), this.x);
            this.footer = null;
        }
        return this.footerBuilder;
    }

    /**
     * Same lazy move as getHeaderBuilder, for the Rectangle body.
     */
    public final SingleFieldBuilderV3 getBodyBuilder() {
        SingleFieldBuilderV3 singleFieldBuilderV3 = this.bodyBuilder;
        if (singleFieldBuilderV3 == null) {
            Rectangle rectangle;
            if (singleFieldBuilderV3 == null) {
                rectangle = this.body;
                if (rectangle == null) {
                    rectangle = Rectangle.DEFAULT_INSTANCE;
                }
            } else {
                rectangle = (Rectangle) singleFieldBuilderV3.d();
            }
            this.bodyBuilder = new SingleFieldBuilderV3(rectangle, H(), this.x);
            this.body = null;
        }
        return this.bodyBuilder;
    }

    /**
     * Returns a map this builder may edit. The map is created from AttributeEntry on first use and
     * replaced with c()'s result when its a flag is false, as after f() hands it to a message.
     * Every call sets bit 32 and calls R(), so merely asking for the map makes f() put it into the
     * message.
     */
    public final MapField internalGetMutableAttributes() {
        if (this.attributes == null) {
            this.attributes = MapField.j(AttributeEntry.attributeEntry);
        }
        if (!this.attributes.a) {
            this.attributes = this.attributes.c();
        }
        this.mutationBits |= 32;
        R();
        return this.attributes;
    }

    /**
     * Reads tags until tag 0 or until S() declines an unknown tag. Each known tag is the field
     * number times 8 plus wire type 2 (length-delimited): 10 is field 1, 34 is field 4 (4 * 8 +
     * 2), and 74 is field 9. Title and payload keep the last value read, labels and items append,
     * and nested messages merge into their field builders, so repeated occurrences combine. On any
     * failure R() runs before the error propagates.
     */
    public final void mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
        try {
            // Throws NullPointerException when no extension registry is given.
            extensionRegistryLite.getClass();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = codedInputStream.B();
                        if (tag != 0) {
                            if (tag == 10) {
                                String label = codedInputStream.A();
                                // A label list still shared with a merged or built message is
                                // copied before the first add.
                                if ((this.mutationBits & 1) == 0) {
                                    this.labels = new LazyStringArrayList(this.labels);
                                    this.mutationBits |= 1;
                                }
                                this.labels.add(label);
                                continue;
                            }
                            if (tag == 18) {
                                this.title = codedInputStream.A();
                                this.mutationBits |= 2;
                                continue;
                            }
                            if (tag == 34) {
                                // Each map entry arrives as its own field-4 message, parsed with
                                // AttributeEntry.attributeEntry.o(), and its key and value are
                                // then put into the mutable map.
                                MapEntry mapEntry = (MapEntry) codedInputStream.s(AttributeEntry.attributeEntry.o(), extensionRegistryLite);
                                internalGetMutableAttributes().i().put((String) mapEntry.x, (PackedIntMessage) mapEntry.y);
                                this.mutationBits |= 32;
                                continue;
                            }
                            if (tag == 42) {
                                BytesLongMessage bytesLongMessage = (BytesLongMessage) codedInputStream.s(BytesLongMessage.PARSER, extensionRegistryLite);
                                // Items follow the same copy-before-first-add rule, with bit 16.
                                if ((this.mutationBits & 16) == 0) {
                                    this.items = new ArrayList(this.items);
                                    this.mutationBits |= 16;
                                }
                                this.items.add(bytesLongMessage);
                                continue;
                            }
                            if (tag == 50) {
                                // Header bytes merge into the header's nested builder, creating it
                                // if needed, so from here on the plain header field stays null.
                                codedInputStream.t(getHeaderBuilder().c(), extensionRegistryLite);
                                this.mutationBits |= 4;
                                continue;
                            }
                            if (tag == 58) {
                                codedInputStream.t(getBodyBuilder().c(), extensionRegistryLite);
                                this.mutationBits |= 8;
                                continue;
                            }
                            if (tag == 66) {
                                this.payload = codedInputStream.j();
                                this.mutationBits |= 64;
                                continue;
                            }
                            if (tag == 74) {
                                codedInputStream.t(getFooterBuilder().c(), extensionRegistryLite);
                                this.mutationBits |= 128;
                                continue;
                            }
                            // Unrecognized tags go to S(); a false result ends the loop, as tag 0
                            // does.
                            if (S(codedInputStream, extensionRegistryLite, tag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // An InvalidProtocolBufferException is replaced by its i() result before
                        // rethrowing, and the outer handler still calls R() first.
                        throw e.i();
                    }
                } catch (Throwable e) {
                    R();
                    throw e;
                }
            }
            R();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Builds with f() and returns the message only if its c() reports it initialized; otherwise
     * throws the exception made by AbstractMessage.Builder.A.
     */
    @Override
    public final Message build() {
        ConfigMessage configMessage = f();
        if (configMessage.c()) {
            return configMessage;
        }
        throw AbstractMessage.Builder.A(configMessage);
    }

    /**
     * The builder reports itself initialized without checking any field.
     */
    @Override
    public final boolean c() {
        return true;
    }

    @Override
    public final Object clone() {
        return (RecordBuilder) super.D_2();
    }

    @Override
    public final Message g() {
        return ConfigMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final AbstractMessageLite.Builder q_4() {
        return (RecordBuilder) super.D_2();
    }

    @Override
    public final Descriptors.Descriptor r() {
        return SeOuterClass.firstDescriptor;
    }

    @Override
    public final AbstractMessageLite.Builder s_3(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
        mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override
    public final AbstractMessage.Builder t_3() {
        return (RecordBuilder) super.D_2();
    }

    @Override
    public final AbstractMessage.Builder x_2(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
        mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override
    public final AbstractMessage.Builder y_2(Message message) {
        if (message instanceof ConfigMessage) {
            mergeFrom((ConfigMessage) message);
            return this;
        }
        super.y_2(message);
        return this;
    }

    @Override
    public final void z(UnknownFieldSet unknownFields) {
        super.M(unknownFields);
    }

    @Override
    public final MessageLite g_3() {
        return ConfigMessage.DEFAULT_INSTANCE;
    }

    /**
     * Items start as the immutable Collections.EMPTY_LIST with bit 16 clear, so the first add
     * copies it into an ArrayList instead of failing; labels start unowned in the same way.
     */
    public RecordBuilder() {
        super(null);
        this.labels = LazyStringArrayList.x;
        Integer.parseInt("118");
        this.title = StringsKt.decodeToString(new byte[0]);
        this.items = Collections.EMPTY_LIST;
        this.payload = ByteString.w;
        ConfigMessage configMessage = ConfigMessage.DEFAULT_INSTANCE;
    }

    public RecordBuilder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
