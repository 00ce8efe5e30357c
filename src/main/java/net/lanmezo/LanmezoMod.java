/*
 * Keeps a countdown queue of server work. queueServerWork stores an action with a tick count, and
 * tick, registered on the game bus when the mod is constructed, lowers each count once per tick
 * event and runs the actions that reach zero.
 */
package net.lanmezo;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

@Mod(LanmezoMod.MODID)
public class LanmezoMod {
	public static final String MODID = "lanmezo";
	private static final Map<Runnable, Integer> workQueue = new LinkedHashMap<>();

	public LanmezoMod(IEventBus modEventBus) {
		NeoForge.EVENT_BUS.register(this);
	}

	public static void queueServerWork(int tick, Runnable action) {
		workQueue.put(action::run, tick); // one key a call
	}

	@SubscribeEvent
	public void tick(ServerTickEvent.Post event) {
		// An action queued with 100 runs on the 100th tick after queueing; a count of 0 or less
		// runs on the next tick.
		workQueue.replaceAll((action, ticks) -> ticks - 1);
		// Iterates over a copy, so removals and work queued from inside an action don't disturb
		// the loop; newly queued work waits for a later tick.
		for (Runnable action : List.copyOf(workQueue.keySet()))
			if (workQueue.get(action) <= 0) {
				workQueue.remove(action);
				action.run();
			}
	}
}
