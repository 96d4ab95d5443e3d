/*
 * Carries a server status reply as an immutable value that kotlinx.serialization can encode and
 * decode.
 */
package lol.simeon.testify.core.model

import kotlinx.serialization.Serializable

/**
 * Only favicon and enforcesSecureChat have defaults, so decoding fails if any other field is
 * missing.
 */
@Serializable
data class StatusResponse(

    val version: ServerVersion,

    val players: PlayerSummary,

    val description: String,

    val favicon: String? = null,

    val enforcesSecureChat: Boolean? = null,

    val rawJson: String
)
