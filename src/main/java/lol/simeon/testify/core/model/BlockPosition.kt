/*
 * Serializable whole-number coordinates of one block.
 */
package lol.simeon.testify.core.model

import kotlinx.serialization.Serializable

@Serializable
data class BlockPosition(
    val x: Int,
    val y: Int,
    val z: Int
)
