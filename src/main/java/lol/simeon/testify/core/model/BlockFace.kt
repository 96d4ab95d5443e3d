/*
 * Serializable enum that names the six faces of a block.
 */
package lol.simeon.testify.core.model

import kotlinx.serialization.Serializable

@Serializable
enum class BlockFace {
    DOWN,
    UP,
    NORTH,
    SOUTH,
    WEST,
    EAST
}
