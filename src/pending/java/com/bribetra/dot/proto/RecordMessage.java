/*
 * Defines a protocol buffer message that holds up to seventeen optional nested Measure values,
 * numbered 1 to 17, together with its Builder and a parser. Parsing runs PARSER, then
 * Builder.mergeFromStream, which reads each nested value into a per-field builder, then
 * buildPartial, which copies the values into a new message and translates the builder's presence
 * bits into the message's own layout. The message writes, sizes, compares and hashes itself with
 * one shared set of presence tests, and it caches its size, hash and initialization result. The
 * builder holds each value in a plain reference until a field builder is created for it, and in
 * that field builder from then on. After edits it calls onChanged so that a parent builder can be
 * told.
 */
package com.bribetra.dot.proto;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Message with seventeen optional fields of type Measure, numbered 1 to 17. Instances are not
 * changed after build, which lets sizes and hashes be cached in them.
 */
public final class RecordMessage extends GeneratedMessageV3 implements ReplyOrBuilder {
   /**
    * Declared with the raw Parser type, so its parse methods hand back plain Objects that need a
    * cast to RecordMessage. getParserForType returns this same instance.
    */
   public static final Parser PARSER;
   /**
    * A single shared empty message. toBuilder and Builder.mergeFrom compare against it by identity
    * to take shortcuts. Another empty RecordMessage built elsewhere holds the same content but
    * gets none of those shortcuts.
    */
   public static final RecordMessage DEFAULT_INSTANCE;
   /**
    * -1 means not yet checked, 1 means initialized and 0 means not initialized.
    */
   public byte memoizedIsInitialized;
   /**
    * Presence bits for fields five to seventeen only: bit 1 is field five, bit 2 field six, up to
    * bit 4096 for field seventeen. Fields one to four have no bit here; a non-null reference marks
    * them as set. Any change to this layout must be matched in writeTo, getSerializedSize, equals,
    * hashCode, the has methods and Builder.buildPartial.
    */
   public int bits;
   /**
    * Each nested value is null while unset. For fields five to seventeen, the code reads presence
    * from bits rather than from these references.
    */
   public Measure partEight_;
   public Measure partEleven_;
   public Measure partFifteen_;
   public Measure partFive_;
   public Measure partFour_;
   public Measure partFourteen_;
   public Measure partNine_;
   /**
    * For fields one to four, the null test on the reference is itself the presence test. writeTo,
    * getSerializedSize, equals, hashCode and Builder.mergeFrom all use it.
    */
   public Measure partOne_;
   public Measure partSeventeen_;
   public Measure partSeven_;
   public Measure partSixteen_;
   public Measure partSix_;
   public Measure partTen_;
   public Measure partThirteen_;
   public Measure partThree_;
   public Measure partTwelve_;
   public Measure partTwo_;

   static {
      // The shared default has every field null and no bits set. Getters, toBuilder, mergeFrom and
      // the parser compare against it or start from it.
      RecordMessage defaultInstance = new RecordMessage();
      // -1 leaves the first isInitialized call to compute and store the result.
      defaultInstance.memoizedIsInitialized = -1;
      DEFAULT_INSTANCE = defaultInstance;
      // Only parsePartialFrom is overridden. AbstractParser builds its other parse methods on top
      // of it, and the ones that are not partial add an initialization check to the result.
      PARSER = new AbstractParser<RecordMessage>() {
         @Override
         public RecordMessage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            // Parsing starts from a fresh builder, never from the shared default itself.
            Builder builder = RecordMessage.DEFAULT_INSTANCE.toBuilder();
            try {
               // Reads every known and unknown field into the builder until the input ends; each
               // kind of failure is handled below.
               builder.mergeFromStream(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               // Each failure path calls buildPartial before rethrowing. Its result is not
               // returned, but the call still copies the fields read so far into a new message and
               // runs onBuilt on the builder.
               builder.buildPartial();
               throw e;
            } catch (UninitializedMessageException e) {
               // Turns a missing-required-field failure into the parser's usual exception type.
               InvalidProtocolBufferException exception = e.asInvalidProtocolBufferException();
               builder.buildPartial();
               throw exception;
            } catch (IOException e) {
               // Other I/O failures are wrapped, so parsePartialFrom only throws
               // InvalidProtocolBufferException.
               InvalidProtocolBufferException exception = new InvalidProtocolBufferException(e.getMessage(), e);
               builder.buildPartial();
               throw exception;
            }

            // Returns without an initialization check; that step belongs to callers that need it.
            return builder.buildPartial();
         }
      };
   }

   /**
    * Called by buildPartial. The base constructor takes the builder's unknown fields, and
    * buildPartial then fills in the field references and bits itself.
    */
   public RecordMessage(GeneratedMessageV3.Builder builder) {
      super(builder);
   }

   /**
    * Leaves every reference null and bits at 0, the empty state that the shared default uses.
    */
   public RecordMessage() {
   }

   @Override
   public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      // The accessor table is filled on first use. It must be ready before any reflective field
      // access, so the call comes before the table is returned.
      GeneratedMessageV3.FieldAccessorTable table = ProtoDescriptors5.thirdAccessorTable;
      table.ensureFieldAccessorsInitialized(RecordMessage.class, Builder.class);
      return table;
   }

   /**
    * Getters never return null. An unset field reads as the shared default, so use the has methods
    * or a null check on the field to tell unset from default.
    */
   public Measure getPartEight() {
      return this.partEight_ == null ? Measure.DEFAULT_INSTANCE : this.partEight_;
   }

   public Measure getPartEleven() {
      return this.partEleven_ == null ? Measure.DEFAULT_INSTANCE : this.partEleven_;
   }

   public Measure getPartFifteen() {
      return this.partFifteen_ == null ? Measure.DEFAULT_INSTANCE : this.partFifteen_;
   }

   /**
    * Field five's presence is message bit 1, yet this getter still tests the reference.
    * buildPartial assigns the reference in the same step that sets that bit.
    */
   public Measure getPartFive() {
      return this.partFive_ == null ? Measure.DEFAULT_INSTANCE : this.partFive_;
   }

   public Measure getPartFour() {
      return this.partFour_ == null ? Measure.DEFAULT_INSTANCE : this.partFour_;
   }

   public Measure getPartFourteen() {
      return this.partFourteen_ == null ? Measure.DEFAULT_INSTANCE : this.partFourteen_;
   }

   public Measure getPartNine() {
      return this.partNine_ == null ? Measure.DEFAULT_INSTANCE : this.partNine_;
   }

   /**
    * For field one this null test is also the presence test, because field one has neither a bit
    * nor a has method.
    */
   public Measure getPartOne() {
      return this.partOne_ == null ? Measure.DEFAULT_INSTANCE : this.partOne_;
   }

   public Measure getPartSeventeen() {
      return this.partSeventeen_ == null ? Measure.DEFAULT_INSTANCE : this.partSeventeen_;
   }

   public Measure getPartSeven() {
      return this.partSeven_ == null ? Measure.DEFAULT_INSTANCE : this.partSeven_;
   }

   public Measure getPartSixteen() {
      return this.partSixteen_ == null ? Measure.DEFAULT_INSTANCE : this.partSixteen_;
   }

   public Measure getPartSix() {
      return this.partSix_ == null ? Measure.DEFAULT_INSTANCE : this.partSix_;
   }

   public Measure getPartTen() {
      return this.partTen_ == null ? Measure.DEFAULT_INSTANCE : this.partTen_;
   }

   public Measure getPartThirteen() {
      return this.partThirteen_ == null ? Measure.DEFAULT_INSTANCE : this.partThirteen_;
   }

   public Measure getPartThree() {
      return this.partThree_ == null ? Measure.DEFAULT_INSTANCE : this.partThree_;
   }

   public Measure getPartTwelve() {
      return this.partTwelve_ == null ? Measure.DEFAULT_INSTANCE : this.partTwelve_;
   }

   public Measure getPartTwo() {
      return this.partTwo_ == null ? Measure.DEFAULT_INSTANCE : this.partTwo_;
   }

   /**
    * Reads message bit 8, which holds field eight. The bit is three positions below the field
    * number because fields one to four have no bits.
    */
   public boolean hasPartEight() {
      return (this.bits & 8) != 0;
   }

   /**
    * Field eleven: 11 − 5 = 6, and 1 << 6 = 64.
    */
   public boolean hasPartEleven() {
      return (this.bits & 64) != 0;
   }

   public boolean hasPartFifteen() {
      return (this.bits & 1024) != 0;
   }

   public boolean hasPartFourteen() {
      return (this.bits & 512) != 0;
   }

   public boolean hasPartNine() {
      return (this.bits & 16) != 0;
   }

   public boolean hasPartSeventeen() {
      // Field seventeen maps to 4096, which is 1 << 12 and the highest message bit that
      // buildPartial sets.
      return (this.bits & 4096) != 0;
   }

   public boolean hasPartSeven() {
      return (this.bits & 4) != 0;
   }

   public boolean hasPartSixteen() {
      return (this.bits & 2048) != 0;
   }

   /**
    * Message bit 2 is field six. The builder tracks the same field in bit 32, sixteen times
    * larger, which is why buildPartial shifts by four.
    */
   public boolean hasPartSix() {
      return (this.bits & 2) != 0;
   }

   public boolean hasPartTen() {
      return (this.bits & 32) != 0;
   }

   public boolean hasPartThirteen() {
      return (this.bits & 256) != 0;
   }

   public boolean hasPartTwelve() {
      return (this.bits & 128) != 0;
   }

   @Override
   public Message.Builder newBuilderForType() {
      // Goes through toBuilder on the shared default, which returns a new Builder with no parent
      // and nothing set.
      return DEFAULT_INSTANCE.toBuilder();
   }

   @Override
   public Builder toBuilder() {
      // A builder from the default needs no merge, since every field is already unset.
      if (this == DEFAULT_INSTANCE) {
         return new Builder();
      } else {
         // Other messages seed the new builder through mergeFrom. Its values are then shared by
         // reference until a field builder is created.
         Builder builder = new Builder();
         builder.mergeFrom(this);
         return builder;
      }
   }

   @Override
   public Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      // Builders made with a parent notify that parent when they change.
      return new Builder(parent);
   }

   @Override
   public Message getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public boolean isInitialized() {
      // -1 means not yet checked. No field here is required, so the first check always stores and
      // returns true. A 0 is only returned if something else has stored it.
      byte initialized = this.memoizedIsInitialized;
      if (initialized == 1) {
         return true;
      } else if (initialized == 0) {
         return false;
      } else {
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   @Override
   public void writeTo(CodedOutputStream output) throws IOException {
      // Fields are written in ascending field number, with unknown fields last. The presence tests
      // here must match getSerializedSize exactly. An enclosing message writes a length prefix
      // taken from that size, so any mismatch corrupts the output.
      if (this.partOne_ != null) {
         // writeMessage emits the tag, then the nested message's length, then its bytes, so each
         // nested Measure is sized before it is written.
         output.writeMessage(1, this.getPartOne());
      }

      if (this.partTwo_ != null) {
         output.writeMessage(2, this.getPartTwo());
      }

      if (this.partThree_ != null) {
         output.writeMessage(3, this.getPartThree());
      }

      if (this.partFour_ != null) {
         output.writeMessage(4, this.getPartFour());
      }

      // From field five on, presence is a bit test. As with the null tests above, a field that is
      // set is written even when its value equals the default: a tag followed by a length and that
      // value's bytes.
      if ((this.bits & 1) != 0) {
         output.writeMessage(5, this.getPartFive());
      }

      if ((this.bits & 2) != 0) {
         output.writeMessage(6, this.getPartSix());
      }

      if ((this.bits & 4) != 0) {
         output.writeMessage(7, this.getPartSeven());
      }

      if ((this.bits & 8) != 0) {
         output.writeMessage(8, this.getPartEight());
      }

      if ((this.bits & 16) != 0) {
         output.writeMessage(9, this.getPartNine());
      }

      if ((this.bits & 32) != 0) {
         output.writeMessage(10, this.getPartTen());
      }

      if ((this.bits & 64) != 0) {
         output.writeMessage(11, this.getPartEleven());
      }

      if ((this.bits & 128) != 0) {
         output.writeMessage(12, this.getPartTwelve());
      }

      if ((this.bits & 256) != 0) {
         output.writeMessage(13, this.getPartThirteen());
      }

      if ((this.bits & 512) != 0) {
         output.writeMessage(14, this.getPartFourteen());
      }

      if ((this.bits & 1024) != 0) {
         output.writeMessage(15, this.getPartFifteen());
      }

      if ((this.bits & 2048) != 0) {
         // The tags for fields sixteen and seventeen are 130 and 138, so each takes two tag bytes
         // where fields one to fifteen take one.
         output.writeMessage(16, this.getPartSixteen());
      }

      if ((this.bits & 4096) != 0) {
         output.writeMessage(17, this.getPartSeventeen());
      }

      // Unknown fields read during parsing are written back unchanged, so round trips keep them.
      this.unknownFields.writeTo(output);
   }

   @Override
   public int getSerializedSize() {
      // -1 means the size has not been computed yet. The cached value stays valid because a built
      // message is not changed afterwards.
      int size = this.memoizedSize;
      if (size != -1) {
         // A cached size is returned without walking the fields again. writeMessage in an
         // enclosing message needs this size before it can write the length prefix.
         return size;
      } else {
         size = 0;
         if (this.partOne_ != null) {
            // computeMessageSize counts the tag, the length prefix and the nested bytes. A nested
            // value of 5 bytes in field one adds 7: one tag byte, one length byte and the 5 bytes.
            // The same value in field sixteen adds 8, because tag 130 takes two bytes.
            size += CodedOutputStream.computeMessageSize(1, this.getPartOne());
         }

         if (this.partTwo_ != null) {
            size += CodedOutputStream.computeMessageSize(2, this.getPartTwo());
         }

         if (this.partThree_ != null) {
            size += CodedOutputStream.computeMessageSize(3, this.getPartThree());
         }

         if (this.partFour_ != null) {
            size += CodedOutputStream.computeMessageSize(4, this.getPartFour());
         }

         if ((this.bits & 1) != 0) {
            size += CodedOutputStream.computeMessageSize(5, this.getPartFive());
         }

         if ((this.bits & 2) != 0) {
            size += CodedOutputStream.computeMessageSize(6, this.getPartSix());
         }

         if ((this.bits & 4) != 0) {
            size += CodedOutputStream.computeMessageSize(7, this.getPartSeven());
         }

         if ((this.bits & 8) != 0) {
            size += CodedOutputStream.computeMessageSize(8, this.getPartEight());
         }

         if ((this.bits & 16) != 0) {
            size += CodedOutputStream.computeMessageSize(9, this.getPartNine());
         }

         if ((this.bits & 32) != 0) {
            size += CodedOutputStream.computeMessageSize(10, this.getPartTen());
         }

         if ((this.bits & 64) != 0) {
            size += CodedOutputStream.computeMessageSize(11, this.getPartEleven());
         }

         if ((this.bits & 128) != 0) {
            size += CodedOutputStream.computeMessageSize(12, this.getPartTwelve());
         }

         if ((this.bits & 256) != 0) {
            size += CodedOutputStream.computeMessageSize(13, this.getPartThirteen());
         }

         if ((this.bits & 512) != 0) {
            size += CodedOutputStream.computeMessageSize(14, this.getPartFourteen());
         }

         if ((this.bits & 1024) != 0) {
            size += CodedOutputStream.computeMessageSize(15, this.getPartFifteen());
         }

         if ((this.bits & 2048) != 0) {
            size += CodedOutputStream.computeMessageSize(16, this.getPartSixteen());
         }

         if ((this.bits & 4096) != 0) {
            size += CodedOutputStream.computeMessageSize(17, this.getPartSeventeen());
         }

         // Unknown fields count toward the size, matching what writeTo emits.
         size += this.unknownFields.getSerializedSize();
         // The first call stores the total here. writeTo callers and any enclosing message's size
         // calculation then reuse it.
         this.memoizedSize = size;
         return size;
      }
   }

   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      }
      // Any other type goes to the base comparison, which can still match a message of a different
      // class with the same descriptor and fields.
      if (!(obj instanceof RecordMessage)) {
         return super.equals(obj);
      }

      RecordMessage other = (RecordMessage)obj;
      // For each field, presence must match first; values are compared only when both are present.
      // An unset field and one set to the default are therefore unequal.
      if ((this.partOne_ != null) != (other.partOne_ != null)) {
         return false;
      }
      if (this.partOne_ != null && !this.getPartOne().equals(other.getPartOne())) {
         return false;
      }
      if ((this.partTwo_ != null) != (other.partTwo_ != null)) {
         return false;
      }
      if (this.partTwo_ != null && !this.getPartTwo().equals(other.getPartTwo())) {
         return false;
      }
      if ((this.partThree_ != null) != (other.partThree_ != null)) {
         return false;
      }
      if (this.partThree_ != null && !this.getPartThree().equals(other.getPartThree())) {
         return false;
      }
      if ((this.partFour_ != null) != (other.partFour_ != null)) {
         return false;
      }
      if (this.partFour_ != null && !this.getPartFour().equals(other.getPartFour())) {
         return false;
      }
      // Field five has no has method, so its presence is read from message bit 1 directly.
      if (((this.bits & 1) != 0) != ((other.bits & 1) != 0)) {
         return false;
      }
      if ((this.bits & 1) != 0 && !this.getPartFive().equals(other.getPartFive())) {
         return false;
      }
      // From field six on, presence comes from the has methods, which read the same message bits
      // that writeTo tests.
      if (this.hasPartSix() != other.hasPartSix()) {
         return false;
      }
      if (this.hasPartSix() && !this.getPartSix().equals(other.getPartSix())) {
         return false;
      }
      if (this.hasPartSeven() != other.hasPartSeven()) {
         return false;
      }
      if (this.hasPartSeven() && !this.getPartSeven().equals(other.getPartSeven())) {
         return false;
      }
      if (this.hasPartEight() != other.hasPartEight()) {
         return false;
      }
      if (this.hasPartEight() && !this.getPartEight().equals(other.getPartEight())) {
         return false;
      }
      if (this.hasPartNine() != other.hasPartNine()) {
         return false;
      }
      if (this.hasPartNine() && !this.getPartNine().equals(other.getPartNine())) {
         return false;
      }
      if (this.hasPartTen() != other.hasPartTen()) {
         return false;
      }
      if (this.hasPartTen() && !this.getPartTen().equals(other.getPartTen())) {
         return false;
      }
      if (this.hasPartEleven() != other.hasPartEleven()) {
         return false;
      }
      if (this.hasPartEleven() && !this.getPartEleven().equals(other.getPartEleven())) {
         return false;
      }
      if (this.hasPartTwelve() != other.hasPartTwelve()) {
         return false;
      }
      if (this.hasPartTwelve() && !this.getPartTwelve().equals(other.getPartTwelve())) {
         return false;
      }
      if (this.hasPartThirteen() != other.hasPartThirteen()) {
         return false;
      }
      if (this.hasPartThirteen() && !this.getPartThirteen().equals(other.getPartThirteen())) {
         return false;
      }
      if (this.hasPartFourteen() != other.hasPartFourteen()) {
         return false;
      }
      if (this.hasPartFourteen() && !this.getPartFourteen().equals(other.getPartFourteen())) {
         return false;
      }
      if (this.hasPartFifteen() != other.hasPartFifteen()) {
         return false;
      }
      if (this.hasPartFifteen() && !this.getPartFifteen().equals(other.getPartFifteen())) {
         return false;
      }
      if (this.hasPartSixteen() != other.hasPartSixteen()) {
         return false;
      }
      if (this.hasPartSixteen() && !this.getPartSixteen().equals(other.getPartSixteen())) {
         return false;
      }
      if (this.hasPartSeventeen() != other.hasPartSeventeen()) {
         return false;
      }
      if (this.hasPartSeventeen() && !this.getPartSeventeen().equals(other.getPartSeventeen())) {
         return false;
      }
      // Messages with identical known fields but different unknown fields are unequal.
      return this.unknownFields.equals(other.unknownFields);
   }

   @Override
   public int hashCode() {
      // 0 means "not computed yet". A message whose hash really is 0 is recomputed on each call,
      // with the same result.
      int hash = this.memoizedHashCode;
      if (hash != 0) {
         return hash;
      } else {
         // The descriptor hash is the starting value, so messages of different types with the same
         // field contents differ in hash.
         hash = ProtoDescriptors5.thirdDescriptor.hashCode() + 779;
         if (this.partOne_ != null) {
            // Each present field folds its field number in before its value, so equal values in
            // different fields contribute differently. Presence tests match equals, keeping equal
            // messages at equal hashes.
            hash = HashUtils.combineHashes(hash, 1) + this.getPartOne().hashCode();
         }

         if (this.partTwo_ != null) {
            hash = HashUtils.combineHashes(hash, 2) + this.getPartTwo().hashCode();
         }

         if (this.partThree_ != null) {
            hash = HashUtils.combineHashes(hash, 3) + this.getPartThree().hashCode();
         }

         if (this.partFour_ != null) {
            hash = HashUtils.combineHashes(hash, 4) + this.getPartFour().hashCode();
         }

         if ((this.bits & 1) != 0) {
            hash = HashUtils.combineHashes(hash, 5) + this.getPartFive().hashCode();
         }

         // Fields six to seventeen use the has methods here, reading the same message bits as
         // writeTo and equals.
         if (this.hasPartSix()) {
            hash = HashUtils.combineHashes(hash, 6) + this.getPartSix().hashCode();
         }

         if (this.hasPartSeven()) {
            hash = HashUtils.combineHashes(hash, 7) + this.getPartSeven().hashCode();
         }

         if (this.hasPartEight()) {
            hash = HashUtils.combineHashes(hash, 8) + this.getPartEight().hashCode();
         }

         if (this.hasPartNine()) {
            hash = HashUtils.combineHashes(hash, 9) + this.getPartNine().hashCode();
         }

         if (this.hasPartTen()) {
            hash = HashUtils.combineHashes(hash, 10) + this.getPartTen().hashCode();
         }

         if (this.hasPartEleven()) {
            hash = HashUtils.combineHashes(hash, 11) + this.getPartEleven().hashCode();
         }

         if (this.hasPartTwelve()) {
            hash = HashUtils.combineHashes(hash, 12) + this.getPartTwelve().hashCode();
         }

         if (this.hasPartThirteen()) {
            hash = HashUtils.combineHashes(hash, 13) + this.getPartThirteen().hashCode();
         }

         if (this.hasPartFourteen()) {
            hash = HashUtils.combineHashes(hash, 14) + this.getPartFourteen().hashCode();
         }

         if (this.hasPartFifteen()) {
            hash = HashUtils.combineHashes(hash, 15) + this.getPartFifteen().hashCode();
         }

         if (this.hasPartSixteen()) {
            hash = HashUtils.combineHashes(hash, 16) + this.getPartSixteen().hashCode();
         }

         if (this.hasPartSeventeen()) {
            hash = HashUtils.combineHashes(hash, 17) + this.getPartSeventeen().hashCode();
         }

         // Unknown fields take part here just as they do in equals.
         hash = hash * 29 + this.unknownFields.hashCode();
         this.memoizedHashCode = hash;
         return hash;
      }
   }

   @Override
   public UnknownFieldSet getUnknownFields() {
      // Returns the set the message received from its builder at construction. That set takes part
      // in writeTo, getSerializedSize, equals and hashCode.
      return this.unknownFields;
   }

   @Override
   public Parser getParserForType() {
      return PARSER;
   }

   /**
    * Mutable builder for RecordMessage. Values enter through mergeFrom with another message,
    * through mergeFromStream, or through the field builders. They leave through buildPartial or
    * build, each of which returns a new message.
    */
   public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements ReplyOrBuilder {
      /**
       * One presence bit per field, bit 1<<(n-1) for field n, so bit 1 is field one and bit 65536
       * is field seventeen. This layout does not match the message's own bits field; buildPartial
       * translates between the two.
       */
      public int bits;
      public Measure partEight_;
      /**
       * Null until getPartEightFieldBuilder first runs. From then on it holds field eight's value
       * and partEight_ stays null; buildPartial and mergeFrom test this field to choose their
       * source.
       */
      public SingleFieldBuilderV3 partEightBuilder_;
      public Measure partEleven_;
      public SingleFieldBuilderV3 partElevenBuilder_;
      public Measure partFifteen_;
      public SingleFieldBuilderV3 partFifteenBuilder_;
      public Measure partFive_;
      public SingleFieldBuilderV3 partFiveBuilder_;
      public Measure partFour_;
      public SingleFieldBuilderV3 partFourBuilder_;
      public Measure partFourteen_;
      public SingleFieldBuilderV3 partFourteenBuilder_;
      public Measure partNine_;
      public SingleFieldBuilderV3 partNineBuilder_;
      /**
       * Plain reference to field one, used until partOneBuilder_ is created. In this builder,
       * field one's presence is bit 1 of bits, not the null test that the message uses.
       */
      public Measure partOne_;
      public SingleFieldBuilderV3 partOneBuilder_;
      public Measure partSeventeen_;
      public SingleFieldBuilderV3 partSeventeenBuilder_;
      public Measure partSeven_;
      public SingleFieldBuilderV3 partSevenBuilder_;
      public Measure partSixteen_;
      public SingleFieldBuilderV3 partSixteenBuilder_;
      public Measure partSix_;
      public SingleFieldBuilderV3 partSixBuilder_;
      public Measure partTen_;
      public SingleFieldBuilderV3 partTenBuilder_;
      public Measure partThirteen_;
      public SingleFieldBuilderV3 partThirteenBuilder_;
      public Measure partThree_;
      public SingleFieldBuilderV3 partThreeBuilder_;
      public Measure partTwelve_;
      public SingleFieldBuilderV3 partTwelveBuilder_;
      public Measure partTwo_;
      public SingleFieldBuilderV3 partTwoBuilder_;

      public Builder() {
         // With a null parent, onChanged has no parent to notify.
         super((GeneratedMessageV3.BuilderParent)null);
         // reading the default instance makes sure the message class is initialized
         RecordMessage defaultInstance = RecordMessage.DEFAULT_INSTANCE;
      }

      public Builder(GeneratedMessageV3.BuilderParent parent) {
         // Edits on a builder made this way are reported to the given parent through onChanged.
         super(parent);
      }

      /**
       * Forwards to the base method and returns this builder, so calls can be chained.
       */
      @Override
      public GeneratedMessageV3.Builder C_3(Descriptors.FieldDescriptor field, Object value) {
         super.C_3(field, value);
         return this;
      }

      @Override
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         // Unlike PARSER, this path calls no buildPartial on failure. Exceptions from
         // mergeFromStream propagate as thrown, and fields read before the failure stay in this
         // builder.
         this.mergeFromStream(input, extensionRegistry);
         return this;
      }

      @Override
      public Builder clone() {
         return (Builder)super.clone();
      }

      /**
       * Forwards to the base T_2 and returns this builder.
       */
      @Override
      public Message.Builder G(Descriptors.FieldDescriptor field, Object value) {
         super.T_2(field, value);
         return this;
      }

      @Override
      public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         GeneratedMessageV3.FieldAccessorTable table = ProtoDescriptors5.thirdAccessorTable;
         // Uses the same table and classes as the message, so reflective access on the builder and
         // on the message sees the same fields.
         table.ensureFieldAccessorsInitialized(RecordMessage.class, Builder.class);
         return table;
      }

      /**
       * Forwards to the base C_3 and returns this builder.
       */
      @Override
      public Message.Builder K(Descriptors.FieldDescriptor field, Object value) {
         super.C_3(field, value);
         return this;
      }

      @Override
      public GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
         // Forwards to the base method and returns this builder, so calls chain on the same
         // object.
         super.mergeUnknownFields(unknownFields);
         return this;
      }

      @Override
      public Builder setUnknownFields(UnknownFieldSet unknownFields) {
         // Replaces the whole unknown set, unlike mergeUnknownFields, which adds to it.
         this.unknownFields = unknownFields;
         // Changes to unknown fields are reported to the parent just like field edits.
         this.onChanged();
         return this;
      }

      @Override
      public GeneratedMessageV3.Builder T_2(Descriptors.FieldDescriptor field, Object value) {
         super.T_2(field, value);
         return this;
      }

      @Override
      public Descriptors.Descriptor getDescriptorForType() {
         // Also the descriptor whose hash seeds RecordMessage.hashCode.
         return ProtoDescriptors5.thirdDescriptor;
      }

      @Override
      public boolean isInitialized() {
         // No required fields exist, so a builder is complete in every state.
         return true;
      }

      @Override
      public Message getDefaultInstanceForType() {
         return RecordMessage.DEFAULT_INSTANCE;
      }

      /**
       * Adds the given set to the existing unknown fields through the base class.
       */
      @Override
      public void z(UnknownFieldSet unknownFields) {
         super.mergeUnknownFields(unknownFields);
      }

      @Override
      public RecordMessage build() {
         // buildPartial resets the flag to -1 and isInitialized then returns true, so this method
         // does not throw for this message.
         RecordMessage result = this.buildPartial();
         if (result.isInitialized()) {
            return result;
         } else {
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
         }
      }

      /**
       * Each call creates a new message and leaves the builder's state as it was, so the builder
       * can be edited and built again.
       */
      @Override
      public RecordMessage buildPartial() {
         // The base constructor copies this builder's unknown fields into the new message before
         // the fields below are filled in.
         RecordMessage result = new RecordMessage(this);
         result.memoizedIsInitialized = -1;
         // Builder bits and message bits use different layouts. The builder uses bit 1<<(n-1) for
         // field n, so fields one to four take bits 1, 2, 4 and 8. The message tracks those four
         // by non-null references and keeps bits only from field five on. So builder bit 16
         // becomes message bit 1, and builder bit 65536 becomes message bit 4096: a right shift by
         // four. For example, builder bits 0x31 (fields one, five and six) copy partOne_ and give
         // toBits 3.
         int fromBits = this.bits;
         // With no bits set, the new message keeps every field null, which is the same as the
         // default content.
         if (fromBits != 0) {
            // When a field builder exists, its built value is used and any plain reference is
            // ignored. Otherwise the plain reference is shared with the new message.
            if ((fromBits & 1) != 0) {
               // Field one's value comes from its field builder whenever one exists, so a null
               // partOne_ can still yield a value here.
               SingleFieldBuilderV3 fieldBuilder = this.partOneBuilder_;
               if (fieldBuilder == null) {
                  result.partOne_ = this.partOne_;
               } else {
                  // The field builder's build gives the nested Measure with every edit made
                  // through it so far.
                  result.partOne_ = (Measure)fieldBuilder.build();
               }
            }

            if ((fromBits & 2) != 0) {
               SingleFieldBuilderV3 fieldBuilder = this.partTwoBuilder_;
               if (fieldBuilder == null) {
                  result.partTwo_ = this.partTwo_;
               } else {
                  result.partTwo_ = (Measure)fieldBuilder.build();
               }
            }

            if ((fromBits & 4) != 0) {
               SingleFieldBuilderV3 fieldBuilder = this.partThreeBuilder_;
               if (fieldBuilder == null) {
                  result.partThree_ = this.partThree_;
               } else {
                  result.partThree_ = (Measure)fieldBuilder.build();
               }
            }

            if ((fromBits & 8) != 0) {
               SingleFieldBuilderV3 fieldBuilder = this.partFourBuilder_;
               if (fieldBuilder == null) {
                  result.partFour_ = this.partFour_;
               } else {
                  result.partFour_ = (Measure)fieldBuilder.build();
               }
            }

            // The first shifted field assigns toBits, so later fields only need to OR their bits
            // in.
            int toBits;
            if ((fromBits & 16) != 0) {
               SingleFieldBuilderV3 fieldBuilder = this.partFiveBuilder_;
               if (fieldBuilder == null) {
                  result.partFive_ = this.partFive_;
               } else {
                  result.partFive_ = (Measure)fieldBuilder.build();
               }

               toBits = 1;
            } else {
               toBits = 0;
            }

            if ((fromBits & 32) != 0) {
               SingleFieldBuilderV3 fieldBuilder = this.partSixBuilder_;
               if (fieldBuilder == null) {
                  result.partSix_ = this.partSix_;
               } else {
                  result.partSix_ = (Measure)fieldBuilder.build();
               }

               // Builder bit 32, which is field six, becomes message bit 2: 32 >> 4 = 2.
               toBits |= 2;
            }

            if ((fromBits & 64) != 0) {
               SingleFieldBuilderV3 fieldBuilder = this.partSevenBuilder_;
               if (fieldBuilder == null) {
                  result.partSeven_ = this.partSeven_;
               } else {
                  result.partSeven_ = (Measure)fieldBuilder.build();
               }

               toBits |= 4;
            }

            if ((fromBits & 128) != 0) {
               SingleFieldBuilderV3 fieldBuilder = this.partEightBuilder_;
               if (fieldBuilder == null) {
                  result.partEight_ = this.partEight_;
               } else {
                  result.partEight_ = (Measure)fieldBuilder.build();
               }

               toBits |= 8;
            }

            if ((fromBits & 256) != 0) {
               SingleFieldBuilderV3 fieldBuilder = this.partNineBuilder_;
               if (fieldBuilder == null) {
                  result.partNine_ = this.partNine_;
               } else {
                  result.partNine_ = (Measure)fieldBuilder.build();
               }

               // Builder bit 256, which is field nine, becomes message bit 16.
               toBits |= 16;
            }

            if ((fromBits & 512) != 0) {
               SingleFieldBuilderV3 fieldBuilder = this.partTenBuilder_;
               if (fieldBuilder == null) {
                  result.partTen_ = this.partTen_;
               } else {
                  result.partTen_ = (Measure)fieldBuilder.build();
               }

               toBits |= 32;
            }

            if ((fromBits & 1024) != 0) {
               SingleFieldBuilderV3 fieldBuilder = this.partElevenBuilder_;
               if (fieldBuilder == null) {
                  result.partEleven_ = this.partEleven_;
               } else {
                  result.partEleven_ = (Measure)fieldBuilder.build();
               }

               toBits |= 64;
            }

            if ((fromBits & 2048) != 0) {
               SingleFieldBuilderV3 fieldBuilder = this.partTwelveBuilder_;
               if (fieldBuilder == null) {
                  result.partTwelve_ = this.partTwelve_;
               } else {
                  result.partTwelve_ = (Measure)fieldBuilder.build();
               }

               toBits |= 128;
            }

            if ((fromBits & 4096) != 0) {
               SingleFieldBuilderV3 fieldBuilder = this.partThirteenBuilder_;
               if (fieldBuilder == null) {
                  result.partThirteen_ = this.partThirteen_;
               } else {
                  result.partThirteen_ = (Measure)fieldBuilder.build();
               }

               // Field thirteen: builder bit 4096 becomes message bit 256, which hasPartThirteen
               // reads.
               toBits |= 256;
            }

            if ((fromBits & 8192) != 0) {
               SingleFieldBuilderV3 fieldBuilder = this.partFourteenBuilder_;
               if (fieldBuilder == null) {
                  result.partFourteen_ = this.partFourteen_;
               } else {
                  result.partFourteen_ = (Measure)fieldBuilder.build();
               }

               toBits |= 512;
            }

            if ((fromBits & 16384) != 0) {
               SingleFieldBuilderV3 fieldBuilder = this.partFifteenBuilder_;
               if (fieldBuilder == null) {
                  result.partFifteen_ = this.partFifteen_;
               } else {
                  result.partFifteen_ = (Measure)fieldBuilder.build();
               }

               toBits |= 1024;
            }

            if ((fromBits & 32768) != 0) {
               SingleFieldBuilderV3 fieldBuilder = this.partSixteenBuilder_;
               if (fieldBuilder == null) {
                  result.partSixteen_ = this.partSixteen_;
               } else {
                  result.partSixteen_ = (Measure)fieldBuilder.build();
               }

               toBits |= 2048;
            }

            if ((fromBits & 65536) != 0) {
               SingleFieldBuilderV3 fieldBuilder = this.partSeventeenBuilder_;
               if (fieldBuilder == null) {
                  result.partSeventeen_ = this.partSeventeen_;
               } else {
                  result.partSeventeen_ = (Measure)fieldBuilder.build();
               }

               // Field seventeen: builder bit 65536 becomes message bit 4096, the top bit that
               // hasPartSeventeen reads.
               toBits |= 4096;
            }

            // OR-ing into the new message keeps any bits it already has, though a freshly built
            // message starts with none.
            result.bits |= toBits;
         }

         // Marks this builder as built, so later edits can notify the parent again.
         this.onBuilt();
         return result;
      }

      @Override
      public Builder mergeFrom(Message other) {
         // Another RecordMessage takes the typed path above. Any other message type goes through
         // the base reflective merge.
         if (other instanceof RecordMessage) {
            // The cast selects the typed overload below, which reads fields directly instead of
            // through descriptors.
            this.mergeFrom((RecordMessage)other);
            return this;
         } else {
            super.mergeFrom(other);
            return this;
         }
      }

      /**
       * Walks fields one to seventeen in order and merges each one the source has, then appends
       * the source's unknown fields. Fields the source lacks keep their current value and bit in
       * this builder.
       */
      public void mergeFrom(RecordMessage other) {
         // Merging the shared default adds nothing, so it returns early. Unknown fields are also
         // skipped and no change notification is sent.
         if (other == RecordMessage.DEFAULT_INSTANCE) {
            return;
         }

         // Presence in the source differs by field. Fields one to four are tested by a non-null
         // reference, field five by message bit 1, and fields six to seventeen through the has
         // methods. All use the message-side bit layout, not this builder's.
         if (other.partOne_ != null) {
            // getPartOne returns the reference itself here, since the null test above has passed.
            Measure value = other.getPartOne();
            SingleFieldBuilderV3 fieldBuilder = this.partOneBuilder_;
            if (fieldBuilder == null) {
               int currentBits = this.bits;
               // Presence in this builder uses its own layout, bit 1 for field one, while the
               // source's presence came from a null test.
               if ((currentBits & 1) != 0) {
                  Measure current = this.partOne_;
                  // A value already present that is neither null nor the shared default is merged
                  // field by field through a field builder. Otherwise the incoming value replaces
                  // it by reference, which avoids creating a builder.
                  if (current != null && current != Measure.DEFAULT_INSTANCE) {
                     this.bits = currentBits | 1;
                     // onChanged runs before getPartOneFieldBuilder, which starts a field builder
                     // from current and clears partOne_. The nested mergeFrom then folds value
                     // into a builder started from current, following Measure's own merge rules.
                     this.onChanged();
                     ((Measure.Builder)this.getPartOneFieldBuilder().getBuilder()).mergeFrom(value);
                  } else {
                     // A current value that is identical to the default holds nothing to keep, so
                     // taking value by reference gives the same content a merge would.
                     this.partOne_ = value;
                  }
               } else {
                  // With the bit clear, any old reference is dropped and value is shared by
                  // reference rather than copied.
                  this.partOne_ = value;
               }
            } else {
               // An existing field builder merges value into the value it already holds.
               fieldBuilder.mergeFrom(value);
            }

            this.bits |= 1;
            this.onChanged();
         }

         if (other.partTwo_ != null) {
            Measure value = other.getPartTwo();
            SingleFieldBuilderV3 fieldBuilder = this.partTwoBuilder_;
            if (fieldBuilder == null) {
               int currentBits = this.bits;
               // Field two follows the same steps as field one, using builder bit 2.
               if ((currentBits & 2) != 0) {
                  Measure current = this.partTwo_;
                  if (current != null && current != Measure.DEFAULT_INSTANCE) {
                     this.bits = currentBits | 2;
                     this.onChanged();
                     ((Measure.Builder)this.getPartTwoFieldBuilder().getBuilder()).mergeFrom(value);
                  } else {
                     this.partTwo_ = value;
                  }
               } else {
                  this.partTwo_ = value;
               }
            } else {
               fieldBuilder.mergeFrom(value);
            }

            this.bits |= 2;
            this.onChanged();
         }

         if (other.partThree_ != null) {
            Measure value = other.getPartThree();
            SingleFieldBuilderV3 fieldBuilder = this.partThreeBuilder_;
            if (fieldBuilder == null) {
               int currentBits = this.bits;
               if ((currentBits & 4) != 0) {
                  Measure current = this.partThree_;
                  if (current != null && current != Measure.DEFAULT_INSTANCE) {
                     this.bits = currentBits | 4;
                     this.onChanged();
                     ((Measure.Builder)this.getPartThreeFieldBuilder().getBuilder()).mergeFrom(value);
                  } else {
                     this.partThree_ = value;
                  }
               } else {
                  this.partThree_ = value;
               }
            } else {
               fieldBuilder.mergeFrom(value);
            }

            this.bits |= 4;
            this.onChanged();
         }

         if (other.partFour_ != null) {
            Measure value = other.getPartFour();
            SingleFieldBuilderV3 fieldBuilder = this.partFourBuilder_;
            if (fieldBuilder == null) {
               int currentBits = this.bits;
               // Field four uses builder bit 8, and it is the last field that the source marks by
               // reference alone.
               if ((currentBits & 8) != 0) {
                  Measure current = this.partFour_;
                  if (current != null && current != Measure.DEFAULT_INSTANCE) {
                     this.bits = currentBits | 8;
                     this.onChanged();
                     ((Measure.Builder)this.getPartFourFieldBuilder().getBuilder()).mergeFrom(value);
                  } else {
                     this.partFour_ = value;
                  }
               } else {
                  this.partFour_ = value;
               }
            } else {
               fieldBuilder.mergeFrom(value);
            }

            this.bits |= 8;
            this.onChanged();
         }

         if ((other.bits & 1) != 0) {
            Measure value = other.getPartFive();
            SingleFieldBuilderV3 fieldBuilder = this.partFiveBuilder_;
            if (fieldBuilder == null) {
               int currentBits = this.bits;
               // Builder bit 16 is field five, while the source's presence came from its message
               // bit 1.
               if ((currentBits & 16) != 0) {
                  Measure current = this.partFive_;
                  if (current != null && current != Measure.DEFAULT_INSTANCE) {
                     this.bits = currentBits | 16;
                     this.onChanged();
                     ((Measure.Builder)this.getPartFiveFieldBuilder().getBuilder()).mergeFrom(value);
                  } else {
                     this.partFive_ = value;
                  }
               } else {
                  this.partFive_ = value;
               }
            } else {
               fieldBuilder.mergeFrom(value);
            }

            // Set whichever branch ran above, so after the merge this builder reports field five
            // as present.
            this.bits |= 16;
            this.onChanged();
         }

         if (other.hasPartSix()) {
            Measure value = other.getPartSix();
            SingleFieldBuilderV3 fieldBuilder = this.partSixBuilder_;
            if (fieldBuilder == null) {
               int currentBits = this.bits;
               // Source message bit 2, read by hasPartSix, leads to builder bit 32 here.
               if ((currentBits & 32) != 0) {
                  Measure current = this.partSix_;
                  if (current != null && current != Measure.DEFAULT_INSTANCE) {
                     this.bits = currentBits | 32;
                     this.onChanged();
                     ((Measure.Builder)this.getPartSixFieldBuilder().getBuilder()).mergeFrom(value);
                  } else {
                     this.partSix_ = value;
                  }
               } else {
                  this.partSix_ = value;
               }
            } else {
               fieldBuilder.mergeFrom(value);
            }

            this.bits |= 32;
            this.onChanged();
         }

         if (other.hasPartSeven()) {
            Measure value = other.getPartSeven();
            SingleFieldBuilderV3 fieldBuilder = this.partSevenBuilder_;
            if (fieldBuilder == null) {
               int currentBits = this.bits;
               if ((currentBits & 64) != 0) {
                  Measure current = this.partSeven_;
                  if (current != null && current != Measure.DEFAULT_INSTANCE) {
                     this.bits = currentBits | 64;
                     this.onChanged();
                     ((Measure.Builder)this.getPartSevenFieldBuilder().getBuilder()).mergeFrom(value);
                  } else {
                     this.partSeven_ = value;
                  }
               } else {
                  this.partSeven_ = value;
               }
            } else {
               fieldBuilder.mergeFrom(value);
            }

            this.bits |= 64;
            this.onChanged();
         }

         if (other.hasPartEight()) {
            Measure value = other.getPartEight();
            SingleFieldBuilderV3 fieldBuilder = this.partEightBuilder_;
            if (fieldBuilder == null) {
               int currentBits = this.bits;
               if ((currentBits & 128) != 0) {
                  Measure current = this.partEight_;
                  if (current != null && current != Measure.DEFAULT_INSTANCE) {
                     this.bits = currentBits | 128;
                     this.onChanged();
                     ((Measure.Builder)this.getPartEightFieldBuilder().getBuilder()).mergeFrom(value);
                  } else {
                     this.partEight_ = value;
                  }
               } else {
                  this.partEight_ = value;
               }
            } else {
               fieldBuilder.mergeFrom(value);
            }

            this.bits |= 128;
            this.onChanged();
         }

         if (other.hasPartNine()) {
            Measure value = other.getPartNine();
            SingleFieldBuilderV3 fieldBuilder = this.partNineBuilder_;
            if (fieldBuilder == null) {
               int currentBits = this.bits;
               // Field nine: source message bit 16 leads to builder bit 256.
               if ((currentBits & 256) != 0) {
                  Measure current = this.partNine_;
                  if (current != null && current != Measure.DEFAULT_INSTANCE) {
                     this.bits = currentBits | 256;
                     this.onChanged();
                     ((Measure.Builder)this.getPartNineFieldBuilder().getBuilder()).mergeFrom(value);
                  } else {
                     this.partNine_ = value;
                  }
               } else {
                  this.partNine_ = value;
               }
            } else {
               fieldBuilder.mergeFrom(value);
            }

            this.bits |= 256;
            this.onChanged();
         }

         if (other.hasPartTen()) {
            Measure value = other.getPartTen();
            SingleFieldBuilderV3 fieldBuilder = this.partTenBuilder_;
            if (fieldBuilder == null) {
               int currentBits = this.bits;
               if ((currentBits & 512) != 0) {
                  Measure current = this.partTen_;
                  if (current != null && current != Measure.DEFAULT_INSTANCE) {
                     this.bits = currentBits | 512;
                     this.onChanged();
                     ((Measure.Builder)this.getPartTenFieldBuilder().getBuilder()).mergeFrom(value);
                  } else {
                     this.partTen_ = value;
                  }
               } else {
                  this.partTen_ = value;
               }
            } else {
               fieldBuilder.mergeFrom(value);
            }

            this.bits |= 512;
            this.onChanged();
         }

         if (other.hasPartEleven()) {
            Measure value = other.getPartEleven();
            SingleFieldBuilderV3 fieldBuilder = this.partElevenBuilder_;
            if (fieldBuilder == null) {
               int currentBits = this.bits;
               // Field eleven: source message bit 64 leads to builder bit 1024.
               if ((currentBits & 1024) != 0) {
                  Measure current = this.partEleven_;
                  if (current != null && current != Measure.DEFAULT_INSTANCE) {
                     this.bits = currentBits | 1024;
                     this.onChanged();
                     ((Measure.Builder)this.getPartElevenFieldBuilder().getBuilder()).mergeFrom(value);
                  } else {
                     this.partEleven_ = value;
                  }
               } else {
                  this.partEleven_ = value;
               }
            } else {
               fieldBuilder.mergeFrom(value);
            }

            this.bits |= 1024;
            this.onChanged();
         }

         if (other.hasPartTwelve()) {
            Measure value = other.getPartTwelve();
            SingleFieldBuilderV3 fieldBuilder = this.partTwelveBuilder_;
            if (fieldBuilder == null) {
               int currentBits = this.bits;
               if ((currentBits & 2048) != 0) {
                  Measure current = this.partTwelve_;
                  if (current != null && current != Measure.DEFAULT_INSTANCE) {
                     this.bits = currentBits | 2048;
                     this.onChanged();
                     ((Measure.Builder)this.getPartTwelveFieldBuilder().getBuilder()).mergeFrom(value);
                  } else {
                     this.partTwelve_ = value;
                  }
               } else {
                  this.partTwelve_ = value;
               }
            } else {
               fieldBuilder.mergeFrom(value);
            }

            this.bits |= 2048;
            this.onChanged();
         }

         if (other.hasPartThirteen()) {
            Measure value = other.getPartThirteen();
            SingleFieldBuilderV3 fieldBuilder = this.partThirteenBuilder_;
            if (fieldBuilder == null) {
               int currentBits = this.bits;
               // Field thirteen: source message bit 256 leads to builder bit 4096.
               if ((currentBits & 4096) != 0) {
                  Measure current = this.partThirteen_;
                  if (current != null && current != Measure.DEFAULT_INSTANCE) {
                     this.bits = currentBits | 4096;
                     this.onChanged();
                     ((Measure.Builder)this.getPartThirteenFieldBuilder().getBuilder()).mergeFrom(value);
                  } else {
                     this.partThirteen_ = value;
                  }
               } else {
                  this.partThirteen_ = value;
               }
            } else {
               fieldBuilder.mergeFrom(value);
            }

            this.bits |= 4096;
            this.onChanged();
         }

         if (other.hasPartFourteen()) {
            Measure value = other.getPartFourteen();
            SingleFieldBuilderV3 fieldBuilder = this.partFourteenBuilder_;
            if (fieldBuilder == null) {
               int currentBits = this.bits;
               if ((currentBits & 8192) != 0) {
                  Measure current = this.partFourteen_;
                  if (current != null && current != Measure.DEFAULT_INSTANCE) {
                     this.bits = currentBits | 8192;
                     this.onChanged();
                     ((Measure.Builder)this.getPartFourteenFieldBuilder().getBuilder()).mergeFrom(value);
                  } else {
                     this.partFourteen_ = value;
                  }
               } else {
                  this.partFourteen_ = value;
               }
            } else {
               fieldBuilder.mergeFrom(value);
            }

            this.bits |= 8192;
            this.onChanged();
         }

         if (other.hasPartFifteen()) {
            Measure value = other.getPartFifteen();
            SingleFieldBuilderV3 fieldBuilder = this.partFifteenBuilder_;
            if (fieldBuilder == null) {
               int currentBits = this.bits;
               // Field fifteen: source message bit 1024 leads to builder bit 16384.
               if ((currentBits & 16384) != 0) {
                  Measure current = this.partFifteen_;
                  if (current != null && current != Measure.DEFAULT_INSTANCE) {
                     this.bits = currentBits | 16384;
                     this.onChanged();
                     ((Measure.Builder)this.getPartFifteenFieldBuilder().getBuilder()).mergeFrom(value);
                  } else {
                     this.partFifteen_ = value;
                  }
               } else {
                  this.partFifteen_ = value;
               }
            } else {
               fieldBuilder.mergeFrom(value);
            }

            this.bits |= 16384;
            this.onChanged();
         }

         if (other.hasPartSixteen()) {
            Measure value = other.getPartSixteen();
            SingleFieldBuilderV3 fieldBuilder = this.partSixteenBuilder_;
            if (fieldBuilder == null) {
               int currentBits = this.bits;
               if ((currentBits & 32768) != 0) {
                  Measure current = this.partSixteen_;
                  if (current != null && current != Measure.DEFAULT_INSTANCE) {
                     this.bits = currentBits | 32768;
                     this.onChanged();
                     ((Measure.Builder)this.getPartSixteenFieldBuilder().getBuilder()).mergeFrom(value);
                  } else {
                     this.partSixteen_ = value;
                  }
               } else {
                  this.partSixteen_ = value;
               }
            } else {
               fieldBuilder.mergeFrom(value);
            }

            this.bits |= 32768;
            this.onChanged();
         }

         if (other.hasPartSeventeen()) {
            Measure value = other.getPartSeventeen();
            SingleFieldBuilderV3 fieldBuilder = this.partSeventeenBuilder_;
            if (fieldBuilder == null) {
               int currentBits = this.bits;
               // Field seventeen: source message bit 4096 leads to builder bit 65536, the highest
               // bit this builder uses.
               if ((currentBits & 65536) != 0) {
                  Measure current = this.partSeventeen_;
                  if (current != null && current != Measure.DEFAULT_INSTANCE) {
                     this.bits = currentBits | 65536;
                     this.onChanged();
                     ((Measure.Builder)this.getPartSeventeenFieldBuilder().getBuilder()).mergeFrom(value);
                  } else {
                     this.partSeventeen_ = value;
                  }
               } else {
                  this.partSeventeen_ = value;
               }
            } else {
               fieldBuilder.mergeFrom(value);
            }

            this.bits |= 65536;
            this.onChanged();
         }

         // Unknown fields from the source are appended to this builder's set, not substituted for
         // it.
         super.mergeUnknownFields(other.unknownFields);
         // Runs after the unknown-field merge whether or not any field above was present in the
         // source.
         this.onChanged();
      }

      /**
       * Loops over tags until the end of input, reading known fields into their field builders and
       * keeping the rest as unknown fields. Fields already in this builder are merged with what is
       * read, not cleared first.
       */
      public void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         // A null registry is rejected before any input is consumed.
         if (extensionRegistry == null) {
            throw new NullPointerException();
         }

         try {
            // done becomes true at the end of input or on an end-group tag. Every other tag is
            // consumed, and the loop then reads the next one.
            boolean done = false;

            while(!done) {
               int tag = input.readTag();
               // Each tag is field number × 8 + 2, the length-delimited wire type. Field 1 gives
               // 10, field 16 gives 130 and field 17 gives 138. Tags of 128 and above take two
               // varint bytes on the wire, but readTag returns the decoded value, so the cases
               // stay plain ints.
               switch(tag) {
               // readTag returns 0 at the end of input, which ends the loop normally.
               case 0:
                  done = true;
                  break;
               case 10:
                  // readMessage reads into the field's existing builder. A field that appears
                  // twice in the input is therefore merged into the earlier value, not replaced by
                  // it.
                  input.readMessage(this.getPartOneFieldBuilder().getBuilder(), extensionRegistry);
                  // If readMessage throws, this line is skipped. The bit stays clear, so
                  // buildPartial leaves field one out even though its field builder already
                  // exists.
                  this.bits |= 1;
                  break;
               case 18:
                  // Tag 18 is field two, 2 × 8 + 2, and sets builder bit 2.
                  input.readMessage(this.getPartTwoFieldBuilder().getBuilder(), extensionRegistry);
                  this.bits |= 2;
                  break;
               case 26:
                  input.readMessage(this.getPartThreeFieldBuilder().getBuilder(), extensionRegistry);
                  this.bits |= 4;
                  break;
               case 34:
                  input.readMessage(this.getPartFourFieldBuilder().getBuilder(), extensionRegistry);
                  this.bits |= 8;
                  break;
               case 42:
                  // Tag 42 is field five, 5 × 8 + 2. Builder bit 16 becomes message bit 1 in
                  // buildPartial.
                  input.readMessage(this.getPartFiveFieldBuilder().getBuilder(), extensionRegistry);
                  this.bits |= 16;
                  break;
               case 50:
                  input.readMessage(this.getPartSixFieldBuilder().getBuilder(), extensionRegistry);
                  this.bits |= 32;
                  break;
               case 58:
                  input.readMessage(this.getPartSevenFieldBuilder().getBuilder(), extensionRegistry);
                  this.bits |= 64;
                  break;
               case 66:
                  input.readMessage(this.getPartEightFieldBuilder().getBuilder(), extensionRegistry);
                  this.bits |= 128;
                  break;
               case 74:
                  // Tag 74 is field nine. Builder bit 256 becomes message bit 16 in buildPartial.
                  input.readMessage(this.getPartNineFieldBuilder().getBuilder(), extensionRegistry);
                  this.bits |= 256;
                  break;
               case 82:
                  input.readMessage(this.getPartTenFieldBuilder().getBuilder(), extensionRegistry);
                  this.bits |= 512;
                  break;
               case 90:
                  input.readMessage(this.getPartElevenFieldBuilder().getBuilder(), extensionRegistry);
                  this.bits |= 1024;
                  break;
               case 98:
                  input.readMessage(this.getPartTwelveFieldBuilder().getBuilder(), extensionRegistry);
                  this.bits |= 2048;
                  break;
               case 106:
                  // Tag 106 is field thirteen and sets builder bit 4096.
                  input.readMessage(this.getPartThirteenFieldBuilder().getBuilder(), extensionRegistry);
                  this.bits |= 4096;
                  break;
               case 114:
                  input.readMessage(this.getPartFourteenFieldBuilder().getBuilder(), extensionRegistry);
                  this.bits |= 8192;
                  break;
               case 122:
                  input.readMessage(this.getPartFifteenFieldBuilder().getBuilder(), extensionRegistry);
                  this.bits |= 16384;
                  break;
               case 130:
                  // Tag 130 is field sixteen. Builder bit 32768 becomes message bit 2048 in
                  // buildPartial.
                  input.readMessage(this.getPartSixteenFieldBuilder().getBuilder(), extensionRegistry);
                  this.bits |= 32768;
                  break;
               case 138:
                  // Tag 138 is field seventeen. As in every case above, readMessage merges into
                  // the same field builder that later getters and buildPartial read.
                  input.readMessage(this.getPartSeventeenFieldBuilder().getBuilder(), extensionRegistry);
                  this.bits |= 65536;
                  break;
               default:
                  // Tags not listed above are kept as unknown fields. parseUnknownField returns
                  // false on an end-group tag, and that also ends this message.
                  if (!this.parseUnknownField(input, extensionRegistry, tag)) {
                     done = true;
                  }
               }
            }
         } catch (InvalidProtocolBufferException e) {
            // Callers get the underlying IOException when the protobuf exception only wraps one.
            throw e.unwrapIOException();
         } finally {
            // Runs on failure as well, so a parent builder is told about fields already merged
            // before the error.
            this.onChanged();
         }
      }

      /**
       * Creates the field builder on first use, seeded with the current value or with the shared
       * default when unset. From then on the field builder is the only holder of the value.
       */
      public SingleFieldBuilderV3 getPartEightFieldBuilder() {
         SingleFieldBuilderV3 fieldBuilder = this.partEightBuilder_;
         if (fieldBuilder == null) {
            Measure message;
            if (fieldBuilder == null) {
               message = this.partEight_;
               if (message == null) {
                  message = Measure.DEFAULT_INSTANCE;
               }
            } else {
               message = (Measure)fieldBuilder.getMessage();
            }

            // Edits made through the field builder are reported to this builder's parent.
            GeneratedMessageV3.BuilderParent parent = this.getParentForChildren();
            // The new field builder starts with this builder's clean state, so its first edit
            // knows whether a notification is still owed.
            boolean clean = this.isClean;
            this.partEightBuilder_ = new SingleFieldBuilderV3(message, parent, clean);
            // Clearing the plain reference keeps the field in exactly one place. buildPartial and
            // mergeFrom choose their source by whether the field builder is null.
            this.partEight_ = null;
         }

         return this.partEightBuilder_;
      }

      public SingleFieldBuilderV3 getPartElevenFieldBuilder() {
         // Any call, even one made only to look at the value, moves partEleven_ into a field
         // builder. From then on, mergeFrom and buildPartial take their field-builder paths for
         // field eleven.
         SingleFieldBuilderV3 fieldBuilder = this.partElevenBuilder_;
         if (fieldBuilder == null) {
            Measure message;
            if (fieldBuilder == null) {
               message = this.partEleven_;
               if (message == null) {
                  message = Measure.DEFAULT_INSTANCE;
               }
            } else {
               message = (Measure)fieldBuilder.getMessage();
            }

            GeneratedMessageV3.BuilderParent parent = this.getParentForChildren();
            boolean clean = this.isClean;
            this.partElevenBuilder_ = new SingleFieldBuilderV3(message, parent, clean);
            this.partEleven_ = null;
         }

         return this.partElevenBuilder_;
      }

      public SingleFieldBuilderV3 getPartFifteenFieldBuilder() {
         SingleFieldBuilderV3 fieldBuilder = this.partFifteenBuilder_;
         if (fieldBuilder == null) {
            Measure message;
            if (fieldBuilder == null) {
               // An unset field seeds the field builder with Measure.DEFAULT_INSTANCE. Creating
               // the field builder sets no presence bit, so buildPartial still leaves the field
               // out until the bit is set.
               message = this.partFifteen_;
               if (message == null) {
                  message = Measure.DEFAULT_INSTANCE;
               }
            } else {
               message = (Measure)fieldBuilder.getMessage();
            }

            GeneratedMessageV3.BuilderParent parent = this.getParentForChildren();
            boolean clean = this.isClean;
            this.partFifteenBuilder_ = new SingleFieldBuilderV3(message, parent, clean);
            this.partFifteen_ = null;
         }

         return this.partFifteenBuilder_;
      }

      public SingleFieldBuilderV3 getPartFiveFieldBuilder() {
         SingleFieldBuilderV3 fieldBuilder = this.partFiveBuilder_;
         if (fieldBuilder == null) {
            Measure message;
            if (fieldBuilder == null) {
               message = this.partFive_;
               if (message == null) {
                  message = Measure.DEFAULT_INSTANCE;
               }
            } else {
               message = (Measure)fieldBuilder.getMessage();
            }

            GeneratedMessageV3.BuilderParent parent = this.getParentForChildren();
            boolean clean = this.isClean;
            // Builder bit 16 is left alone here. mergeFromStream sets it after readMessage, and
            // mergeFrom sets it after merging.
            this.partFiveBuilder_ = new SingleFieldBuilderV3(message, parent, clean);
            this.partFive_ = null;
         }

         return this.partFiveBuilder_;
      }

      public SingleFieldBuilderV3 getPartFourFieldBuilder() {
         SingleFieldBuilderV3 fieldBuilder = this.partFourBuilder_;
         if (fieldBuilder == null) {
            Measure message;
            if (fieldBuilder == null) {
               message = this.partFour_;
               if (message == null) {
                  message = Measure.DEFAULT_INSTANCE;
               }
            } else {
               message = (Measure)fieldBuilder.getMessage();
            }

            GeneratedMessageV3.BuilderParent parent = this.getParentForChildren();
            boolean clean = this.isClean;
            this.partFourBuilder_ = new SingleFieldBuilderV3(message, parent, clean);
            this.partFour_ = null;
         }

         return this.partFourBuilder_;
      }

      public SingleFieldBuilderV3 getPartFourteenFieldBuilder() {
         SingleFieldBuilderV3 fieldBuilder = this.partFourteenBuilder_;
         if (fieldBuilder == null) {
            Measure message;
            if (fieldBuilder == null) {
               message = this.partFourteen_;
               if (message == null) {
                  message = Measure.DEFAULT_INSTANCE;
               }
            } else {
               message = (Measure)fieldBuilder.getMessage();
            }

            GeneratedMessageV3.BuilderParent parent = this.getParentForChildren();
            boolean clean = this.isClean;
            // The parent passed on is this builder's parent-for-children handle, so edits inside
            // field fourteen mark this builder as changed.
            this.partFourteenBuilder_ = new SingleFieldBuilderV3(message, parent, clean);
            this.partFourteen_ = null;
         }

         return this.partFourteenBuilder_;
      }

      public SingleFieldBuilderV3 getPartNineFieldBuilder() {
         SingleFieldBuilderV3 fieldBuilder = this.partNineBuilder_;
         if (fieldBuilder == null) {
            Measure message;
            if (fieldBuilder == null) {
               message = this.partNine_;
               if (message == null) {
                  message = Measure.DEFAULT_INSTANCE;
               }
            } else {
               message = (Measure)fieldBuilder.getMessage();
            }

            GeneratedMessageV3.BuilderParent parent = this.getParentForChildren();
            boolean clean = this.isClean;
            // isClean is read only at creation; after that the field builder keeps its own flag.
            this.partNineBuilder_ = new SingleFieldBuilderV3(message, parent, clean);
            this.partNine_ = null;
         }

         return this.partNineBuilder_;
      }

      public SingleFieldBuilderV3 getPartOneFieldBuilder() {
         SingleFieldBuilderV3 fieldBuilder = this.partOneBuilder_;
         if (fieldBuilder == null) {
            Measure message;
            if (fieldBuilder == null) {
               message = this.partOne_;
               if (message == null) {
                  message = Measure.DEFAULT_INSTANCE;
               }
            } else {
               message = (Measure)fieldBuilder.getMessage();
            }

            GeneratedMessageV3.BuilderParent parent = this.getParentForChildren();
            boolean clean = this.isClean;
            // Field one's reference is cleared here just like the others. So a null partOne_ in a
            // builder does not mean field one is unset; bits decides that.
            this.partOneBuilder_ = new SingleFieldBuilderV3(message, parent, clean);
            this.partOne_ = null;
         }

         return this.partOneBuilder_;
      }

      public SingleFieldBuilderV3 getPartSeventeenFieldBuilder() {
         SingleFieldBuilderV3 fieldBuilder = this.partSeventeenBuilder_;
         if (fieldBuilder == null) {
            Measure message;
            if (fieldBuilder == null) {
               message = this.partSeventeen_;
               if (message == null) {
                  message = Measure.DEFAULT_INSTANCE;
               }
            } else {
               message = (Measure)fieldBuilder.getMessage();
            }

            GeneratedMessageV3.BuilderParent parent = this.getParentForChildren();
            boolean clean = this.isClean;
            // This is the field builder that case 138 in mergeFromStream reads into.
            this.partSeventeenBuilder_ = new SingleFieldBuilderV3(message, parent, clean);
            this.partSeventeen_ = null;
         }

         return this.partSeventeenBuilder_;
      }

      public SingleFieldBuilderV3 getPartSevenFieldBuilder() {
         SingleFieldBuilderV3 fieldBuilder = this.partSevenBuilder_;
         if (fieldBuilder == null) {
            Measure message;
            if (fieldBuilder == null) {
               message = this.partSeven_;
               if (message == null) {
                  message = Measure.DEFAULT_INSTANCE;
               }
            } else {
               message = (Measure)fieldBuilder.getMessage();
            }

            GeneratedMessageV3.BuilderParent parent = this.getParentForChildren();
            boolean clean = this.isClean;
            this.partSevenBuilder_ = new SingleFieldBuilderV3(message, parent, clean);
            this.partSeven_ = null;
         }

         return this.partSevenBuilder_;
      }

      public SingleFieldBuilderV3 getPartSixFieldBuilder() {
         SingleFieldBuilderV3 fieldBuilder = this.partSixBuilder_;
         if (fieldBuilder == null) {
            Measure message;
            if (fieldBuilder == null) {
               message = this.partSix_;
               if (message == null) {
                  message = Measure.DEFAULT_INSTANCE;
               }
            } else {
               message = (Measure)fieldBuilder.getMessage();
            }

            GeneratedMessageV3.BuilderParent parent = this.getParentForChildren();
            boolean clean = this.isClean;
            this.partSixBuilder_ = new SingleFieldBuilderV3(message, parent, clean);
            this.partSix_ = null;
         }

         return this.partSixBuilder_;
      }

      public SingleFieldBuilderV3 getPartSixteenFieldBuilder() {
         SingleFieldBuilderV3 fieldBuilder = this.partSixteenBuilder_;
         if (fieldBuilder == null) {
            Measure message;
            if (fieldBuilder == null) {
               message = this.partSixteen_;
               if (message == null) {
                  message = Measure.DEFAULT_INSTANCE;
               }
            } else {
               message = (Measure)fieldBuilder.getMessage();
            }

            GeneratedMessageV3.BuilderParent parent = this.getParentForChildren();
            boolean clean = this.isClean;
            // When this builder is clean, true is passed, so the field builder's first edit still
            // reports a change upward.
            this.partSixteenBuilder_ = new SingleFieldBuilderV3(message, parent, clean);
            this.partSixteen_ = null;
         }

         return this.partSixteenBuilder_;
      }

      public SingleFieldBuilderV3 getPartTenFieldBuilder() {
         SingleFieldBuilderV3 fieldBuilder = this.partTenBuilder_;
         if (fieldBuilder == null) {
            Measure message;
            if (fieldBuilder == null) {
               message = this.partTen_;
               if (message == null) {
                  message = Measure.DEFAULT_INSTANCE;
               }
            } else {
               message = (Measure)fieldBuilder.getMessage();
            }

            GeneratedMessageV3.BuilderParent parent = this.getParentForChildren();
            boolean clean = this.isClean;
            this.partTenBuilder_ = new SingleFieldBuilderV3(message, parent, clean);
            this.partTen_ = null;
         }

         return this.partTenBuilder_;
      }

      public SingleFieldBuilderV3 getPartThirteenFieldBuilder() {
         SingleFieldBuilderV3 fieldBuilder = this.partThirteenBuilder_;
         if (fieldBuilder == null) {
            Measure message;
            if (fieldBuilder == null) {
               message = this.partThirteen_;
               if (message == null) {
                  message = Measure.DEFAULT_INSTANCE;
               }
            } else {
               message = (Measure)fieldBuilder.getMessage();
            }

            GeneratedMessageV3.BuilderParent parent = this.getParentForChildren();
            boolean clean = this.isClean;
            // Both case 106 in mergeFromStream and the merge branch of mergeFrom reach field
            // thirteen's value through this method.
            this.partThirteenBuilder_ = new SingleFieldBuilderV3(message, parent, clean);
            this.partThirteen_ = null;
         }

         return this.partThirteenBuilder_;
      }

      public SingleFieldBuilderV3 getPartThreeFieldBuilder() {
         SingleFieldBuilderV3 fieldBuilder = this.partThreeBuilder_;
         if (fieldBuilder == null) {
            Measure message;
            if (fieldBuilder == null) {
               message = this.partThree_;
               if (message == null) {
                  message = Measure.DEFAULT_INSTANCE;
               }
            } else {
               message = (Measure)fieldBuilder.getMessage();
            }

            GeneratedMessageV3.BuilderParent parent = this.getParentForChildren();
            boolean clean = this.isClean;
            // Fields one to four use this path too. The message side tests their references, and
            // buildPartial fills those references from here when the field builder exists.
            this.partThreeBuilder_ = new SingleFieldBuilderV3(message, parent, clean);
            this.partThree_ = null;
         }

         return this.partThreeBuilder_;
      }

      public SingleFieldBuilderV3 getPartTwelveFieldBuilder() {
         SingleFieldBuilderV3 fieldBuilder = this.partTwelveBuilder_;
         if (fieldBuilder == null) {
            Measure message;
            if (fieldBuilder == null) {
               message = this.partTwelve_;
               if (message == null) {
                  message = Measure.DEFAULT_INSTANCE;
               }
            } else {
               message = (Measure)fieldBuilder.getMessage();
            }

            GeneratedMessageV3.BuilderParent parent = this.getParentForChildren();
            boolean clean = this.isClean;
            this.partTwelveBuilder_ = new SingleFieldBuilderV3(message, parent, clean);
            this.partTwelve_ = null;
         }

         return this.partTwelveBuilder_;
      }

      public SingleFieldBuilderV3 getPartTwoFieldBuilder() {
         SingleFieldBuilderV3 fieldBuilder = this.partTwoBuilder_;
         if (fieldBuilder == null) {
            Measure message;
            if (fieldBuilder == null) {
               message = this.partTwo_;
               if (message == null) {
                  message = Measure.DEFAULT_INSTANCE;
               }
            } else {
               message = (Measure)fieldBuilder.getMessage();
            }

            GeneratedMessageV3.BuilderParent parent = this.getParentForChildren();
            boolean clean = this.isClean;
            // From here on, builder bit 2 is the only sign of whether field two is set, because
            // partTwo_ is null either way.
            this.partTwoBuilder_ = new SingleFieldBuilderV3(message, parent, clean);
            this.partTwo_ = null;
         }

         return this.partTwoBuilder_;
      }
   }
}
