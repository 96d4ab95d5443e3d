/*
 * Serializable player identity with a name and an optional latency, which is null when not given.
 */
package lol.simeon.testify.core.model

import java.util.UUID

import kotlinx.serialization.Serializable

import lol.simeon.testify.core.serialization.UuidAsStringSerializer

@Serializable
data class PlayerInfo(
    @Serializable(with = UuidAsStringSerializer::class)
    val uuid: UUID,
    val name: String,
    val latency: Int? = null
)
