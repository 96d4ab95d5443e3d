/*
 * Declares the contract for a scripted client bot that joins a game server, exposes its current
 * state through read-only properties, and sends chat, commands, movement, inventory, block and
 * combat actions. Connection is driven through connect and awaitConnected, and ended through
 * disconnect and awaitDisconnect. Waits default to ten seconds, and tab completion defaults to
 * five. Extending AutoCloseable lets callers scope a bot in a use block.
 */
package lol.simeon.testify.core.bot

import java.time.Duration
import lol.simeon.testify.core.model.BlockFace
import lol.simeon.testify.core.model.BlockPosition
import lol.simeon.testify.core.model.BotLocation
import lol.simeon.testify.core.model.BotProfile
import lol.simeon.testify.core.model.DisconnectReason
import lol.simeon.testify.core.model.Hand
import lol.simeon.testify.core.model.MinecraftVersion
import lol.simeon.testify.core.model.PlayerInfo
import lol.simeon.testify.core.model.ServerAddress

interface BotController : AutoCloseable {
    val profile: BotProfile
    val address: ServerAddress
    val version: MinecraftVersion
    val connectedPlayers: List<PlayerInfo>
    val lastDisconnectReason: DisconnectReason?
    val isConnected: Boolean
    val location: BotLocation
    val selectedHotbarSlot: Int
    /**
     * Holds the bot's event history as a BotTranscript.
     */
    val transcript: BotTranscript

    fun connect()

    fun disconnect(reason: String = "Test complete")

    fun awaitDisconnect(timeout: Duration = Duration.ofSeconds(10)): DisconnectReason?

    fun awaitConnected(timeout: Duration = Duration.ofSeconds(10)): Boolean

    fun chat(message: String)

    fun command(command: String)

    fun tabComplete(text: String, timeout: Duration = Duration.ofSeconds(5)): List<String>

    /**
     * Each movement method takes a tick count that defaults to one.
     */
    fun walkForward(ticks: Int = 1)

    fun walkBackward(ticks: Int = 1)

    fun strafeLeft(ticks: Int = 1)

    fun strafeRight(ticks: Int = 1)

    fun jump()

    fun setSneaking(enabled: Boolean)

    fun look(yaw: Float, pitch: Float)

    fun selectHotbarSlot(slot: Int)

    fun useHeldItem(hand: Hand = Hand.MAIN)

    fun swing(hand: Hand = Hand.MAIN)

    fun interactBlock(position: BlockPosition, face: BlockFace = BlockFace.UP, hand: Hand = Hand.MAIN)

    fun openChest(position: BlockPosition, face: BlockFace = BlockFace.UP, hand: Hand = Hand.MAIN)

    fun placeItemInChest(chestSlot: Int, playerInventorySlot: Int)

    fun takeItemFromChest(chestSlot: Int, playerInventorySlot: Int)

    fun placeBlock(position: BlockPosition, face: BlockFace = BlockFace.UP, hand: Hand = Hand.MAIN)

    fun breakBlock(position: BlockPosition, face: BlockFace = BlockFace.UP)

    fun interactEntity(entityId: Int, hand: Hand = Hand.MAIN, sneaking: Boolean = false)

    /**
     * Read by the attack overload below to target another bot.
     */
    val entityId: Int

    fun attack(entityId: Int)

    /**
     * Lets one bot attack another by reference: the target is reduced to its entityId, and the
     * call is passed to attack(Int).
     */
    fun attack(target: BotController) = attack(target.entityId)
}
