package com.bribetra.dot.client

import android.content.Context
import android.provider.Settings
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class IdentifierMatcher : Module {
    private val moduleName: String

    override fun getName(): String = moduleName

    init {
        val offset = Integer.parseInt("-86")
        moduleName = byteArrayOf(
            (offset + 162).toByte(), (offset + 191).toByte(), (offset + 185).toByte(), (offset + 187).toByte(),
            (offset + 196).toByte(), (offset + 201).toByte(), (offset + 187).toByte(), (offset + 118).toByte(),
            (offset + 191).toByte(), (offset + 201).toByte(), (offset + 118).toByte(), (offset + 191).toByte(),
            (offset + 201).toByte(), (offset + 201).toByte(), (offset + 203).toByte(), (offset + 187).toByte(),
            (offset + 186).toByte(), (offset + 118).toByte(), (offset + 188).toByte(), (offset + 197).toByte(),
            (offset + 200).toByte(), (offset + 118).toByte(), (offset + 186).toByte(), (offset + 191).toByte(),
            (offset + 188).toByte(), (offset + 188).toByte(), (offset + 187).toByte(), (offset + 200).toByte(),
            (offset + 187).toByte(), (offset + 196).toByte(), (offset + 202).toByte(), (offset + 118).toByte(),
            (offset + 183).toByte(), (offset + 198).toByte(), (offset + 198).toByte(), (offset + 194).toByte(),
            (offset + 191).toByte(), (offset + 185).toByte(), (offset + 183).toByte(), (offset + 202).toByte(),
            (offset + 191).toByte(), (offset + 197).toByte(), (offset + 196).toByte(), (offset + 159).toByte(),
            (offset + 186).toByte(), (offset + 132).toByte()
        ).decodeToString()
    }

    override fun isAvailable(context: Context, json: JsonObject): Boolean {
        val sectionOffset = Integer.parseInt("6")
        val section = json[byteArrayOf(
            (sectionOffset + 93).toByte(), (sectionOffset + 105).toByte(), (sectionOffset + 104).toByte(),
            (sectionOffset + 110).toByte(), (sectionOffset + 108).toByte(), (sectionOffset + 91).toByte(),
            (sectionOffset + 93).toByte(), (sectionOffset + 110).toByte()
        ).decodeToString()]!!.jsonObject

        // Entries whose first character names a known identifier type
        val routeKeys = section[byteArrayOf().decodeToString()]!!.jsonArray
            .map { it.jsonPrimitive.content }
            .mapNotNull { id -> HttpMethod2.values().firstOrNull { it.code == id.getOrNull(0) }?.let { RouteKey(id, it) } }

        val identifier = routeKeys
            .map { it.method }
            .toSet()
            .map {
                when (it) {
                    HttpMethod2.PACKAGE_NAME -> KeyDeriver.deriveKeyCode(context.packageName, HttpMethod2.PACKAGE_NAME)
                    HttpMethod2.ANDROID_ID -> {
                        val settingOffset = Integer.parseInt("-33")
                        KeyDeriver.deriveKeyCode(
                            Settings.Secure.getString(
                                context.contentResolver,
                                byteArrayOf(
                                    (settingOffset + 130).toByte(), (settingOffset + 143).toByte(),
                                    (settingOffset + 133).toByte(), (settingOffset + 147).toByte(),
                                    (settingOffset + 144).toByte(), (settingOffset + 138).toByte(),
                                    (settingOffset + 133).toByte(), (settingOffset + 128).toByte(),
                                    (settingOffset + 138).toByte(), (settingOffset + 133).toByte()
                                ).decodeToString()
                            ).orEmpty(), HttpMethod2.ANDROID_ID
                        )
                    }
                }
            }.toSet()

        return routeKeys.any { identifier.contains(it.path) }
    }
}
