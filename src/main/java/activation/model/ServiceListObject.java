/*
 * Models one entry of a service list and validates its raw JSON form before binding. The static
 * knownFields and requiredFields sets, filled once in the static block, drive validate. It rejects
 * unknown keys and missing required ones, then checks that each present field is a primitive and
 * that pSIMOreSIM names a SimMode. Gson populates the model fields through their SerializedName
 * keys; equals, hashCode and toString all cover the same eleven fields.
 */
package activation.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;


public class ServiceListObject
{
	/**
	 * Every JSON key an entry may carry; validate rejects any key outside this set.
	 */
	public static final HashSet<String> knownFields = new HashSet<>();
	/**
	 * Keys that validate requires; each must be present and, per the later checks, a primitive.
	 */
	public static final HashSet<String> requiredFields = new HashSet<>();

	static
	{
		knownFields.add("serviceId");
		knownFields.add("serviceName");
		knownFields.add("deviceType");
		knownFields.add("primaryMsisdn");
		knownFields.add("profileType");
		knownFields.add("profileName");
		knownFields.add("primaryImsi");
		knownFields.add("eid");
		knownFields.add("iccid");
		knownFields.add("activationStatus");
		knownFields.add("pSIMOreSIM");

		requiredFields.add("serviceId");
		requiredFields.add("serviceName");
		requiredFields.add("deviceType");
	}

	@SerializedName("serviceId")
	private String serviceId;

	@SerializedName("serviceName")
	private String serviceName;

	@SerializedName("deviceType")
	private String deviceType;

	@SerializedName("primaryMsisdn")
	private String primaryMsisdn;

	@SerializedName("profileType")
	private String profileType;

	@SerializedName("profileName")
	private String profileName;

	@SerializedName("primaryImsi")
	private String primaryImsi;

	@SerializedName("eid")
	private String eid;

	@SerializedName("iccid")
	private String iccid;

	@SerializedName("activationStatus")
	private String activationStatus;

	/**
	 * The Java name differs from the JSON key "pSIMOreSIM"; the annotation keeps the wire name.
	 */
	@SerializedName("pSIMOreSIM")
	private SimMode pSimOrEsim;

	/**
	 * Modes are encoded on the wire as the text "1" or "2"; SimModeAdapter maps them to _1 and _2.
	 */
	@JsonAdapter(SimModeAdapter.class)
	public enum SimMode
	{
		_1("1"),

		_2("2");

		public final String value;

		SimMode(final String s)
		{
			value = s;
		}

		@Override
		public String toString()
		{
			return String.valueOf(value);
		}
	}


	/**
	 * Indents every line after the first by four spaces so nested multi-line values line up inside
	 * toString: a value spanning two lines gets four spaces before its second line. Null prints as
	 * "null".
	 */
	public static String toIndentedString(final Object o)
	{
		if (o == null)
		{
			return "null";
		}
		return o.toString().replace("\n", "\n    ");
	}

	/**
	 * Returns the bound mode; null when the JSON carried no pSIMOreSIM key.
	 */
	public final SimMode getPSimOrEsim()
	{
		return pSimOrEsim;
	}

	/**
	 * Checks a raw entry in order: unknown keys, required keys, required-field types,
	 * optional-field types, then the pSIMOreSIM value. The first failure throws
	 * IllegalArgumentException with the offending JSON.
	 */
	public static void validate(JsonElement jsonElement)
	{
		if (jsonElement == null)
		{
			if (!requiredFields.isEmpty())
				throw new IllegalArgumentException("The required field(s) " + requiredFields.toString() + " in ServiceListObject is not found in the empty JSON string");
		}

		// getAsJsonObject throws IllegalStateException when the element is an array or primitive
		// instead of an object.
		Set<Map.Entry<String, JsonElement>> entries = jsonElement.getAsJsonObject().entrySet();
		for (Map.Entry<String, JsonElement> entry : entries)
		{
			if (!knownFields.contains(entry.getKey()))
			{
				// Names the first unknown key met; iteration stops at this throw.
				throw new IllegalArgumentException(String.format("The field `%s` in the JSON string is not defined in the `ServiceListObject` properties. JSON: %s", entry.getKey(), jsonElement.toString()));
			}
		}

		for (String requiredField : requiredFields)
		{
			// get returns null only for an absent key, so a key present with JSON null passes here
			// and is caught by the type checks below.
			if (jsonElement.getAsJsonObject().get(requiredField) == null)
			{
				throw new IllegalArgumentException("The required field `" + requiredField + "` is not found in the JSON string: " + jsonElement.toString());
			}
		}
		JsonObject jsonObj = jsonElement.getAsJsonObject();
		JsonElement serviceIdJe = jsonObj.get("serviceId");
		// Required fields must be primitives: a string, number or boolean passes, while null, an
		// object or an array throws.
		if (!(serviceIdJe instanceof com.google.gson.JsonPrimitive))
		{
			throw new IllegalArgumentException("Expected the field `serviceId` to be a primitive type in the JSON string but got `" + jsonObj.get("serviceId").toString() + "`");
		}
		JsonElement serviceNameJe = jsonObj.get("serviceName");
		if (!(serviceNameJe instanceof com.google.gson.JsonPrimitive))
		{
			throw new IllegalArgumentException("Expected the field `serviceName` to be a primitive type in the JSON string but got `" + jsonObj.get("serviceName").toString() + "`");
		}
		JsonElement deviceTypeJe = jsonObj.get("deviceType");
		if (!(deviceTypeJe instanceof com.google.gson.JsonPrimitive))
		{
			throw new IllegalArgumentException("Expected the field `deviceType` to be a primitive type in the JSON string but got `" + jsonObj.get("deviceType").toString() + "`");
		}
		// Optional fields: an absent key or explicit null is skipped, and any other value must be
		// a primitive.
		if (jsonObj.get("primaryMsisdn") != null)
		{
			JsonElement primaryMsisdnJe = jsonObj.get("primaryMsisdn");
			// Comparing against JsonNull.class detects an explicit JSON null.
			if (primaryMsisdnJe.getClass() != JsonNull.class)
			{
				if (!(jsonObj.get("primaryMsisdn") instanceof com.google.gson.JsonPrimitive))
				{
					throw new IllegalArgumentException("Expected the field `primaryMsisdn` to be a primitive type in the JSON string but got `" + jsonObj.get("primaryMsisdn").toString() + "`");
				}
			}
		}
		if (jsonObj.get("profileType") != null)
		{
			JsonElement profileTypeJe = jsonObj.get("profileType");
			if (profileTypeJe.getClass() != JsonNull.class)
			{
				if (!(jsonObj.get("profileType") instanceof com.google.gson.JsonPrimitive))
				{
					throw new IllegalArgumentException("Expected the field `profileType` to be a primitive type in the JSON string but got `" + jsonObj.get("profileType").toString() + "`");
				}
			}
		}
		if (jsonObj.get("profileName") != null)
		{
			JsonElement profileNameJe = jsonObj.get("profileName");
			if (profileNameJe.getClass() != JsonNull.class)
			{
				if (!(jsonObj.get("profileName") instanceof com.google.gson.JsonPrimitive))
				{
					throw new IllegalArgumentException("Expected the field `profileName` to be a primitive type in the JSON string but got `" + jsonObj.get("profileName").toString() + "`");
				}
			}
		}
		if (jsonObj.get("primaryImsi") != null)
		{
			JsonElement primaryImsiJe = jsonObj.get("primaryImsi");
			if (primaryImsiJe.getClass() != JsonNull.class)
			{
				if (!(jsonObj.get("primaryImsi") instanceof com.google.gson.JsonPrimitive))
				{
					throw new IllegalArgumentException("Expected the field `primaryImsi` to be a primitive type in the JSON string but got `" + jsonObj.get("primaryImsi").toString() + "`");
				}
			}
		}
		if (jsonObj.get("eid") != null)
		{
			JsonElement eidJe = jsonObj.get("eid");
			if (eidJe.getClass() != JsonNull.class)
			{
				if (!(jsonObj.get("eid") instanceof com.google.gson.JsonPrimitive))
				{
					throw new IllegalArgumentException("Expected the field `eid` to be a primitive type in the JSON string but got `" + jsonObj.get("eid").toString() + "`");
				}
			}
		}
		if (jsonObj.get("iccid") != null)
		{
			JsonElement iccidJe = jsonObj.get("iccid");
			if (iccidJe.getClass() != JsonNull.class)
			{
				if (!(jsonObj.get("iccid") instanceof com.google.gson.JsonPrimitive))
				{
					throw new IllegalArgumentException("Expected the field `iccid` to be a primitive type in the JSON string but got `" + jsonObj.get("iccid").toString() + "`");
				}
			}
		}
		if (jsonObj.get("activationStatus") != null)
		{
			JsonElement activationStatusJe = jsonObj.get("activationStatus");
			if (activationStatusJe.getClass() != JsonNull.class)
			{
				if (!(jsonObj.get("activationStatus") instanceof com.google.gson.JsonPrimitive))
				{
					throw new IllegalArgumentException("Expected the field `activationStatus` to be a primitive type in the JSON string but got `" + jsonObj.get("activationStatus").toString() + "`");
				}
			}
		}
		// This pass only checks the type; the value is matched against SimMode below.
		if (jsonObj.get("pSIMOreSIM") != null)
		{
			JsonElement pSimOrEsimJe = jsonObj.get("pSIMOreSIM");
			if (pSimOrEsimJe.getClass() != JsonNull.class)
			{
				if (!(jsonObj.get("pSIMOreSIM") instanceof JsonPrimitive))
				{
					throw new IllegalArgumentException("Expected the field `pSIMOreSIM` to be a primitive type in the JSON string but got `" + jsonObj.get("pSIMOreSIM").toString() + "`");
				}
			}
		}
		// A second pass over the same key checks its value against the SimMode texts.
		if (jsonObj.get("pSIMOreSIM") != null)
        {
            JsonElement pSimOrEsimJe = jsonObj.get("pSIMOreSIM");
            if (pSimOrEsimJe.getClass() != JsonNull.class)
            {
                // getAsString turns a numeric 1 into "1", so both "pSIMOreSIM": 1 and
                // "pSIMOreSIM": "1" match _1, while "3" throws.
                String pSimOrEsimRaw = jsonObj.get("pSIMOreSIM").getAsString();
                for (SimMode checkSimMode : SimMode.values())
                {
                    // A match ends validation, since nothing follows this check.
                    if (String.valueOf(checkSimMode.value).equals(pSimOrEsimRaw)) { return; }
                }
                throw new IllegalArgumentException("Unexpected value '" + pSimOrEsimRaw + "'");
            }
        }
	}

	@Override
	public boolean equals(final Object o)
	{
		if (this == o)
		{
			return true;
		}
		// Comparing getClass() rather than using instanceof means a subclass instance never equals
		// a ServiceListObject.
		if ((o == null) || (getClass() != o.getClass()))
		{
			return false;
		}
		final ServiceListObject serviceListObject = (ServiceListObject) o;
		return Objects.equals(serviceId, serviceListObject.serviceId) && Objects.equals(serviceName, serviceListObject.serviceName) && Objects.equals(deviceType, serviceListObject.deviceType) && Objects.equals(primaryMsisdn,
				serviceListObject.primaryMsisdn) && Objects.equals(profileType, serviceListObject.profileType) && Objects.equals(profileName, serviceListObject.profileName) && Objects.equals(primaryImsi,
				serviceListObject.primaryImsi) && Objects.equals(eid, serviceListObject.eid) && Objects.equals(iccid, serviceListObject.iccid) && Objects.equals(activationStatus, serviceListObject.activationStatus) && Objects.equals(
				pSimOrEsim, serviceListObject.pSimOrEsim);
	}

	@Override
	public int hashCode()
	{
		// Hashes exactly the fields compared in equals, so equal objects share a hash code.
		return Objects.hash(serviceId, serviceName, deviceType, primaryMsisdn, profileType, profileName, primaryImsi, eid, iccid, activationStatus, pSimOrEsim);
	}

	@Override
	public String toString()
	{
		// Produces a multi-line dump with one indented line per field, labelled with the JSON key
		// names; null fields print as "null".
		final StringBuilder sb = new StringBuilder();
		sb.append("class ServiceListObject {\n");
		sb.append("    serviceId: ").append(toIndentedString(serviceId)).append("\n");
		sb.append("    serviceName: ").append(toIndentedString(serviceName)).append("\n");
		sb.append("    deviceType: ").append(toIndentedString(deviceType)).append("\n");
		sb.append("    primaryMsisdn: ").append(toIndentedString(primaryMsisdn)).append("\n");
		sb.append("    profileType: ").append(toIndentedString(profileType)).append("\n");
		sb.append("    profileName: ").append(toIndentedString(profileName)).append("\n");
		sb.append("    primaryImsi: ").append(toIndentedString(primaryImsi)).append("\n");
		sb.append("    eid: ").append(toIndentedString(eid)).append("\n");
		sb.append("    iccid: ").append(toIndentedString(iccid)).append("\n");
		sb.append("    activationStatus: ").append(toIndentedString(activationStatus)).append("\n");
		sb.append("    pSIMOreSIM: ").append(toIndentedString(pSimOrEsim)).append("\n");
		sb.append("}");
		return sb.toString();
	}
}
