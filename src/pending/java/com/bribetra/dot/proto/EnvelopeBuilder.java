/*
 * Collects the four fields of an Envelope2 message (a nested PairMessage header and three byte
 * strings) and produces the message in f(). Values arrive in three ways: by copying another
 * Envelope2 in mergeFrom, by parsing protobuf wire data in mergeFromStream, or through the
 * descriptor-based overrides, which delegate to the superclass and return this for chaining.
 * bitField records which fields have been written, and f() copies only those fields. The header
 * lives either in header2 or, once a nested SingleFieldBuilderV3 exists, in headerBuilder. header2
 * is cleared at that moment, so only one of them holds it. The merge paths in this class call R()
 * after changing state.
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
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.util.Objects;

public final class EnvelopeBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {

        /**
         * Bit 0x1 marks the header, 0x2 the payload, 0x4 the checksum and 0x8 the token; mergeFrom
         * and mergeFromStream set a bit together with its field, and f() tests these bits when
         * copying.
         */
        public int bitField;                          //биты заданных полей

        /**
         * Plain header value, used only while headerBuilder is null; both places that create a
         * nested builder set it to null, so the header is never held in two places.
         */
        public PairMessage header2;
        /**
         * Created lazily from header2, or from PairMessage.DEFAULT_INSTANCE when that is null,
         * with H() as parent and the current x flag; once non-null it handles every later header
         * merge and is what f() reads.
         */
        public SingleFieldBuilderV3 headerBuilder;    //билдер вложенного заголовка
        /**
         * The three byte fields start at ByteString.w in the no-argument constructor and are
         * overwritten only together with their bit in bitField.
         */
        public ByteString payload;
        public ByteString checksum;
        public ByteString token;

        /**
         * Top-level builder with a null parent; the byte fields start at ByteString.w, the same
         * value f() gives an unset field.
         */
        public EnvelopeBuilder() {
            super(null);
            payload = ByteString.w;
            checksum = ByteString.w;
            token = ByteString.w;
        }

        /**
         * Builder attached to a parent; the byte fields stay null here, which f() tolerates
         * because it reads each one only when its bit is set, and every path that sets a bit also
         * stores a value.
         */
        public EnvelopeBuilder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
        }

        /**
         * Passes the change to super.C_3 and returns this builder whatever the superclass returns;
         * K routes through the same super.C_3, while G and T_2 go through super.T_2.
         */
        @Override
        public final GeneratedMessageV3.Builder C_3(Descriptors.FieldDescriptor descriptorField, Object addObject) {
            super.C_3(descriptorField, addObject);
            return this;
        }

        /**
         * C0, s_3 and x_2 are three entry points to the same mergeFromStream.
         */
        @Override
        public final MessageLite.Builder C0(CodedInputStream stream, ExtensionRegistryLite ext) {
            this.mergeFromStream(stream, ext);
            return this;
        }

        /**
         * Returns super.D_2() cast to this class, so the superclass must hand back an
         * EnvelopeBuilder or a ClassCastException follows; clone, q_4 and t_3 use the same call.
         */
        @Override
        public final GeneratedMessageV3.Builder D_2() {
            return (EnvelopeBuilder) super.D_2();
        }

        @Override
        public final Message.Builder G(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
            super.T_2(fieldDescriptor, obj);
            return this;
        }

        /**
         * Binds the shared SeOuterClass table to Envelope2 and this builder on every call before
         * returning it, so reflective field access resolves against these two classes.
         */
        @Override
        public final GeneratedMessageV3.FieldAccessorTable I() {
            GeneratedMessageV3.FieldAccessorTable fieldAccessorTable = SeOuterClass.thirdFieldAccessorTable;
            fieldAccessorTable.c(Envelope2.class, EnvelopeBuilder.class);
            return fieldAccessorTable;
        }

        @Override
        public final Message.Builder K(Descriptors.FieldDescriptor fieldDescriptorBuild, Object o) {
            super.C_3(fieldDescriptorBuild, o);
            return this;
        }

        /**
         * Merges, rather than replaces, the given unknown fields through the superclass; z does
         * the same without returning the builder.
         */
        @Override
        public final GeneratedMessageV3.Builder M(UnknownFieldSet unknownFieldSet) {
            super.M(unknownFieldSet);
            return this;
        }

        /**
         * Takes the typed field-by-field merge when the argument is an Envelope2 and otherwise
         * falls back to the superclass's generic y_2; the y_2 override below makes the same split.
         */
        @Override
        public final Message.Builder M0(Message message) {
            if (message instanceof Envelope2) {
                Envelope2 build = (Envelope2) message;
                this.mergeFrom(build);
                return this;
            } else
                super.y_2(message);
            return this;
        }

        /**
         * Replaces the stored unknown-field set outright, unlike M, which merges, and then calls
         * R(); U_2 does exactly the same.
         */
        @Override
        public final Message.Builder R0(UnknownFieldSet unknownFieldSet) {
            this.y = unknownFieldSet;
            R();
            return this;
        }

        @Override
        public final GeneratedMessageV3.Builder T_2(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
            super.T_2(fieldDescriptor, obj);
            return this;
        }

        @Override
        public final GeneratedMessageV3.Builder U_2(UnknownFieldSet unknownFieldSet) {
            this.y = unknownFieldSet;
            R();
            return this;
        }

        /**
         * Does nothing when the source is the shared default instance (identity comparison);
         * otherwise each field present in the source overwrites or merges into ours and sets its
         * bit, and the source's unknown fields are merged last.
         */
        public final void mergeFrom(Envelope2 build) {
            if (build != build.DEFAULT_INSTANCE) {

                // A non-null source header is handled in one of three ways: merged into an
                // existing nested builder, merged into a nested builder freshly seeded from our
                // current header, or simply stored in header2.
                if (build.header != null) {
                    if (headerBuilder == null) {
                        // Merging rather than replacing happens only when our header bit is set
                        // and header2 holds a non-default message; with bitField 0, for example,
                        // the source header is stored as is.
                        if ((this.bitField & 0x00000001) != 0 && this.header2 != null && this.header2 != PairMessage.DEFAULT_INSTANCE) {

                            this.bitField |= 0x00000001;
                            this.R();

                            // headerBuilder is still null here, so the new nested builder is
                            // seeded from header2, and header2 is then cleared, leaving the
                            // builder as the only holder.
                            if (this.headerBuilder == null) {
                                PairMessage pairMessage2;
                                if (this.headerBuilder == null) {
                                    PairMessage pairMessage;
                                    if ((pairMessage = this.header2) == null) {
                                        pairMessage = PairMessage.DEFAULT_INSTANCE;
                                    }
                                    pairMessage2 = pairMessage;
                                } else {
                                    pairMessage2 = (PairMessage) this.headerBuilder.d();
                                }

                                GeneratedMessageV3.BuilderParent builderParent = this.H();
                                boolean booleanWas = this.x;
                                this.headerBuilder = new SingleFieldBuilderV3(pairMessage2, builderParent, booleanWas);
                                this.header2 = null;
                            }
                            ((SizeBuilder) this.headerBuilder.c()).mergeFromSize(build.header);
                        } else {
                            this.header2 = build.header;
                        }
                    } else {
                        // An existing nested builder receives the source header through e(), so
                        // header2 stays null.
                        headerBuilder.e(build.header);
                    }
                    // The header bit ends up set on every path once the source had a header,
                    // including plain replacement.
                    this.bitField |= 0x00000001;
                    this.R();
                }

                // Reference comparison: a source field that is the very ByteString.w object counts
                // as unset and leaves ours untouched, while any other object is copied, even one
                // with equal content.
                if (build.payload != ByteString.w) {
                    // A null source field throws NullPointerException here, before anything is
                    // assigned.
                    Objects.requireNonNull(build.payload);
                    this.payload = build.payload;
                    this.bitField |= 0x00000002;
                    this.R();
                }

                if (build.checksum != ByteString.w) {
                    Objects.requireNonNull(build.checksum);
                    this.checksum = build.checksum;
                    this.bitField |= 0x00000004;
                    this.R();
                }

                if (build.token != ByteString.w) {
                    Objects.requireNonNull(build.token);
                    this.token = build.token;
                    this.bitField |= 0x00000008;
                    this.R();
                }

                // Unknown fields from the source are merged last, through the same super.M that M
                // and z use.
                super.M(build.x);
                this.R();
            }
        }

        /**
         * Reports the builder as initialized unconditionally; build() still checks the built
         * message's own c().
         */
        @Override
        public final boolean c() {
            return true;
        }

        @Override
        public final Object clone() {
            return (EnvelopeBuilder) super.D_2();
        }

        /**
         * g and g_3 both return the one shared Envelope2.DEFAULT_INSTANCE.
         */
        @Override
        public final Message g() {
            return Envelope2.DEFAULT_INSTANCE;
        }

        @Override
        public final MessageLite g_3() {
            return Envelope2.DEFAULT_INSTANCE;
        }

        @Override
        public final AbstractMessageLite.Builder q_4() {
            return (EnvelopeBuilder) super.D_2();
        }

        /**
         * The descriptor comes from SeOuterClass, the same holder that supplies the accessor table
         * in I().
         */
        @Override
        public final Descriptors.Descriptor r() {
            return SeOuterClass.thirdDescriptor;
        }

        @Override
        public final AbstractMessageLite.Builder s_3(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
            this.mergeFromStream(codedInputStream, extensionRegistryLite);
            return this;
        }

        @Override
        public final AbstractMessage.Builder t_3() {
            return (EnvelopeBuilder) super.D_2();
        }

        @Override
        public final AbstractMessage.Builder x_2(CodedInputStream stream, ExtensionRegistryLite extensionRegistryLite) {
            this.mergeFromStream(stream, extensionRegistryLite);
            return this;
        }

        @Override
        public final AbstractMessage.Builder y_2(Message message) {
            if (message instanceof Envelope2) {
                Envelope2 envelope = (Envelope2) message;
                this.mergeFrom(envelope);
                return this;
            }
            super.y_2(message);
            return this;
        }

        @Override
        public final void z(UnknownFieldSet unknownFieldSet) {
            super.M(unknownFieldSet);
        }


        /**
         * Reads tags until tag 0 or until S() declines a tag. A repeated byte field overwrites the
         * earlier value, while a repeated header is merged into the nested builder.
         */
        public final void mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
            try {
                // Forces a NullPointerException for a null registry before any input is consumed.
                extensionRegistryLite.getClass();
                boolean bl = false;
                while (!bl) {
                    try {
                        try {
                            PairMessage pairMessage;
                            // B() yields the next tag; 0 ends the loop.
                            int n = codedInputStream.B();
                            // Tags follow the protobuf rule tag = field number × 8 + wire type,
                            // with wire type 2 meaning length-delimited: 10 = 1×8+2 is the header,
                            // 18 = 2×8+2 the payload, 26 = 3×8+2 the checksum and 34 = 4×8+2 the
                            // token.
                            if (n != 0) {
                                // поле 1: заголовок
                                if (n == 10) {
                                    // The header is always parsed into a nested builder, created
                                    // here on first use from header2 or the default instance, so a
                                    // header seen twice is merged rather than replaced.
                                    if (this.headerBuilder == null) {
                                        if (this.headerBuilder == null) {
                                            if ((pairMessage = this.header2) == null) {
                                                pairMessage = PairMessage.DEFAULT_INSTANCE;
                                            }
                                        } else {
                                            pairMessage = (PairMessage) this.headerBuilder.d();
                                        }
                                        GeneratedMessageV3.BuilderParent builderParent = this.H();
                                        boolean booleanWas = this.x;
                                        this.headerBuilder = new SingleFieldBuilderV3(pairMessage, builderParent, booleanWas);
                                        this.header2 = null;
                                    }
                                    // t() reads one length-delimited message into the nested
                                    // builder's c().
                                    codedInputStream.t(this.headerBuilder.c(), extensionRegistryLite);
                                    this.bitField |= 0x00000001;
                                    continue;
                                }
                                if (n == 18) {
                                    // j() reads the length-delimited bytes; a later occurrence of
                                    // the same tag replaces this value.
                                    this.payload = codedInputStream.j();
                                    this.bitField |= 0x00000002;
                                    continue;
                                }
                                if (n == 26) {
                                    this.checksum = codedInputStream.j();
                                    this.bitField |= 0x00000004;
                                    continue;
                                }
                                if (n == 34) {
                                    this.token = codedInputStream.j();
                                    this.bitField |= 0x00000008;
                                    continue;
                                }
                                // Any other tag goes to S(), which keeps the loop running when it
                                // returns true; false ends parsing just as tag 0 does.
                                if (S(codedInputStream, extensionRegistryLite, n)) continue;
                            }
                            bl = true;
                        } catch (InvalidProtocolBufferException exception) {
                            throw exception.i();
                        }
                    } catch (Throwable throwable) {
                        // Fields read before a failure stay in the builder, and R() is still
                        // called before the exception propagates.
                        this.R();
                        throw throwable;
                    }
                }
                // After a clean end R() is called once, not once per field.
                this.R();
            } catch (Throwable throwable) {
                // Every throwable, checked or not, is passed on unchanged through rethrow.
                throw rethrow(throwable);
            }
        }

        /**
         * Builds through f() and throws the exception made by AbstractMessage.Builder.A when the
         * result's c() is false.
         */
        @Override
        public final Message build() {
            Envelope2 encryptedResult = f();
            if (!encryptedResult.c()) {
                throw AbstractMessage.Builder.A(encryptedResult);
            }
            return encryptedResult;
        }

        /**
         * First sets every byte field of the new message to ByteString.w and memoizedIsInitialized
         * to -1, then copies only fields whose bit is set. For example, bitField 0b0101 copies the
         * header and the checksum and leaves payload and token at ByteString.w. The header comes
         * from header2 when no nested builder exists, otherwise from headerBuilder.b().
         */
        @Override
        public final Envelope2 f() {
            Envelope2 encrypted = new Envelope2(this);
            encrypted.payload = ByteString.w;
            encrypted.checksum = ByteString.w;
            encrypted.token= ByteString.w;
            encrypted.memoizedIsInitialized = -1;
            int n = this.bitField;
            if (n != 0) {
                if ((n & 1) != 0) {
                    boolean booleanWas = false;
                    boolean bl = booleanWas;
                    if (this.headerBuilder == null) {
                        bl = true;
                    }
                    if (bl) {
                        encrypted.header = this.header2;
                    } else {
                        encrypted.header = (PairMessage) this.headerBuilder.b();
                    }
                }
                if ((n & 2) != 0) {
                    encrypted.payload = this.payload;
                }
                if ((n & 4) != 0) {
                    encrypted.checksum = this.checksum;
                }
                if ((n & 8) != 0) {
                    encrypted.token= this.token;
                }
            }
            // O() is called after the message is fully populated and before it is returned.
            this.O();
            return encrypted;
        }

        // пробрасывает проверяемое исключение без объявления throws
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
            // T is inferred as RuntimeException at the call site and erased here, so the cast
            // checks nothing and the original throwable is thrown as is; the return type only lets
            // callers write throw rethrow(t), and the method never returns.
            throw (T) throwable;
        }
    }
