/*
 * Converts lists of ConnectionInfo to and from a JSONArray. Each element is delegated to
 * deviceConnectionJsonMapper, and list order is kept in both directions.
 */
package com.raltatia

import org.json.JSONArray

class DeviceConnectionListMapper constructor(
    val deviceConnectionJsonMapper: DeviceConnectionJsonMapper
) : Mapper<ArrayList<ConnectionInfo>, JSONArray> {

    override fun toMappable(input: ArrayList<ConnectionInfo>): JSONArray {
        return JSONArray().also { jsonArray ->
            input.forEach { jsonArray.put(deviceConnectionJsonMapper.toMappable(it)) }
        }
    }

    override fun fromMappable(input: JSONArray): ArrayList<ConnectionInfo> {
        val arrayList = ArrayList<ConnectionInfo>()
        for (i in 0 until input.length()) {
            // An element that is not a JSON object makes getJSONObject throw a JSONException,
            // which is not caught here.
            arrayList.add(deviceConnectionJsonMapper.fromMappable(input.getJSONObject(i)))
        }
        return arrayList
    }
}
