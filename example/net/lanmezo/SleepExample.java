/*
 * Drives the mod without a game server. The static block wires the mod and its subscriber classes
 * to event buses once. night builds a world and a player from its arguments, posts a sleep check,
 * then ticks through the night and one morning tick, and main prints the player's resulting state.
 */
package net.lanmezo;

import java.util.List;

import net.lanmezo.init.LanmezoModGameRules;
import net.lanmezo.procedures.SleepRegenProcedure;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.CanPlayerSleepEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

public class SleepExample {
	static {
		var modBus = BusBuilder.builder().build();
		new LanmezoMod(modBus);
		// Each listed class must carry @EventBusSubscriber, or getAnnotation gives null; MOD
		// classes go on the local bus and the rest on the game bus.
		for (var subscriber : List.of(LanmezoModGameRules.class, SleepRegenProcedure.class))
			(subscriber.getAnnotation(EventBusSubscriber.class).bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(subscriber);
		// Posted last so that the subscribers registered above receive it.
		modBus.post(new FMLCommonSetupEvent());
	}

	public static void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			NeoForge.EVENT_BUS.post(new ServerTickEvent.Post());
	}

	/**
	 * args are health, food level, then name=value game rules; fewer than two args fails.
	 */
	public static Player night(String... args) {
		var world = new Level();
		// 18000 % 24000 is at least 12000, so Level.isDay is false while the player sleeps.
		world.dayTime = 18000;
		for (var rule : List.of(args).subList(2, args.length))
			world.gameRules.set(rule.split("=")[0], rule.split("=")[1]);
		var player = new Player();
		player.level = world;
		player.health = Float.parseFloat(args[0]);
		player.foodData.foodLevel = Integer.parseInt(args[1]);
		NeoForge.EVENT_BUS.post(new CanPlayerSleepEvent(player));
		player.sleeping = true;
		tick(100);
		// 24000 % 24000 is 0, so isDay is true for the single tick after waking.
		world.dayTime = 24000;
		player.sleeping = false;
		tick(1);
		return player;
	}

	public static void main(String[] args) {
		var player = night(args);
		System.out.println("health " + player.health + ", food " + player.foodData.foodLevel + ", saturation " + player.foodData.saturation + ", effects " + player.effects);
	}
}
