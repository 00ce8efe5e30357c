/*
 * Checks sleep regeneration in two ways: through SleepExample.night under different game rules,
 * and through direct execute calls on a hand-built world and player. Both compare a space-joined
 * state string.
 */
package net.lanmezo;

import static net.lanmezo.init.LanmezoModGameRules.*;
import static net.lanmezo.procedures.SleepRegenProcedure.execute;
import static org.junit.Assert.*;

import net.lanmezo.network.LanmezoModVariables;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import org.junit.Test;

public class SleepRegenTest {
	static String state(Player player) {
		// Order is health, food level, saturation, effect list, then HealthVariable; getData
		// creates the variables on first read.
		return player.health + " " + player.foodData.foodLevel + " " + player.foodData.saturation + " " + player.effects + " " + player.getData(LanmezoModVariables.PLAYER_VARIABLES).HealthVariable;
	}

	@Test
	public void nightHealsByTheRules() {
		assertEquals("12.0 19 0.0 [MobEffectInstance[effect=HUNGER, duration=60, amplifier=1, ambient=true, visible=false]] 1.0", state(SleepExample.night("10", "20", "sleepRegenLimit=1")));
		assertTrue(state(SleepExample.night("7", "20", "sleepRegenFull=true")).startsWith("20.0 13 0.0 [M"));
		assertEquals("20.0 20 5.0 [] 13.0", state(SleepExample.night("7", "20", "sleepRegenFull=true", "sleepRegenCost=false")));
		var rules = new Level().gameRules;
		// A fresh Level holds only registered defaults: cost and bed safety on, full heal off,
		// limit 3.
		assertTrue(rules.getBoolean(SLEEP_REGEN_COST) && rules.getBoolean(BED_SAFETY) && !rules.getBoolean(SLEEP_REGEN_FULL));
		assertEquals(3, rules.getInt(SLEEP_REGEN_LIMIT));
	}

	@Test
	public void executeHealsOnlyASleeperByDay() {
		var world = new Level();
		var player = new Player();
		player.level = world;
		execute(world, null);
		execute(world, player);
		// First use of SleepExample runs its static setup, which registers the tick handler; any
		// work queued by the calls above waits in the static queue until then.
		SleepExample.tick(101);
		world.dayTime = 18000;
		player.sleeping = true;
		execute(world, player);
		SleepExample.tick(101);
		// Still the stub defaults, so the null entity, the awake player and the night sleeper got
		// no healing.
		assertEquals("20.0 20 5.0 [] 0.0", state(player));
		world.dayTime = 0;
		player.health = 10;
		execute(world, player);
		SleepExample.tick(101);
		assertTrue(player.health > 10);
	}
}
