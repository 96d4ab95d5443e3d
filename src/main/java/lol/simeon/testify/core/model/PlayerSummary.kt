/*
 * Serializable online and max player counts with a sample of PlayerInfo entries, empty by default.
 */
package lol.simeon.testify.core.model

import kotlinx.serialization.Serializable

@Serializable
data class PlayerSummary(
    val online: Int,
    val max: Int,
    val sample: List<PlayerInfo> = emptyList()
)
