/*
 * Serializable version object of a server status reply: its name and protocol number.
 */
package lol.simeon.testify.core.model

import kotlinx.serialization.Serializable

@Serializable
data class ServerVersion(
    val name: String,
    val protocol: Int
)
