/*
 * Serializable disconnect reason whose raw text defaults to the message when omitted.
 */
package lol.simeon.testify.core.model

import kotlinx.serialization.Serializable

@Serializable
data class DisconnectReason(
    val message: String,
    val raw: String = message
)
