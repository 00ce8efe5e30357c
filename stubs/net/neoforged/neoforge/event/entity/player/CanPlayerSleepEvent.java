// Stand-in for NeoForge's CanPlayerSleepEvent.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.Event;

/**
 * Holds only the player; NeoForge's also carries the bed position and sleep problem.
 */
public class CanPlayerSleepEvent extends Event {
	private final Player player;

	public CanPlayerSleepEvent(Player player) { this.player = player; }
	public Player getEntity() { return player; }
}
