/*
 * Parses a ByteStringMessage by merging the stream into an empty DataMessageBuilder taken from the
 * default instance and returning its f() result.
 */
package com.bribetra.dot.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

public final class PartParser extends AbstractParser {
	@Override
	public Object b(
			CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		DataMessageBuilder builder = ByteStringMessage.DEFAULT_INSTANCE.a();
		// Every failure path calls f() on the partial builder before throwing;
		// UninitializedMessageException is converted through its a(), and other IOExceptions are
		// wrapped with their message and cause.
		try {
			builder.mergeFrom(input, extensionRegistry);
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
}
