/*
 * Holds a protobuf message with a repeated StatusMessage list (field 1) and three singular
 * sub-messages: Attribute (2), Blob (3) and ByteStringMessage (4). It also holds the builder that
 * assembles the message. Parsing runs from PARSER into a fresh ProfileBuilder, whose
 * mergeFromStream fills the fields and whose f() copies them into a new Profile; merging from
 * another Profile goes through mergeFrom. Message and builder track presence with differently
 * laid-out bit flags, and options by null, so f() translates one layout into the other. Built
 * messages keep their computed size and hash code, and the getters return each type's default
 * instance in place of a null field.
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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Profile extends GeneratedMessageV3 implements ProfileOrBuilder {

    /**
     * Shared parser created in the static block and returned by o().
     */
    public static final Parser PARSER;
    /**
     * Empty instance with memoizedIsInitialized -1 and an empty items list; a() and mergeFrom
     * recognise it by identity.
     */
    public static final Profile DEFAULT_INSTANCE;
    /**
     * Field 4; presence is bit 2 of bitField0_, and getDetails() returns the default instance
     * while this is null.
     */
    public ByteStringMessage details;
    /**
     * c() treats 1 and 0 as cached answers; any other value, such as the -1 set by f() and the
     * static block, is replaced by 1 on the first call.
     */
    public byte memoizedIsInitialized;
    /**
     * Field 2; unlike info and details, presence is decided by options != null, not by a bit.
     */
    public Attribute options;
    /**
     * Bit 1 means info is set and bit 2 means details is set; the builder keeps the same facts in
     * its bits 1 and 4.
     */
    public int bitField0_;
    /**
     * Field 3; presence is bit 1 of bitField0_.
     */
    public Blob info;
    /**
     * Field 1, a list of StatusMessage values; d(), m() and hashCode call items.size() with no
     * null check, so every construction path assigns at least an empty list.
     */
    public List items;

    /**
     * Takes the shared accessor table from ProtoDescriptors3, passes this class and the builder
     * class to its c, and returns it; the builder's I() does the same.
     */
    @Override
    public final GeneratedMessageV3.FieldAccessorTable E() {
        GeneratedMessageV3.FieldAccessorTable accessorTable =
            ProtoDescriptors3.firstAccessorTable;
        accessorTable.c(Profile.class, ProfileBuilder.class);
        return accessorTable;
    }

    /**
     * The ProfileBuilder(parent) constructor leaves items unset, so an empty list is assigned
     * here; without it, mergeFrom and f() would meet a null list.
     */
    @Override
    public final Message.Builder J(GeneratedMessageV3.BuilderParent parent) {
        ProfileBuilder builder = new ProfileBuilder(parent);
        builder.items = Collections.emptyList();
        return builder;
    }

    /**
     * Falls back to Blob.defaultInstance, so callers get a non-null value even when the field is
     * absent; getOptions and getDetails follow the same rule.
     */
    public final Blob getInfo() {
        return info != null ? info : Blob.defaultInstance;
    }

    public final Attribute getOptions() {
        return options != null ? options : Attribute.defaultInstance;
    }

    public final ByteStringMessage getDetails() {
        return details != null ? details : ByteStringMessage.defaultInstance;
    }

    /**
     * Reads bit 2 rather than testing details for null, so a details value without the bit counts
     * as absent.
     */
    public final boolean hasDetails() {
        return (bitField0_ & 2) != 0;
    }

    /**
     * The default instance gets a new empty builder with no merge; any other message is merged
     * into a new builder through mergeFrom.
     */
    @Override
    public final ProfileBuilder a() {
        if (this == DEFAULT_INSTANCE) {
            return new ProfileBuilder();
        } else {
            ProfileBuilder builder = new ProfileBuilder();
            builder.mergeFrom(this);
            return builder;
        }
    }

    /**
     * No field is required, so only a cached 0 gives false. Example: a message fresh from f()
     * holds -1, and the first call stores 1 and returns true.
     */
    @Override
    public final boolean c() {
        byte byte0 = memoizedIsInitialized;
        if (byte0 == 1) {
            return true;
        }
        if (byte0 == 0) {
            return false;
        } else {
            memoizedIsInitialized = (byte) 1;
            return true;
        }
    }

    /**
     * Adds h0 for each set field in field-number order, then x.d(), and stores the total in w; a w
     * other than -1 is returned unchanged. Items count once per element, options only when
     * non-null, and info and details only when their bits are set.
     */
    @Override
    public final int d() {
        int i = w;
        if (i != -1) {
            return i;
        }
        int j = 0;
        for (int k = 0; k < items.size(); k++) {
            j += CodedOutputStream.h0(1, (MessageLite) items.get(k));
        }

        if (options != null) {
            j += CodedOutputStream.h0(2, getOptions());
        }
        if ((bitField0_ & 1) != 0) {
            j += CodedOutputStream.h0(3, getInfo());
        }
        if ((bitField0_ & 2) != 0) {
            j += CodedOutputStream.h0(4, getDetails());
        }
        return w = j + x.d();
    }

    /**
     * Returns an empty builder, since DEFAULT_INSTANCE.a() skips the merge.
     */
    @Override
    public final Message.Builder e() {
        return DEFAULT_INSTANCE.a();
    }

    /**
     * Two Profiles are equal when info, details and options agree in presence and, where present,
     * in value, and when items and x are equal; any other type of argument is left to
     * super.equals.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Profile)) {
            return super.equals(obj);
        }
        Profile profile = (Profile) obj;
        // Presence of info must match before the values are compared, so a set and an unset info
        // differ even when the set value is the default.
        if ((bitField0_ & 1) != 0 == ((profile.bitField0_ & 1) != 0)) {
            if ((bitField0_ & 1) == 0 || getInfo().equals(profile.getInfo())) {
                if (items.equals(profile.items) && hasDetails() == profile.hasDetails()) {
                    if (hasDetails() && !getDetails().equals(profile.getDetails())) {
                        return false;
                    }
                    // options presence is tested by null, the same test that d() and m() use.
                    if ((options != null) == (profile.options != null)) {
                        return (options == null || getOptions().equals(profile.getOptions()))
                            && x.equals(profile.x);
                    }
                }
            }
            return false;
        } else {
            return false;
        }
    }

    @Override
    public final Message g() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Caches the result in v_2, treating 0 as not yet computed, so a hash that comes out as 0 is
     * recomputed on every call. Starts from 779 plus the descriptor's hash. Folds in each present
     * field in the order 3, 1, 4, 2 through combineHashes with its field number and then adds the
     * field's hash. Example: with no fields set and descriptor hash D, the result is (779 + D) *
     * 29 + x.hashCode().
     */
    @Override
    public final int hashCode() {
        int i = v_2;
        if (i != 0) {
            return i;
        }
        int j = 779 + ProtoDescriptors3.firstDescriptor.hashCode();
        if ((bitField0_ & 1) != 0) {
            j = HashUtils.combineHashes(j, 3);
            j += getInfo().hashCode();
        }
        if (items.size() > 0) {
            j = HashUtils.combineHashes(j, 1);
            j += items.hashCode();
        }
        if (hasDetails()) {
            j = HashUtils.combineHashes(j, 4);
            j += getDetails().hashCode();
        }
        if (options != null) {
            j = HashUtils.combineHashes(j, 2);
            j += getOptions().hashCode();
        }
        j *= 29;
        return v_2 = j + x.hashCode();
    }

    /**
     * Passes fields to y0 in the same order and under the same presence tests as d(), and x last,
     * so the two methods must be changed together.
     */
    @Override
    public final void m(CodedOutputStream codedoutputstream) {
        for (int i = 0; i < items.size(); i++) {
            codedoutputstream.y0(1, (MessageLite) items.get(i));
        }

        if (options != null) {
            codedoutputstream.y0(2, getOptions());
        }
        if ((bitField0_ & 1) != 0) {
            codedoutputstream.y0(3, getInfo());
        }
        if ((bitField0_ & 2) != 0) {
            codedoutputstream.y0(4, getDetails());
        }
        x.m(codedoutputstream);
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

    public Profile() {
    }

    /**
     * Used by ProfileBuilder.f(), which fills in the fields and sets memoizedIsInitialized after
     * this call.
     */
    public Profile(GeneratedMessageV3.Builder builder) {
        super(builder);
    }

    static {
        // The default instance gets -1 so that its first c() call computes and stores 1.
        Profile profile = new Profile();
        profile.memoizedIsInitialized = -1;
        profile.items = Collections.emptyList();
        DEFAULT_INSTANCE = profile;
        // Each parse starts from DEFAULT_INSTANCE.a(), which is a new empty ProfileBuilder, so no
        // state carries over between calls.
        PARSER = new AbstractParser<Profile>() {

            @Override
            public final Object b(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite) {
                try {
                    ProfileBuilder builder = Profile.DEFAULT_INSTANCE.a();
                    try {
                        // Keeps the checked exception handlers below reachable for the compiler.
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        builder.mergeFromStream(codedinputstream, extensionregistrylite);
                    } catch (InvalidProtocolBufferException invalidprotocolbufferexception) {
                        builder.f();
                        throw invalidprotocolbufferexception;
                    } catch (UninitializedMessageException uninitializedmessageexception) {
                        InvalidProtocolBufferException exception = uninitializedmessageexception.a();
                        builder.f();
                        throw exception;
                    } catch (IOException ioexception) {
                        // I/O failures become InvalidProtocolBufferException with the original
                        // message and cause.
                        InvalidProtocolBufferException exception =
                            new InvalidProtocolBufferException(ioexception.getMessage(), ioexception);
                        builder.f();
                        throw exception;
                    }
                    return builder.f();
                } catch (Throwable throwable) {
                    // Whatever was thrown, checked or not, leaves through rethrow unchanged, since
                    // b declares no exceptions.
                    throw rethrow(throwable);
                }
            }

            // Rethrows a checked exception without declaring it.
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }

        };
    }

    /**
     * Mutable counterpart of Profile. Each singular field sits in its plain field until its
     * get...FieldBuilder runs; after that the plain field is null and a SingleFieldBuilderV3 holds
     * the value. Items sit in the list unless itemsBuilder is set. In bitField0_, bit 1 marks
     * info, bit 2 a privately owned items list, bit 4 details and bit 8 options.
     */
    public static final class ProfileBuilder extends GeneratedMessageV3.Builder<ProfileBuilder>
        implements ProfileOrBuilder {

        /**
         * Creates the field builder on first use, seeded with options or
         * Attribute.defaultInstance, with parent H() and a flag copied from x. options is then set
         * to null, so optionsBuilder alone holds the value and f() and mergeFrom must read it from
         * there.
         */
        public final SingleFieldBuilderV3 getOptionsFieldBuilder() {
            if (optionsBuilder == null) {
                Attribute attribute;
                if (optionsBuilder == null) {
                    if (options == null) {
                        attribute = Attribute.defaultInstance;
                    } else {
                        attribute = options;
                    }
                } else {
                    attribute = (Attribute) optionsBuilder.d();
                }
                GeneratedMessageV3.BuilderParent parent = H();
                boolean flag;
                if (x) {
                    flag = true;
                } else {
                    flag = false;
                }
                optionsBuilder = new SingleFieldBuilderV3(
                    attribute, parent, flag);
                options = null;
            }
            return optionsBuilder;
        }

        @Override
        public final GeneratedMessageV3.Builder C_3(Descriptors.FieldDescriptor fielddescriptor, Object obj) {
            super.C_3(fielddescriptor, obj);
            return this;
        }

        /**
         * Same lazy hand-over as getOptionsFieldBuilder, applied to details: after the first call
         * details is null and detailsBuilder holds the value.
         */
        public final SingleFieldBuilderV3 getDetailsFieldBuilder() {
            if (detailsBuilder == null) {
                ByteStringMessage bytestringmessage;
                if (detailsBuilder == null) {
                    if (details == null) {
                        bytestringmessage = ByteStringMessage.defaultInstance;
                    } else {
                        bytestringmessage = details;
                    }
                } else {
                    bytestringmessage = (ByteStringMessage) detailsBuilder.d();
                }
                GeneratedMessageV3.BuilderParent parent = H();
                boolean flag;
                if (x) {
                    flag = true;
                } else {
                    flag = false;
                }
                detailsBuilder = new SingleFieldBuilderV3(
                    bytestringmessage, parent, flag);
                details = null;
            }
            return detailsBuilder;
        }

        /**
         * Parses into this builder through mergeFromStream; s_3 and x_2 do the same for the other
         * builder interfaces.
         */
        @Override
        public final MessageLite.Builder C0(CodedInputStream codedinputstream,
                                            ExtensionRegistryLite extensionregistrylite) {
            mergeFromStream(codedinputstream, extensionregistrylite);
            return this;
        }

        /**
         * Copies through the superclass; clone, q_4 and t_3 return the same call's result.
         */
        @Override
        public final GeneratedMessageV3.Builder D_2() {
            return (ProfileBuilder) super.D_2();
        }

        /**
         * Forwards to super.T_2 and returns this; K likewise forwards to C_3, so G behaves like
         * T_2 and K like C_3.
         */
        @Override
        public final Message.Builder G(Descriptors.FieldDescriptor fielddescriptor, Object obj) {
            super.T_2(fielddescriptor, obj);
            return this;
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable I() {
            GeneratedMessageV3.FieldAccessorTable accessorTable =
                ProtoDescriptors3.firstAccessorTable;
            accessorTable.c(Profile.class, ProfileBuilder.class);
            return accessorTable;
        }

        @Override
        public final Message.Builder K(Descriptors.FieldDescriptor fielddescriptor, Object obj) {
            super.C_3(fielddescriptor, obj);
            return this;
        }

        @Override
        public final GeneratedMessageV3.Builder M(UnknownFieldSet unknownfieldset) {
            super.M(unknownfieldset);
            return this;
        }

        /**
         * A Profile argument goes through the typed mergeFrom; any other message falls back to
         * super.y_2, as in y_2 below.
         */
        @Override
        public final Message.Builder M0(Message message) {
            if (message instanceof Profile) {
                mergeFrom((Profile) message);
                return this;
            } else {
                super.y_2(message);
                return this;
            }
        }

        /**
         * Replaces y with the given set instead of merging it, then calls R(); U_2 is identical,
         * while M and z hand the set to super.M.
         */
        @Override
        public final Message.Builder R0(UnknownFieldSet unknownfieldset) {
            y = unknownfieldset;
            R();
            return this;
        }

        @Override
        public final GeneratedMessageV3.Builder T_2(Descriptors.FieldDescriptor fielddescriptor,
                                                    Object obj) {
            super.T_2(fielddescriptor, obj);
            return this;
        }

        @Override
        public final GeneratedMessageV3.Builder U_2(UnknownFieldSet unknownfieldset) {
            y = unknownfieldset;
            R();
            return this;
        }

        /**
         * Copies the builder's fields into a new Profile without checking initialization. Builder
         * bit 1 becomes message bit 1 (info) and builder bit 4 becomes message bit 2 (details).
         * Bit 8 only decides whether options is copied, because the message tests options by null.
         * A field held by a field builder is taken from its b(); otherwise the plain field is
         * used.
         */
        @Override
        public final Profile f() {
            Profile profile = new Profile(this);
            profile.memoizedIsInitialized = -1;
            // A privately owned list is wrapped unmodifiable and bit 2 is cleared, so message and
            // builder now share a frozen list and the next add copies it first through
            // ensureItemsIsMutable.
            if (itemsBuilder == null) {
                if ((bitField0_ & 2) != 0) {
                    items = Collections.unmodifiableList(items);
                    bitField0_ = bitField0_ & -3;
                }
                profile.items = items;
            } else {
                profile.items = itemsBuilder.d();
            }
            int i1;
            // Example: bitField0_ 15 (info, owned items, details, options) is 13 after the items
            // step; bits 1 and 4 give j = 3, options is copied, and the message ends with
            // bitField0_ 3.
            int i = i1 = bitField0_;
            if (i != 0) {
                int j = 0;
                if ((i & 1) != 0) {
                    SingleFieldBuilderV3 singlefieldbuilderv3 = infoBuilder;
                    profile.info = singlefieldbuilderv3 == null ? info : (Blob) infoBuilder.b();
                    j |= 1;
                }
                if ((i1 & 4) != 0) {
                    SingleFieldBuilderV3 singlefieldbuilderv3_1 = detailsBuilder;
                    profile.details = singlefieldbuilderv3_1 == null ? details : (ByteStringMessage) detailsBuilder.b();
                    j |= 2;
                }
                if ((i1 & 8) != 0) {
                    SingleFieldBuilderV3 singlefieldbuilderv3_2 = optionsBuilder;
                    profile.options = singlefieldbuilderv3_2 == null ? options : (Attribute) optionsBuilder.b();
                }
                profile.bitField0_ |= j;
            }
            O();
            return profile;
        }

        /**
         * With bit 2 clear, items may be Collections.emptyList(), a list shared from another
         * message by mergeFrom, or the list frozen by f(). Copying into an ArrayList first keeps
         * an add from throwing or from reaching that shared list.
         */
        public final void ensureItemsIsMutable() {
            if ((bitField0_ & 2) == 0) {
                items = new ArrayList(items);
                bitField0_ = bitField0_ | 2;
            }
        }

        /**
         * Same lazy hand-over as getOptionsFieldBuilder, applied to info: afterwards info is null
         * and infoBuilder holds the value.
         */
        public final SingleFieldBuilderV3 getInfoFieldBuilder() {
            if (infoBuilder == null) {
                Blob blob;
                if (infoBuilder == null) {
                    if (info == null) {
                        blob = Blob.defaultInstance;
                    } else {
                        blob = info;
                    }
                } else {
                    blob = (Blob) infoBuilder.d();
                }
                GeneratedMessageV3.BuilderParent parent = H();
                boolean flag;
                if (x) {
                    flag = true;
                } else {
                    flag = false;
                }
                infoBuilder = new SingleFieldBuilderV3(
                    blob, parent, flag);
                info = null;
            }
            return infoBuilder;
        }

        /**
         * Merges another Profile into this builder. Set singular fields are combined with existing
         * non-default values or else replace them, items are appended, and unknown fields go to
         * super.M. A DEFAULT_INSTANCE argument, checked by identity, returns at once.
         */
        public final void mergeFrom(Profile profile) {
            if (profile == Profile.DEFAULT_INSTANCE) {
                return;
            }
            // Only an info present in the source is merged. With a set, non-default info already
            // here, the two are combined through SeBuilder.mergeMessage; otherwise the incoming
            // Blob replaces the value.
            if ((profile.bitField0_ & 1) != 0) {
                Blob blob = profile.getInfo();
                if (infoBuilder == null) {
                    if ((bitField0_ & 1) != 0 && info != null && info != Blob.defaultInstance) {
                        bitField0_ = bitField0_ | 1;
                        R();
                        ((SeBuilder) getInfoFieldBuilder().c()).mergeMessage(blob);
                    } else {
                        info = blob;
                    }
                } else {
                    infoBuilder.e(blob);
                }
                bitField0_ = bitField0_ | 1;
                R();
            }
            // An empty builder list adopts the source's list without copying and clears bit 2, so
            // the first later add copies it. Example: merging 2 items into an empty builder shares
            // that 2-element list, while merging them into a builder with 3 items copies the list
            // and gives 5.
            if (itemsBuilder == null) {
                if (!profile.items.isEmpty()) {
                    if (items.isEmpty()) {
                        items = profile.items;
                        bitField0_ = bitField0_ & -3;
                    } else {
                        ensureItemsIsMutable();
                        items.addAll(profile.items);
                    }
                    R();
                }
            } else if (!profile.items.isEmpty()) {
                if (itemsBuilder.b.isEmpty()) {
                    itemsBuilder.a = null;
                    items = profile.items;
                    bitField0_ = bitField0_ & -3;
                    itemsBuilder = null;
                } else {
                    itemsBuilder.b(profile.items);
                }
            }
            // details and options follow the same combine-or-replace rule as info, keyed on
            // builder bits 4 and 8.
            if (profile.hasDetails()) {
                ByteStringMessage bytestringmessage = profile.getDetails();
                if (detailsBuilder == null) {
                    if ((bitField0_ & 4) != 0 && details != null && details != ByteStringMessage.defaultInstance) {
                        bitField0_ = bitField0_ | 4;
                        R();
                        ((DataMessageBuilder) getDetailsFieldBuilder().c()).mergeMessage(bytestringmessage);
                    } else {
                        details = bytestringmessage;
                    }
                } else {
                    detailsBuilder.e(bytestringmessage);
                }
                bitField0_ = bitField0_ | 4;
                R();
            }
            if (profile.options != null) {
                Attribute attribute = profile.getOptions();
                if (optionsBuilder == null) {
                    if ((bitField0_ & 8) != 0 && options != null && options != Attribute.defaultInstance) {
                        bitField0_ = bitField0_ | 8;
                        R();
                        ((ProtoMessageBuilder) getOptionsFieldBuilder().c()).mergeFrom(attribute);
                    } else {
                        options = attribute;
                    }
                } else {
                    optionsBuilder.e(attribute);
                }
                bitField0_ = bitField0_ | 8;
                R();
            }
            super.M(profile.x);
            R();
        }

        /**
         * Reads values until i is 0 or S returns false. The four known values are protobuf tags
         * for fields 1 to 4 with the length-delimited wire type, computed as field << 3 | 2; for
         * example, 26 = 3 << 3 | 2 selects info. Each items occurrence is appended, so repeated
         * occurrences accumulate.
         */
        public final void mergeFromStream(CodedInputStream codedinputstream,
                                          ExtensionRegistryLite extensionregistrylite) {
            try {
                // A null registry is rejected before anything is read.
                if (extensionregistrylite == null) {
                    throw new NullPointerException();
                }
                boolean flag = false;
                try {
                    do {
                        if (flag) {
                            break;
                        }
                        int i = codedinputstream.B();
                        if (i != 0) {
                            if (i == 10) {
                                // Each occurrence parses a new StatusMessage and adds it to
                                // whichever of items or itemsBuilder is active.
                                StatusMessage statusmessage = (StatusMessage) codedinputstream.s(StatusMessage.PARSER,
                                                                                                 extensionregistrylite);
                                if (itemsBuilder == null) {
                                    ensureItemsIsMutable();
                                    items.add(statusmessage);
                                } else {
                                    itemsBuilder.c(statusmessage);
                                }
                                continue;
                            }
                            if (i == 18) {
                                codedinputstream.t(getOptionsFieldBuilder().c(), extensionregistrylite);
                                // The bit is set after the stream call, so f() later copies
                                // options from optionsBuilder; the info and details cases below
                                // follow the same pattern with bits 1 and 4.
                                bitField0_ = bitField0_ | 8;
                                continue;
                            }
                            if (i == 26) {
                                codedinputstream.t(getInfoFieldBuilder().c(), extensionregistrylite);
                                bitField0_ = bitField0_ | 1;
                                continue;
                            }
                            if (i == 34) {
                                codedinputstream.t(getDetailsFieldBuilder().c(), extensionregistrylite);
                                bitField0_ = bitField0_ | 4;
                                continue;
                            }
                            // Values other than the four known tags go to S, and a false result
                            // ends the loop just as a 0 does.
                            if (S(codedinputstream, extensionregistrylite, i)) {
                                continue;
                            }
                        }
                        flag = true;
                    } while (true);
                } catch (InvalidProtocolBufferException invalidprotocolbufferexception) {
                    throw invalidprotocolbufferexception.i();
                }
                finally {
                    // R() runs whether reading ends normally or with an exception.
                    R();
                }
            } catch (Throwable throwable) {
                // Checked exceptions leave through rethrow unchanged.
                throw rethrow(throwable);
            }
        }

        @Override
        public final void z(UnknownFieldSet unknownfieldset) {
            super.M(unknownfieldset);
        }

        @Override
        public final MessageLite g_3() {
            return Profile.DEFAULT_INSTANCE;
        }

        @Override
        public final Object clone() {
            return (ProfileBuilder) super.D_2();
        }

        @Override
        public final Message g() {
            return Profile.DEFAULT_INSTANCE;
        }

        @Override
        public final AbstractMessageLite.Builder q_4() {
            return (ProfileBuilder) super.D_2();
        }

        @Override
        public final AbstractMessageLite.Builder s_3(CodedInputStream codedinputstream,
                                                     ExtensionRegistryLite extensionregistrylite) {
            mergeFromStream(codedinputstream, extensionregistrylite);
            return this;
        }

        @Override
        public final Descriptors.Descriptor r() {
            return ProtoDescriptors3.firstDescriptor;
        }

        @Override
        public final AbstractMessage.Builder t_3() {
            return (ProfileBuilder) super.D_2();
        }

        @Override
        public final AbstractMessage.Builder x_2(CodedInputStream codedinputstream,
                                                 ExtensionRegistryLite extensionregistrylite) {
            mergeFromStream(codedinputstream, extensionregistrylite);
            return this;
        }

        @Override
        public final AbstractMessage.Builder y_2(Message message) {
            if (message instanceof Profile) {
                mergeFrom((Profile) message);
                return this;
            } else {
                super.y_2(message);
                return this;
            }
        }

        /**
         * Returns true without inspecting any field.
         */
        @Override
        public final boolean c() {
            return true;
        }

        /**
         * f() stores -1 in memoizedIsInitialized, which Profile.c() turns into true, so build
         * returns f()'s result; the A(profile) branch is reached only when c() sees a cached 0.
         */
        @Override
        public final Message build() {
            Profile profile = f();
            if (profile.c()) {
                return profile;
            } else {
                throw AbstractMessage.Builder.A(profile);
            }
        }

        // Rethrows a checked exception without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Null until getOptionsFieldBuilder runs; from then on, options is null and this holds the
         * value, and the same applies to infoBuilder and detailsBuilder.
         */
        public SingleFieldBuilderV3 optionsBuilder;
        /**
         * Bit 1 marks info as set, bit 2 marks items as a privately owned mutable list, bit 4
         * marks details and bit 8 marks options; f() maps these to the message's layout.
         */
        public int bitField0_;
        public SingleFieldBuilderV3 infoBuilder;
        public ByteStringMessage details;
        public SingleFieldBuilderV3 detailsBuilder;
        public Attribute options;
        public Blob info;
        /**
         * Used only while itemsBuilder is null; mergeFrom, mergeFromStream and f() test
         * itemsBuilder to pick the active store.
         */
        public List items;
        public RepeatedFieldBuilderV3 itemsBuilder;

        /**
         * Leaves items unset; Profile.J assigns the empty list right after this constructor.
         */
        public ProfileBuilder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
        }

        /**
         * Starts items as the shared empty list with bit 2 clear, so the first add copies it.
         */
        public ProfileBuilder() {
            super(null);
            items = Collections.emptyList();
        }

    }


}
