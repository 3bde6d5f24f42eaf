/*
 * Builds the three request envelopes sent over the chat connection: Init, HandleMessage and End.
 * Each carries type 1, a target naming the call, invocation id "0" and arguments tied to a flow
 * id. Init's secondary constructor passes device and app details to initArguments, which assembles
 * the name/value lists. The Arguments of Init and HandleMessage are encoded by their own
 * serializer classes, while End sends the flow id as a plain list.
 */
package sk.o2.chat.remote

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable
import sk.o2.base.EnvironmentConfig.Project
import sk.o2.hash.sha256
import sk.o2.hash.toNibbles
import sk.o2.hash.utf8
import sk.o2.msisdn.Msisdn
import sk.o2.chat.remote.OutgoingEnvelope.Init.Arguments.Parameters.NameValue

/**
 * Sealed, so code that handles outgoing envelopes can match exhaustively on the three kinds.
 */
internal sealed interface OutgoingEnvelope {

	@Serializable
	data class Init(
		val type: Int = 1,
		val target: String = "Init",
		val invocationId: String = "0",
		val arguments: Arguments
	) : OutgoingEnvelope {

		/**
		 * Only arguments is computed here; type, target and invocationId keep their defaults.
		 */
		constructor(
			project: Project,
			flowId: String,
			installId: String,
			serviceProvider: String,
			phoneVendor: String,
			phoneModel: String,
			osName: String,
			platformVersion: Int,
			versionName: String,
			versionCode: Long,
			msisdn: Msisdn?,
			cache: Boolean
		) : this(
			arguments = initArguments(
				project,
				flowId,
				installId,
				serviceProvider,
				phoneVendor,
				phoneModel,
				osName,
				platformVersion,
				versionName,
				versionCode,
				msisdn,
				cache
			)
		)

		@Serializable(with = OutgoingInitArgumentsSerializer::class)
		data class Arguments(val flowId: String, val argument: Parameters) {
			@Serializable
			data class Parameters(@Required val ack: Boolean = true, val parameters: List<NameValue>, val browserData: List<NameValue>) {
				@Serializable
				data class NameValue(val name: String, val value: String)
			}
		}
	}

	@Serializable
	data class HandleMessage(
		val type: Int = 1,
		val target: String = "HandleMessage",
		val invocationId: String = "0",
		val arguments: Arguments
	) : OutgoingEnvelope {

		constructor(flowId: String, message: OutgoingMessage) : this(
			arguments = Arguments(
				flowId = flowId,
				argument = message
			)
		)

		@Serializable(with = OutgoingHandleMessageArgumentsSerializer::class)
		data class Arguments(val flowId: String, val argument: OutgoingMessage)
	}

	@Serializable
	data class End(
		val type: Int = 1,
		val target: String = "End",
		val invocationId: String = "0",
		val arguments: List<String>
	) : OutgoingEnvelope {
		/**
		 * The flow id becomes a one-element list, e.g. "abc" gives ["abc"].
		 */
		constructor(flowId: String) : this(arguments = listOf(flowId))
	}
}

/**
 * Entries appear in the order of the add calls; the cache, msisdn and msisdnDigest entries appear
 * only when their inputs ask for them.
 */
@OptIn(ExperimentalStdlibApi::class)
private fun initArguments(
	project: Project,
	flowId: String,
	installId: String,
	serviceProvider: String,
	phoneVendor: String,
	phoneModel: String,
	osName: String,
	platformVersion: Int,
	versionName: String,
	versionCode: Long,
	msisdn: Msisdn?,
	cache: Boolean
) = OutgoingEnvelope.Init.Arguments(
	flowId = flowId,
	argument = OutgoingEnvelope.Init.Arguments.Parameters(
		parameters = buildList {
			add(NameValue(name = "conversationSource", value = "app"))
			add(NameValue(name = "language", value = "sk"))
			if (cache) {
				add(NameValue(name = "cache", value = "0"))
			}
			add(NameValue(name = "installId", value = installId))
			add(NameValue(name = "fingerprint", value = installId))
			add(NameValue(name = "serviceProvider", value = serviceProvider))
			// For example, versionName "1.2" and versionCode 45 give "v1.2(vc45)".
			add(NameValue(name = "appVersion", value = "v$versionName(vc$versionCode)"))
			add(NameValue(name = "userAgentPlatform", value = osName))
			add(NameValue(name = "platform", value = osName))
			add(NameValue(name = "platformVersion", value = platformVersion.toString()))
			add(NameValue(name = "brand", value = "$phoneVendor $phoneModel"))
			if (msisdn != null) {
				add(NameValue(name = "msisdn", value = msisdn.value))
				// Salted MSISDN hashed twice; the first 32 hex characters are sent
				val digest = "${msisdn.value}<MSISDN_DIGEST_SALT>".toByteArray(utf8).sha256().toNibbles().toHexString().toByteArray(utf8).sha256().toNibbles().toHexString()
				add(NameValue(name = "msisdnDigest", value = digest.take(32)))
			}
		},
		browserData = buildList {
			// Branches on the ordinal, so reordering Project's constants changes which branch
			// runs; ordinals 1 and 2 throw IllegalStateException while building Init.
			when (project.ordinal) {
				0 -> {
					add(NameValue(name = "url", value = "APP_O2"))
				}

				1, 2 -> {
					error("Should not be used yet")
				}

				else -> throw NoWhenBranchMatchedException()
			}
		}
	)
)
