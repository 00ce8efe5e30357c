/*
 * Registers four player game rules when the common setup event fires on the mod bus, and keeps
 * their keys in static fields. The sleep regeneration procedure reads these keys through the
 * world's game rules. Defaults are food cost on, random heal limit 3, full heal off and bed safety
 * on.
 */
package net.lanmezo.init;

import net.minecraft.world.level.GameRules;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class LanmezoModGameRules {
	/**
	 * Each key stays null until registerGameRules runs, so rule lookups must happen after common
	 * setup.
	 */
	public static GameRules.Key<GameRules.BooleanValue> SLEEP_REGEN_COST;
	public static GameRules.Key<GameRules.IntegerValue> SLEEP_REGEN_LIMIT;
	public static GameRules.Key<GameRules.BooleanValue> SLEEP_REGEN_FULL;
	public static GameRules.Key<GameRules.BooleanValue> BED_SAFETY;
	@SubscribeEvent
	public static void registerGameRules(FMLCommonSetupEvent event) {
		SLEEP_REGEN_COST = GameRules.register("sleepRegenCost", GameRules.Category.PLAYER, GameRules.BooleanValue.create(true));
		SLEEP_REGEN_LIMIT = GameRules.register("sleepRegenLimit", GameRules.Category.PLAYER, GameRules.IntegerValue.create(3));
		SLEEP_REGEN_FULL = GameRules.register("sleepRegenFull", GameRules.Category.PLAYER, GameRules.BooleanValue.create(false));
		BED_SAFETY = GameRules.register("bedSafety", GameRules.Category.PLAYER, GameRules.BooleanValue.create(true));
	}

}
