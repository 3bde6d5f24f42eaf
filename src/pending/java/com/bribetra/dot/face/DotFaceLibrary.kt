/*
 * Validates the configured face modules, copies their resource files into a cache folder, and then
 * starts the shared IFace engine with the license payload and the synced resource path. Everything
 * runs in one fixed order inside initialize: validation, dependency gathering, cache setup,
 * resource sync, engine parameters, licensed engine start, and face handler lookup. Every step
 * uses state from the object exposed as SharedInstances.self, so later calls see the engine and
 * resource manager configured here. Log lines are written only while Logger.enabled is true.
 */
package com.bribetra.dot.face

import android.content.Context
import android.util.Log
import com.bribetra.dot.capture.DuplicateModuleCheck
import com.bribetra.dot.capture.FaceEngine
import com.bribetra.dot.capture.FaceHandlerProvider
import com.bribetra.dot.capture.LicenseValidator
import com.bribetra.dot.capture.ModuleDependencyChecker
import com.bribetra.dot.capture.ModuleNameValidator
import com.bribetra.dot.capture.ModuleValidator
import com.bribetra.dot.capture.SharedInstances
import com.bribetra.dot.client.LibraryId
import com.bribetra.dot.client.LicenseKey
import com.bribetra.dot.core.DotLibrary
import com.bribetra.dot.core.Logger
import com.bribetra.iface.IFace
import java.io.File

/**
 * The DotFaceLibrary class is the entry point of the library.
 */
class DotFaceLibrary(val configuration: DotFaceLibraryConfiguration) : DotLibrary
{
    // Identifies this library as the face library through the DotLibrary contract.
    override val id = LibraryId.FACE
    // The shared registry, read once when the class is built; its engine and resource manager
    // outlive this object.
    private val registry = SharedInstances.self

    // Any exception from a step propagates out and skips every later step, so the engine is
    // started only after validation and the resource sync both succeed.
    override fun initialize(context: Context, licenseKey: LicenseKey)
    {
        val engine = registry.engine

        val licenseValidator = LicenseValidator(licenseKey.license)
        val duplicateModuleCheck = DuplicateModuleCheck()
        val moduleDependencyChecker = ModuleDependencyChecker()
        // The name given to this validator is decoded at runtime as UTF-8 from byte values shifted
        // by a fixed offset.
        val moduleNameValidator = ModuleNameValidator(run {
            val offset = Integer.parseInt("-32")
            byteArrayOf(
                (offset + 88).toByte(), (offset + 78).toByte(), (offset + 81).toByte(), (offset + 85).toByte(),
                (offset + 78).toByte(), (offset + 81).toByte()
            ).decodeToString()
        })

        // Validators run in this list order, so license checks come before duplicate, dependency
        // and name checks.
        val validators = listOf<ModuleValidator>(licenseValidator, duplicateModuleCheck, moduleDependencyChecker, moduleNameValidator )
        val resourceManager = engine.resourceManager
        val modules = configuration.modules

        // An exception from any validate call ends initialize before any file or engine work takes
        // place.
        for(validator in validators)
            validator.validate(modules)

        // Collects the dependencies of each module in configuration order, with no removal of
        // duplicates, so that every needed resource file is synced.
        val allModules = ArrayList<Any>()
        for(module in modules)
            allModules += module.dependencies

        // The directory is assigned to the resource manager before the existence check, so mkdir
        // acts on the same File the manager will use.
        val cacheDirectory = File(context.filesDir, byteArrayOf().decodeToString())
        resourceManager.cacheDirectory = cacheDirectory
        if (!cacheDirectory.exists()) {
            resourceManager.cacheDirectory!!.mkdir()
        }

        // The returned path is kept and later passed to initWithLicence, so the engine reads the
        // files that were just synced.
        val path = try {
            resourceManager.syncResourceFiles(context.resources, allModules)
        }
        catch (e: Exception)
        {
            val offset = Integer.parseInt("37")
            // Wraps the original failure as the cause, which keeps its stack trace while the
            // message is decoded from byte values.
            throw RuntimeException(
                byteArrayOf(
                    (offset + 48).toByte(), (offset + 73).toByte(), (offset + 60).toByte(), (offset + 61).toByte(),
                    (offset + 71).toByte(), (offset + 64).toByte(), (offset - 5).toByte(), (offset + 79).toByte(),
                    (offset + 74).toByte(), (offset - 5).toByte(), (offset + 63).toByte(), (offset + 64).toByte(),
                    (offset + 75).toByte(), (offset + 71).toByte(), (offset + 74).toByte(), (offset + 84).toByte(),
                    (offset - 5).toByte(), (offset + 36).toByte(), (offset + 33).toByte(), (offset + 60).toByte(),
                    (offset + 62).toByte(), (offset + 64).toByte(), (offset - 5).toByte(), (offset + 72).toByte(),
                    (offset + 74).toByte(), (offset + 63).toByte(), (offset + 64).toByte(), (offset + 71).toByte(),
                    (offset + 78).toByte(), (offset + 9).toByte()
                ).decodeToString(),
                e
            )
        }
        // Modules are registered as resources only after the sync has succeeded.
        resourceManager.resources.addAll(modules)

        val config = licenseKey.payload
        val tag = FaceEngine.TAG
        // Queries the engine version even when logging is off, because the string is built before
        // the Logger check.
        val initializingMessage = "Initializing ${IFace.getInstance().getVersion()}..."
        if (Logger.enabled) {
            Log.i(tag, initializingMessage)
        }
        // Sets engine parameters on the shared IFace instance before the licensed start; each key
        // and value comes from a decoded byte array.
        IFace.getInstance().setParam(
            run {
                val offset = Integer.parseInt("-14")
                byteArrayOf(
                    (offset + 126).toByte(), (offset + 111).toByte(), (offset + 60).toByte(), (offset + 115).toByte(),
                    (offset + 124).toByte(), (offset + 111).toByte(), (offset + 112).toByte(), (offset + 122).toByte(),
                    (offset + 115).toByte(), (offset + 109).toByte(), (offset + 129).toByte(), (offset + 115).toByte(),
                    (offset + 130).toByte(), (offset + 109).toByte(), (offset + 126).toByte(), (offset + 128).toByte(),
                    (offset + 119).toByte(), (offset + 132).toByte(), (offset + 111).toByte(), (offset + 130).toByte(),
                    (offset + 115).toByte(), (offset + 109).toByte(), (offset + 126).toByte(), (offset + 111).toByte(),
                    (offset + 128).toByte(), (offset + 111).toByte(), (offset + 123).toByte(), (offset + 129).toByte()
                ).decodeToString()
            },
            byteArrayOf().decodeToString()
        )
        // A second parameter pair, also set before initWithLicence runs.
        IFace.getInstance().setParam(
            run {
                val offset = Integer.parseInt("-73")
                byteArrayOf(
                    (offset + 174).toByte(), (offset + 193).toByte(), (offset + 172).toByte(), (offset + 181).toByte(),
                    (offset + 190).toByte(), (offset + 188).toByte(), (offset + 178).toByte(), (offset + 191).toByte(),
                    (offset + 174).toByte(), (offset + 119).toByte(), (offset + 185).toByte(), (offset + 170).toByte(),
                    (offset + 188).toByte(), (offset + 188).toByte(), (offset + 178).toByte(), (offset + 191).toByte(),
                    (offset + 174).toByte(), (offset + 168).toByte(), (offset + 181).toByte(), (offset + 178).toByte(),
                    (offset + 191).toByte(), (offset + 174).toByte(), (offset + 183).toByte(), (offset + 174).toByte(),
                    (offset + 188).toByte(), (offset + 188).toByte(), (offset + 119).toByte(), (offset + 185).toByte(),
                    (offset + 177).toByte(), (offset + 187).toByte(), (offset + 170).toByte(), (offset + 188).toByte(),
                    (offset + 174).toByte()
                ).decodeToString()
            },
            run {
                val offset = Integer.parseInt("-88")
                byteArrayOf(
                    (offset + 172).toByte(), (offset + 193).toByte(), (offset + 186).toByte(), (offset + 161).toByte(),
                    (offset + 206).toByte(), (offset + 175).toByte(), (offset + 199).toByte(), (offset + 165).toByte(),
                    (offset + 176).toByte(), (offset + 204).toByte(), (offset + 144).toByte(), (offset + 141).toByte(),
                    (offset + 165).toByte(), (offset + 193).toByte(), (offset + 195).toByte(), (offset + 136).toByte()
                ).decodeToString()
            }
        )
        // Starts the engine with the license payload and the resource path returned by the sync.
        IFace.getInstance().initWithLicence(config, path)
        // The message is decoded whether or not logging is enabled, and it is logged only after
        // initWithLicence has returned without throwing.
        val initializedMessage = run {
            val offset = Integer.parseInt("-13")
            byteArrayOf(
                (offset + 86).toByte(), (offset + 83).toByte(), (offset + 110).toByte(), (offset + 112).toByte(),
                (offset + 114).toByte(), (offset + 45).toByte(), (offset + 118).toByte(), (offset + 123).toByte(),
                (offset + 118).toByte(), (offset + 129).toByte(), (offset + 118).toByte(), (offset + 110).toByte(),
                (offset + 121).toByte(), (offset + 118).toByte(), (offset + 135).toByte(), (offset + 114).toByte(),
                (offset + 113).toByte(), (offset + 45).toByte(), (offset + 128).toByte(), (offset + 130).toByte(),
                (offset + 112).toByte(), (offset + 112).toByte(), (offset + 114).toByte(), (offset + 128).toByte(),
                (offset + 128).toByte(), (offset + 115).toByte(), (offset + 130).toByte(), (offset + 121).toByte(),
                (offset + 121).toByte(), (offset + 134).toByte(), (offset + 59).toByte()
            ).decodeToString()
        }
        if (Logger.enabled) {
            Log.i(tag, initializedMessage)
        }
        val handlerMessage = run {
            val offset = Integer.parseInt("-87")
            byteArrayOf(
                (offset + 154).toByte(), (offset + 201).toByte(), (offset + 188).toByte(), (offset + 184).toByte(),
                (offset + 203).toByte(), (offset + 192).toByte(), (offset + 197).toByte(), (offset + 190).toByte(),
                (offset + 119).toByte(), (offset + 157).toByte(), (offset + 184).toByte(), (offset + 186).toByte(),
                (offset + 188).toByte(), (offset + 159).toByte(), (offset + 184).toByte(), (offset + 197).toByte(),
                (offset + 187).toByte(), (offset + 195).toByte(), (offset + 188).toByte(), (offset + 201).toByte(),
                (offset + 133).toByte(), (offset + 133).toByte(), (offset + 133).toByte()
            ).decodeToString()
        }
        if (Logger.enabled) {
            Log.i(tag, handlerMessage)
        }

        // Requests the face handler for this configuration only after the engine has started; the
        // returned value is not kept here.
        FaceHandlerProvider.getFaceHandler(configuration)
        val handlerReadyMessage = run {
            val offset = Integer.parseInt("-31")
            byteArrayOf(
                (offset + 101).toByte(), (offset + 128).toByte(), (offset + 130).toByte(), (offset + 132).toByte(),
                (offset + 103).toByte(), (offset + 128).toByte(), (offset + 141).toByte(), (offset + 131).toByte(),
                (offset + 139).toByte(), (offset + 132).toByte(), (offset + 145).toByte(), (offset + 63).toByte(),
                (offset + 130).toByte(), (offset + 145).toByte(), (offset + 132).toByte(), (offset + 128).toByte(),
                (offset + 147).toByte(), (offset + 132).toByte(), (offset + 131).toByte(), (offset + 63).toByte(),
                (offset + 146).toByte(), (offset + 148).toByte(), (offset + 130).toByte(), (offset + 130).toByte(),
                (offset + 132).toByte(), (offset + 146).toByte(), (offset + 146).toByte(), (offset + 133).toByte(),
                (offset + 148).toByte(), (offset + 139).toByte(), (offset + 139).toByte(), (offset + 152).toByte(),
                (offset + 77).toByte()
            ).decodeToString()
        }
        // This is the last step, so a logged message means that every earlier step has completed.
        if (Logger.enabled) {
            Log.i(tag, handlerReadyMessage)
        }
    }
}
