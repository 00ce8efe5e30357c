/*
 * Heals a sleeping player at daytime and charges food for it. After a sleep check, the code waits
 * one queued step and confirms the entity is sleeping, then waits 100 more and checks for day. It
 * then restores full health or heals a random amount, depending on sleepRegenFull. The heal size
 * is stored in the player's synced HealthVariable, and when sleepRegenCost is on it also sets the
 * food taken.
 */
package net.lanmezo.procedures;

import javax.annotation.Nullable;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.CanPlayerSleepEvent;
import net.lanmezo.LanmezoMod;
import net.lanmezo.init.LanmezoModGameRules;
import net.lanmezo.network.LanmezoModVariables;

@EventBusSubscriber
public class SleepRegenProcedure {
	@SubscribeEvent
	public static void onPlayerInBed(CanPlayerSleepEvent event) {
		execute(event, event.getEntity().level(), event.getEntity());
	}

	/**
	 * Entry point for callers without an event; the shared method never reads the event.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		LanmezoMod.queueServerWork(1, () -> {
			// Sleep is read only after the first delay, so an entity that is not asleep by then
			// gets nothing.
			if (entity instanceof LivingEntity livingEntity ? livingEntity.isSleeping() : false) {
				// Once the sleep has gone on long enough to reach morning, heal the player
				LanmezoMod.queueServerWork(100, () -> {
					// A world that is not a Level counts as night, so neither branch runs for it.
					if ((world instanceof Level level ? level.isDay() : false) && (world.getLevelData().getGameRules().getBoolean(LanmezoModGameRules.SLEEP_REGEN_FULL))) {
						{
							LanmezoModVariables.PlayerVariables vars = entity.getData(LanmezoModVariables.PLAYER_VARIABLES);
							// Stores the missing health. For example, max 20 and health 14 give 6,
							// so the next step sets health to 20. A non-living entity gets -1
							// minus -1, which is 0.
							vars.HealthVariable = (entity instanceof LivingEntity livingEntity ? livingEntity.getMaxHealth() : -1)
									- (entity instanceof LivingEntity livingEntity ? livingEntity.getHealth() : -1);
							vars.syncPlayerVariables(entity);
						}
						if (entity instanceof LivingEntity livingEntity)
							livingEntity.setHealth((float) (livingEntity.getHealth() + entity.getData(LanmezoModVariables.PLAYER_VARIABLES).HealthVariable));
						if (world.getLevelData().getGameRules().getBoolean(LanmezoModGameRules.SLEEP_REGEN_COST)) {
							if (entity instanceof Player player)
								player.getFoodData().setSaturation(0);
							if (entity instanceof Player player)
								player.getFoodData().setFoodLevel((int) (player.getFoodData().getFoodLevel() - entity.getData(LanmezoModVariables.PLAYER_VARIABLES).HealthVariable / 2));
							if (entity instanceof LivingEntity livingEntity && !livingEntity.level().isClientSide())
								livingEntity.addEffect(new MobEffectInstance(MobEffects.HUNGER, 60, 1, true, false));
						}
					} else if (world instanceof Level level ? level.isDay() : false) {
						{
							LanmezoModVariables.PlayerVariables vars = entity.getData(LanmezoModVariables.PLAYER_VARIABLES);
							// Mth.nextInt includes both bounds, so the default limit of 3 picks 1,
							// 2 or 3.
							vars.HealthVariable = Mth.nextInt(RandomSource.create(), 1, world.getLevelData().getGameRules().getInt(LanmezoModGameRules.SLEEP_REGEN_LIMIT));
							vars.syncPlayerVariables(entity);
						}
						if (entity instanceof LivingEntity livingEntity)
							livingEntity.setHealth((float) (livingEntity.getHealth() + entity.getData(LanmezoModVariables.PLAYER_VARIABLES).HealthVariable * 2));
						if (world.getLevelData().getGameRules().getBoolean(LanmezoModGameRules.SLEEP_REGEN_COST)) {
							if (entity instanceof Player player)
								player.getFoodData().setSaturation(0);
							if (entity instanceof Player player)
								player.getFoodData().setFoodLevel((int) (player.getFoodData().getFoodLevel() - entity.getData(LanmezoModVariables.PLAYER_VARIABLES).HealthVariable));
							// Adds Hunger II for 60 ticks, ambient and without particles, on the
							// server only.
							if (entity instanceof LivingEntity livingEntity && !livingEntity.level().isClientSide())
								livingEntity.addEffect(new MobEffectInstance(MobEffects.HUNGER, 60, 1, true, false));
						}
					}
				});
			}
		});
	}
}
