/*
 * Validates a plans-response JSON object before binding it, and writes responses back without
 * checks. Reading buffers the whole object as a tree, then rejects unknown keys, then missing
 * required keys, then a wrong shape for each field. Only after all of that does it give the tree
 * to the delegate adapter. Writing asks the delegate for a tree and streams that tree out through
 * the element adapter.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model;

import activation.model.PlanListObject;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.HashSet;
import java.util.Map;

class GetPlansResponseAdapter extends TypeAdapter<GetPlansResponse> {
	/**
	 * Maps a JSON tree onto the fields; it only receives trees that have passed every check in
	 * read.
	 */
	public final TypeAdapter<GetPlansResponse> delegateAdapter;
	public final TypeAdapter<JsonElement> elementAdapter;

	public GetPlansResponseAdapter(TypeAdapter<GetPlansResponse> delegateAdapter,
			TypeAdapter<JsonElement> elementAdapter) {
		this.delegateAdapter = delegateAdapter;
		this.elementAdapter = elementAdapter;
	}

	@Override
	public GetPlansResponse read(JsonReader in)
			throws IOException, MalformedURLException, UnknownHostException {
		// Reading the whole object into a tree first lets every check see all keys before any
		// field is bound; a top-level array or primitive makes getAsJsonObject throw
		// IllegalStateException.
		JsonObject jsonObj = elementAdapter.read(in).getAsJsonObject();

		// reject fields that GetPlansResponse does not declare
		for (Map.Entry<String, JsonElement> entry : jsonObj.entrySet()) {
			// Example: {"callResult":"0","planList":[],"extra":1} fails here on "extra", even
			// though both required keys are present.
			if (!GetPlansResponse.knownProperties.contains(entry.getKey())) {
				throw new IllegalArgumentException(
						String.format("The field `%s` in the JSON string is not defined in the `GetPlansResponse` properties. JSON: %s",
								entry.getKey(), jsonObj.toString()));
			}
		}

		// This refers to the shared static set itself, not a copy; the loop only reads it.
		HashSet<String> notFoundProperties = GetPlansResponse.requiredProperties;

		for (String classField : notFoundProperties) {
			JsonElement jsonElement = jsonObj.get(classField);
			// Only an absent key fails here, because an explicit JSON null is stored as a JsonNull
			// element and so passes to the shape checks below.
			if (jsonElement == null)
				throw new IllegalArgumentException(
						"The required field `" + classField + "` is not found in the JSON string: " + jsonObj.toString());
		}

		// The required-key loop has already ensured this key exists, so this test rejects a
		// non-primitive such as null, an object or an array.
		if (jsonObj.get("callResult") == null || !(jsonObj.get("callResult") instanceof JsonPrimitive)) {
			throw new IllegalArgumentException(
					"Expected the field `callResult` to be a primitive type in the JSON string but got `" + jsonObj.get("callResult").toString() + "`");
		}

		if (jsonObj.get("planList") == null || !(jsonObj.get("planList") instanceof JsonArray)) {
			throw new IllegalArgumentException(
					"Expected the field `planList` to be an array in the JSON string but got `" + jsonObj.get("planList").toString() + "`");
		}
		JsonArray jsonArrayplanList = jsonObj.getAsJsonArray("planList");
		// validate the required field `planList` (array)
		for (int i = 0; i < jsonArrayplanList.size(); i++) {
			// Each element must be a JSON object, since getAsJsonObject throws otherwise; an empty
			// list skips the loop and is accepted.
			PlanListObject.validate(jsonArrayplanList.get(i).getAsJsonObject());
		}
		// check if the optional `carrierSpecific` is a primitive
		if (jsonObj.get("carrierSpecific") != null) {
			// An explicit null is allowed for this optional key, unlike callResult and planList.
			if (!jsonObj.get("carrierSpecific").isJsonNull() && !(jsonObj.get("carrierSpecific") instanceof JsonPrimitive)) {
				throw new IllegalArgumentException("Expected the field `carrierSpecific` to be a primitive type in the JSON string but got `"
						+ jsonObj.get("carrierSpecific").toString() + "`");
			}
		}

		// Binding happens only after every check has passed, so a failed check leaves no partly
		// built object.
		return delegateAdapter.fromJsonTree(jsonObj);
	}

	@Override
	public void write(JsonWriter out, GetPlansResponse value) throws IOException {
		// No checks run on this path; the delegate renders the object to a tree, and the element
		// adapter streams it out.
		JsonObject obj = delegateAdapter.toJsonTree(value).getAsJsonObject();
		elementAdapter.write(out, obj);
	}
}
