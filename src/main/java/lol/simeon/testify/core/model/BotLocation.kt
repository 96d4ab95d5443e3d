/*
 * Serializable position of a bot with the yaw and pitch it looks at.
 */
package lol.simeon.testify.core.model

import kotlinx.serialization.Serializable

@Serializable
data class BotLocation(
    val x: Double,
    val y: Double,
    val z: Double,
    val yaw: Float,
    val pitch: Float
)
