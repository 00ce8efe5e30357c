// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.effect.MobEffectInstance;

public class LivingEntity extends Entity {
	public boolean sleeping;
	public float health = 20;
	public final List<MobEffectInstance> effects = new ArrayList<>();

	public boolean isSleeping() { return sleeping; }
	/**
	 * Always 20 in this stub, unlike Minecraft, which reads the max-health attribute.
	 */
	public float getMaxHealth() { return 20; }
	public float getHealth() { return health; }

	public void setHealth(float health) {
		this.health = Math.max(0, Math.min(health, getMaxHealth()));
	}

	public boolean addEffect(MobEffectInstance effect) { return effects.add(effect); }
}
