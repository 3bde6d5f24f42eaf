package sk.o2.mojeo2.evdera.remote

import kotlinx.serialization.Serializable

/**
 * None of the four properties has a default, so a missing key makes kotlinx.serialization fail to
 * decode the whole question.
 */
@Serializable
/**
 * The explanation feedback question.
 *
 * @property [id] The feedback configuration ID.
 * @property [isMessageMandatory] Indicates if [text] answer is mandatory.
 * @property [rating] The corresponding feedback rating for the question.
 * @property [text] The feedback question.
 */
public data class ApiExplanationFeedback(
    public val id: Long,
    public val isMessageMandatory: Boolean,
    public val rating: String,
    public val text: String
)
