/*
 * Enumerates ordering channels, each bound to its exact, case-sensitive JSON string;
 * OrderChannelAdapter, named in the annotation, reads and writes that string.
 */
package activation.model;

import com.google.gson.annotations.JsonAdapter;

@JsonAdapter(OrderChannelAdapter.class)
public enum OrderChannel
{
	MDM("MDM"),
	SELFSERVICE("selfService"),
	POS("POS"),
	CARRIERAPP("carrierApp"),
	OEMAPP("OEMApp"),
	ENTERPRISECLIENT("enterpriseClient"),
	BSS("BSS"),
	CARRIERPORTAL("CarrierPortal"),
	POSBULK("POSBULK"),
	ES("ES");

	public final String value;

	OrderChannel(final String s)
	{
		value = s;
	}

	@Override
	public String toString()
	{
		return String.valueOf(value);
	}
}
