/*
 * Holds a plans response (a call result code, a list of plan objects and an optional carrier
 * string) and connects it to Gson. The nested factory wraps Gson's reflective adapter in
 * GetPlansResponseAdapter. That adapter checks the raw JSON against the two static name sets,
 * which are filled when the class initializes, and only then hands the tree back for field
 * binding. The call-result enum has its own adapter, so its wire form is the bare code string
 * rather than the constant name.
 */
package com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model;

import activation.model.PlanListObject;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.util.Objects;

import java.io.IOException;
import java.util.HashSet;
import java.util.List;

public class GetPlansResponse {
	@SerializedName("callResult")
	private CallResultEnum callResult;

	@SerializedName("planList")
	private List<PlanListObject> planList;

	@SerializedName("carrierSpecific")
	private String carrierSpecific;

	/**
	 * Holds every JSON key the adapter accepts; any other key makes reading fail. The set is
	 * public and mutable, so adding a name here changes validation for every reader in the
	 * process.
	 */
	public static final HashSet<String> knownProperties = new HashSet<String>();
	/**
	 * Holds the keys that must be present, callResult and planList; only a missing key fails the
	 * presence check.
	 */
	public static final HashSet<String> requiredProperties = new HashSet<String>();

	@JsonAdapter(CallResultEnum.Adapter.class)
	public enum CallResultEnum {
		/**
		 * The leading underscore keeps these names legal Java identifiers, while value is what
		 * goes on the wire, so _0 is written as "0".
		 */
		_0("0"), _1("1");

		public final String value;

		CallResultEnum(String value) {
			this.value = value;
		}

		public String toString() {
			return String.valueOf(value);
		}

		public static class Adapter extends TypeAdapter<CallResultEnum> {
			@Override
			public void write(final JsonWriter jsonWriter, final CallResultEnum enumeration)
					throws IOException {

				jsonWriter.value(enumeration.value);
			}

			@Override
			public CallResultEnum read(final JsonReader jsonReader) throws IOException {
				// nextString also accepts a JSON number token and returns its text, so both 0 and
				// "0" map to _0.
				Object value = jsonReader.nextString();
				// Linear scan over both constants; any other code, for example "2", falls through
				// to the exception.
				for (CallResultEnum b : CallResultEnum.values()) {
					if (b.value.equals(value)) {
						return b;
					}
				}
				throw new IllegalArgumentException("Unexpected value '" + value + "'");
			}
		}
	}

	public CallResultEnum getCallResult() {
		return callResult;
	}

	/**
	 * Returns the field's own list instance, so a caller that changes it changes this object.
	 */
	public List getPlanList() {
		return planList;
	}

	private static String toIndentedString(Object o) {
		if (o == null) {
			return "null";
		}
		// Indents the continuation lines of nested multi-line output by four spaces, so they stay
		// under their field name; null becomes the text "null".
		return o.toString().replace("\n", "\n    ");
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class GetPlansResponse {\n");
		sb.append("    callResult: ").append(toIndentedString(callResult)).append("\n");
		sb.append("    planList: ").append(toIndentedString(planList)).append("\n");
		sb.append("    carrierSpecific: ").append(toIndentedString(carrierSpecific)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		GetPlansResponse GetPlansResponse = (GetPlansResponse) o;
		// Compares all three fields null-safely; the plan lists must hold equal elements in the
		// same order.
		return Objects.equals(callResult, GetPlansResponse.callResult)
				&& Objects.equals(planList, GetPlansResponse.planList)
				&& Objects.equals(carrierSpecific, GetPlansResponse.carrierSpecific);
	}

	@Override
	public int hashCode() {
		// Hashes the same three fields as equals, so equal objects get equal hashes.
		return Objects.hash(callResult, planList, carrierSpecific);
	}

	public static class CustomTypeAdapterFactory implements TypeAdapterFactory {
		@SuppressWarnings("unchecked")
		@Override
		public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {

			// Returning null makes Gson move on to its other factories for this type.
			if (!GetPlansResponse.class.isAssignableFrom(type.getRawType())) {
				return null; // this class only serializes 'GetPlansResponse' and its subtypes
			}
			TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
			// getDelegateAdapter skips this factory and returns the next matching adapter; calling
			// getAdapter here would return this factory's own adapter and recurse.
			TypeAdapter<GetPlansResponse> thisAdapter = gson
					.getDelegateAdapter(this, TypeToken.get(GetPlansResponse.class));

			// nullSafe reads JSON null as a null object and writes a null object as JSON null,
			// without ever reaching the validator.
			return (TypeAdapter<T>) new GetPlansResponseAdapter(thisAdapter, elementAdapter)
					.nullSafe();
		}
	}
	static {

		// Runs once when the class initializes, which happens before the adapter can first read
		// these sets, so validation never sees them empty.
		knownProperties.add("callResult");
		knownProperties.add("planList");
		knownProperties.add("carrierSpecific");

		requiredProperties.add("callResult");
		requiredProperties.add("planList");
	}

}
