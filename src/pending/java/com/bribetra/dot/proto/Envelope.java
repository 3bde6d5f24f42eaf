/*
 * Protocol buffer message with three optional nested fields: header (field 1), info (field 2) and
 * part (field 3). It comes with a Builder that assembles it and a PARSER that reads it from a
 * CodedInputStream. Parsing runs through Builder.mergeFromStream, which fills the builder field by
 * field, and Builder.f() then copies that state into a new Envelope. On the message, a non-null
 * reference marks header and info as present, while bit 0x1 of bitField marks part. Serialized
 * size and hash code are computed on first use and stored on the instance.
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

public final class Envelope extends
		GeneratedMessageV3 implements
		EnvelopeOrBuilder {

	/**
	 * Only bit 0x1 is read, and it marks part as set; header and info presence is their non-null
	 * reference instead.
	 */
	public int bitField;

	public Attribute info;

	public ByteStringMessage part;

	public Blob header;

	/**
	 * Memo for c(): 1 reads as true, 0 as false, and -1 (set by the static block and Builder.f())
	 * as not yet checked.
	 */
	public byte memoizedIsInitialized;

	public Envelope(GeneratedMessageV3.Builder builder) {
		super(builder);
	}

	@Override
	public MessageLite g_3() {
		return DEFAULT_INSTANCE;
	}

	/**
	 * A memo of 1 or 0 is returned as is; any other value, such as -1, is replaced by 1 and
	 * reported as true, since no field is checked here.
	 */
	@Override
	public boolean c() {
		byte isInitialized = this.memoizedIsInitialized;
		if (isInitialized == 1) {
			return true;
		}
		if (isInitialized == 0) {
			return false;
		}
		this.memoizedIsInitialized = 1;
		return true;
	}

	/**
	 * A stored size other than -1 is returned at once. Otherwise each present field adds the size
	 * of its tag and length-prefixed body, in field order 1, 2, 3, then x.d() is added and the sum
	 * stored.
	 */
	@Override
	public int d() {
		int size = this.w;
		if (size != -1) {
			return size;
		}
		size = 0;
		if (this.header != null) {
			size += CodedOutputStream.h0(1, getHeader());
		}
		if (this.info != null) {
			size += CodedOutputStream.h0(2, getInfo());
		}
		if ((this.bitField & 0x00000001) != 0) {
			size += CodedOutputStream.h0(3, getPart());
		}
		size += this.x.d();
		this.w = size;
		return size;
	}

	@Override
	public Message.Builder e() {
		return DEFAULT_INSTANCE.a();
	}

	@Override
	public Message.Builder J(
			GeneratedMessageV3.BuilderParent parent) {
		return new Builder(parent);
	}

	/**
	 * Equal when header, part and info are each present on both or absent on both, present values
	 * are equal, and x matches; a non-Envelope argument falls back to super.equals.
	 */
	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof Envelope)) {
			return super.equals(obj);
		}
		Envelope other = (Envelope) obj;
		if ((this.header != null) != (other.header != null)) {
			return false;
		}
		if (this.header != null && !getHeader().equals(other.getHeader())) {
			return false;
		}
		if (((this.bitField & 0x00000001) != 0) != (((other.bitField & 0x00000001) != 0))) {
			return false;
		}
		if ((this.bitField & 0x00000001) != 0 && !getPart().equals(other.getPart())) {
			return false;
		}
		if ((this.info != null) != (other.info != null)) {
			return false;
		}
		if (this.info != null && !getInfo().equals(other.getInfo())) {
			return false;
		}
		return this.x.equals(other.x);
	}

	/**
	 * Never returns null, because an unset header reads as Blob.DEFAULT_INSTANCE, so presence must
	 * be tested on the field, not through this getter; getInfo and getPart behave the same way.
	 */
	public Blob getHeader() {
		return this.header == null ? Blob.DEFAULT_INSTANCE : this.header;
	}

	/**
	 * A stored nonzero v_2 is returned directly. Each present field is folded in as
	 * combineHashes(result, number) plus its hash; for example, a running value of 2 becomes
	 * (2*37+1)*53 = 3975 before the header hash is added. Part (3) is folded before info (2).
	 */
	@Override
	public int hashCode() {
		int result;
		if (this.v_2 != 0) {
			return this.v_2;
		}
		result = 779 + ProtoDescriptors2.messageDescriptor.hashCode();
		if (this.header != null) {
			result = HashUtils.combineHashes(result, 1) + getHeader().hashCode();
		}
		if ((this.bitField & 0x00000001) != 0) {
			result = HashUtils.combineHashes(result, 3) + getPart().hashCode();
		}
		if (this.info != null) {
			result = HashUtils.combineHashes(result, 2) + getInfo().hashCode();
		}
		result = 29 * result + this.x.hashCode();
		this.v_2 = result;
		return result;
	}

	@Override
	public GeneratedMessageV3.FieldAccessorTable E() {
		GeneratedMessageV3.FieldAccessorTable table = ProtoDescriptors2.fieldAccessorTable;
		table.c(Envelope.class, Builder.class);
		return table;
	}

	/**
	 * Writes fields in the same order and with the same numbers that d() counts, then lets x write
	 * itself, so the computed size matches the bytes written.
	 */
	@Override
	public void m(
			CodedOutputStream output) throws IOException {
		if (this.header != null) {
			output.y0(1, getHeader());
		}
		if (this.info != null) {
			output.y0(2, getInfo());
		}
		if ((this.bitField & 0x00000001) != 0) {
			output.y0(3, getPart());
		}
		this.x.m(output);
	}

	public Attribute getInfo() {
		return this.info == null ? Attribute.DEFAULT_INSTANCE : this.info;
	}

	@Override
	public final UnknownFieldSet n() {
		return this.x;
	}

	public ByteStringMessage getPart() {
		return this.part == null ? ByteStringMessage.DEFAULT_INSTANCE : this.part;
	}

	@Override
	public Message g() {
		return DEFAULT_INSTANCE;
	}

	/**
	 * The default instance yields a fresh empty Builder; any other instance yields one pre-filled
	 * through mergeFromEnvelope.
	 */
	@Override
	public Builder a() {
		if (this == DEFAULT_INSTANCE) {
			return new Builder();
		}
		Builder builder = new Builder();
		builder.mergeFromEnvelope(this);
		return builder;
	}

	@Override
	public Parser o() {
		return PARSER;
	}

	/**
	 * Shared empty Envelope; mergeFromEnvelope treats it as a source with nothing to merge.
	 */
	public static final Envelope DEFAULT_INSTANCE;

	/**
	 * Builder bitField uses 0x1 for header, 0x2 for part and 0x4 for info, a layout that f()
	 * translates into the message's. Each field lives either in its plain reference or, once
	 * opened, in its SingleFieldBuilderV3.
	 */
	public static final class Builder extends
			GeneratedMessageV3.Builder<Builder> implements EnvelopeOrBuilder {

		public int bitField;

		public Attribute info;

		public SingleFieldBuilderV3 infoBuilder;

		public Blob header;

		public ByteStringMessage part;

		public SingleFieldBuilderV3 headerBuilder;

		public SingleFieldBuilderV3 partBuilder;

		@Override
		public GeneratedMessageV3.Builder C_3(
				Descriptors.FieldDescriptor field,
				Object value) {
			super.C_3(field, value);
			return this;
		}

		@Override
		public GeneratedMessageV3.Builder D_2() {
			return (Builder) super.D_2();
		}

		@Override
		public Descriptors.Descriptor r() {
			return ProtoDescriptors2.messageDescriptor;
		}

		@Override
		public GeneratedMessageV3.FieldAccessorTable I() {
			GeneratedMessageV3.FieldAccessorTable table = ProtoDescriptors2.fieldAccessorTable;
			table.c(Envelope.class, Builder.class);
			return table;
		}

		/**
		 * Always true, so build() relies only on the built message's own check.
		 */
		@Override
		public boolean c() {
			return true;
		}

		@Override
		public Object clone() {
			return (Builder) super.D_2();
		}

		/**
		 * An Envelope source merges field by field through mergeFromEnvelope, and any other
		 * message goes to the generic super.y_2; y_2 below does the same.
		 */
		@Override
		public Message.Builder M0(
				Message other) {
			if (other instanceof Envelope) {
				mergeFromEnvelope((Envelope) other);
				return this;
			} else {
				super.y_2(other);
				return this;
			}
		}

		/**
		 * On first call, seeds a nested builder with the current header or the default, then nulls
		 * header so the nested builder is its only holder; f() reads from it afterwards. The part
		 * and info getters follow the same pattern.
		 */
		public SingleFieldBuilderV3 getHeaderFieldBuilder() {
			if (this.headerBuilder == null) {
				this.headerBuilder = new SingleFieldBuilderV3<>(
						this.header == null ? Blob.DEFAULT_INSTANCE : this.header,
						H(),
						this.x);
				this.header = null;
			}
			return this.headerBuilder;
		}

		@Override
		public Message g() {
			return DEFAULT_INSTANCE;
		}

		public SingleFieldBuilderV3 getPartFieldBuilder() {
			if (this.partBuilder == null) {
				this.partBuilder = new SingleFieldBuilderV3<>(
						this.part == null ? ByteStringMessage.DEFAULT_INSTANCE : this.part,
						H(),
						this.x);
				this.part = null;
			}
			return this.partBuilder;
		}

		public SingleFieldBuilderV3 getInfoFieldBuilder() {
			if (this.infoBuilder == null) {
				this.infoBuilder = new SingleFieldBuilderV3<>(
						this.info == null ? Attribute.DEFAULT_INSTANCE : this.info,
						H(),
						this.x);
				this.info = null;
			}
			return this.infoBuilder;
		}

		@Override
		public AbstractMessageLite.Builder s_3(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			mergeFromStream(input, extensionRegistry);
			return this;
		}

		/**
		 * f() leaves the memo at -1, so Envelope.c() sets it to 1 and returns true, and the throw
		 * is not reached from this path.
		 */
		@Override
		public Message build() {
			Envelope result = f();
			if (!result.c()) {
				throw A(result);
			}
			return result;
		}

		@Override
		public GeneratedMessageV3.Builder M(
				UnknownFieldSet unknownFields) {
			super.M(unknownFields);
			return this;
		}

		public Builder(GeneratedMessageV3.BuilderParent parent) {
			super(parent);
		}

		@Override
		public void z(
				UnknownFieldSet unknownFields) {
			super.M(unknownFields);
		}

		@Override
		public AbstractMessage.Builder y_2(
				Message other) {
			if (other instanceof Envelope) {
				mergeFromEnvelope((Envelope) other);
				return this;
			} else {
				super.y_2(other);
				return this;
			}
		}

		public Builder() {
			super(null);
		}

		@Override
		public AbstractMessage.Builder x_2(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			mergeFromStream(input, extensionRegistry);
			return this;
		}

		/**
		 * Copies each field whose builder bit is set, taking the nested builder's b() when it
		 * exists, else the plain value. Builder bit 0x2 becomes message bit 0x1: a builder
		 * bitField of 0x6 yields part and info set and a message bitField of 0x1.
		 */
		@Override
		public Envelope f() {
			Envelope result = new Envelope(this);
			result.memoizedIsInitialized = -1;
			int bitField = this.bitField;
			if (bitField != 0) {
				if ((bitField & 0x00000001) != 0) {
					result.header = this.headerBuilder == null ? this.header : (Blob) this.headerBuilder.b();
				}
				int bitField1 = 0;
				if ((bitField & 0x00000002) != 0) {
					result.part = this.partBuilder == null ? this.part : (ByteStringMessage) this.partBuilder.b();
					bitField1 |= 0x00000001;
				}
				if ((bitField & 0x00000004) != 0) {
					result.info = this.infoBuilder == null ? this.info : (Attribute) this.infoBuilder.b();
				}
				result.bitField |= bitField1;
			}
			O();
			return result;
		}

		@Override
		public Message.Builder G(
				Descriptors.FieldDescriptor field,
				Object value) {
			super.T_2(field, value);
			return this;
		}

		@Override
		public MessageLite.Builder C0(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws IOException {
			mergeFromStream(input, extensionRegistry);
			return this;
		}

		@Override
		public Message.Builder K(
				Descriptors.FieldDescriptor field,
				Object value) {
			super.C_3(field, value);
			return this;
		}

		/**
		 * R0 and U_2 both replace y with the given set and then call R().
		 */
		@Override
		public Message.Builder R0(
				UnknownFieldSet unknownFields) {
			this.y = unknownFields;
			R();
			return this;
		}

		@Override
		public GeneratedMessageV3.Builder U_2(
				UnknownFieldSet unknownFields) {
			this.y = unknownFields;
			R();
			return this;
		}

		/**
		 * For each field present in other: if a nested builder is open, its e receives the value.
		 * If this builder already holds a non-default value with its bit set, the incoming value
		 * is merged into it through the opened nested builder. Otherwise the incoming value
		 * replaces it. The bit is then set, and other's x is merged last.
		 */
		public void mergeFromEnvelope(
				Envelope other) {
			if (other == Envelope.DEFAULT_INSTANCE) {
				return;
			}
			if (other.header != null) {
				Blob value = other.getHeader();
				if (this.headerBuilder == null) {
					if ((this.bitField & 0x00000001) != 0 && this.header != null && this.header != Blob.DEFAULT_INSTANCE) {
						this.bitField = this.bitField | 0x00000001;
						R();
						((BlobBuilder) getHeaderFieldBuilder().c()).mergeMessage(value);
					} else {
						this.header = value;
					}
				} else {
					this.headerBuilder.e(value);
				}
				this.bitField |= 0x00000001;
				R();
			}
			// Part presence on the incoming message is bit 0x1, which maps to builder bit 0x2.
			if ((other.bitField & 0x00000001) != 0) {
				ByteStringMessage value = other.getPart();
				if (this.partBuilder == null) {
					if ((this.bitField & 0x00000002) != 0 && this.part != null && this.part != ByteStringMessage.DEFAULT_INSTANCE) {
						this.bitField = this.bitField | 0x00000002;
						R();
						((DataMessageBuilder) getPartFieldBuilder().c()).mergeFrom(value);
					} else {
						this.part = value;
					}
				} else {
					this.partBuilder.e(value);
				}
				this.bitField |= 0x00000002;
				R();
			}
			if (other.info != null) {
				Attribute value = other.getInfo();
				if (this.infoBuilder == null) {
					if ((this.bitField & 0x00000004) != 0 && this.info != null && this.info != Attribute.DEFAULT_INSTANCE) {
						this.bitField = this.bitField | 0x00000004;
						R();
						((ProtoMessageBuilder) getInfoFieldBuilder().c()).mergeFrom(value);
					} else {
						this.info = value;
					}
				} else {
					this.infoBuilder.e(value);
				}
				this.bitField |= 0x00000004;
				R();
			}
			super.M(other.x);
			R();
		}

		@Override
		public GeneratedMessageV3.Builder T_2(
				Descriptors.FieldDescriptor field,
				Object value) {
			super.T_2(field, value);
			return this;
		}

		@Override
		public AbstractMessage.Builder t_3() {
			return (Builder) super.D_2();
		}

		@Override
		public AbstractMessageLite.Builder q_4() {
			return (Builder) super.D_2();
		}

		@Override
		public MessageLite g_3() {
			return DEFAULT_INSTANCE;
		}

		/**
		 * Reads tags until tag 0, or until S returns false for a tag not handled here. Each
		 * handled tag is (field << 3) | 2, the length-delimited wire type, and its body is read
		 * into that field's nested builder.
		 */
		public void mergeFromStream(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry) throws IOException {
			// A null registry is rejected before any input is read.
			if (extensionRegistry == null) {
				throw new NullPointerException();
			}
			try {
				boolean done = false;
				while (!done) {
					int tag = input.B();
					if (tag == 0) {
						done = true;
					} else {
						// tags: 10 = header (field 1), 18 = info (field 2), 26 = part (field 3)
						if (tag == 10) {
							input.t(getHeaderFieldBuilder().c(), extensionRegistry);
							this.bitField |= 0x00000001;
						} else if (tag == 18) {
							input.t(getInfoFieldBuilder().c(), extensionRegistry);
							this.bitField |= 0x00000004;
						} else if (tag == 26) {
							input.t(getPartFieldBuilder().c(), extensionRegistry);
							this.bitField |= 0x00000002;
						} else {
							if (!S(input, extensionRegistry, tag)) {
								done = true;
							}
						}
					}
				}
			} catch (InvalidProtocolBufferException e) {
				throw e.i();
			} finally {
				// Runs after success and failure alike, once whatever fields were read are in
				// place.
				R();
			}
		}
	}

	static {
		// The -1 memo makes the first c() call set it to 1.
		DEFAULT_INSTANCE = new Envelope();
		DEFAULT_INSTANCE.memoizedIsInitialized = -1;
	}

	public Envelope() {
	}

	public static final Parser PARSER;

	static {
		// Merges the stream into an empty builder and returns f(). On failure it still calls f()
		// on the partial builder, converts UninitializedMessageException through its a(), and
		// wraps other IOExceptions with their message and cause.
		PARSER = new AbstractParser<Envelope>() {
			@Override
			public Envelope b(
					CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				Builder builder = DEFAULT_INSTANCE.a();
				try {
					builder.mergeFromStream(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					builder.f();
					throw e;
				} catch (UninitializedMessageException ex) {
					InvalidProtocolBufferException converted = ex.a();
					builder.f();
					throw converted;
				} catch (IOException e) {
					InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage(), e);
					builder.f();
					throw wrapped;
				}
				return builder.f();
			}
		};
	}
}
