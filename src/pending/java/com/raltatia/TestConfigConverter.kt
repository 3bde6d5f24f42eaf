/*
 * Converts between a JSON array of test config objects and a list of TestConfig, with static
 * helpers that handle one object in each direction. On a JSONException, either direction reports
 * it to the crash reporter and returns an empty result rather than a partial one.
 */
package com.raltatia

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

public class TestConfigConverter(val crashReporter: CrashReporter) :
    Mapper2<JSONArray, List<TestConfig>> {

    companion object {
        @JvmStatic
        fun parseTestConfig(it: JSONObject): TestConfig = TestConfig(
            url = it.getString("url"),
            timeoutMs = optLongOrNull("timeout_ms", it) ?: 25_000L,
            monitorCollectionRateMs = optLongOrNull("monitor_collection_rate_ms", it) ?: 0L,
            testSize = TestSize.getTestSizeFromInt(it.getInt("test_size")),
            probability = it.optInt("probability", -1)
        )

        @JvmStatic
        fun toJson(config: TestConfig): JSONObject = JSONObject().apply {
            put("url", config.url)
            put("timeout_ms", config.timeoutMs)
            put("monitor_collection_rate_ms", config.monitorCollectionRateMs)
            put("test_size", config.testSize.value)
            put("probability", config.probability)
        }
    }

    /**
     * One bad element aborts the whole array: for three items where the second lacks url, the
     * catch returns an empty list and the first item is discarded.
     */
    override fun mapFrom(input: JSONArray): ArrayList<TestConfig> {
        return try {
            val jsonArray = input
            val list = ArrayList<TestConfig>()
            for (i in 0 until jsonArray.length()) {
                val jsonObject = jsonArray.getJSONObject(i)
                list.add(parseTestConfig(jsonObject))
            }
            list
        } catch (e: JSONException) {
            crashReporter.report(e)
            ArrayList()
        }
    }

    override fun mapTo(input: List<TestConfig>): JSONArray {
        return try {
            val array = JSONArray()
            for (config in input) {
                array.put(toJson(config))
            }
            array
        } catch (e: JSONException) {
            crashReporter.report(e)
            JSONArray()
        }
    }
}
