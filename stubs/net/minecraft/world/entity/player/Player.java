// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;

public class Player extends LivingEntity {
	public final FoodData foodData = new FoodData();

	public FoodData getFoodData() { return foodData; }

	/**
	 * Nested here; Minecraft's FoodData is in net.minecraft.world.food.
	 */
	public static class FoodData {
		public int foodLevel = 20;
		public float saturation = 5;

		public int getFoodLevel() { return foodLevel; }
		public void setFoodLevel(int foodLevel) { this.foodLevel = foodLevel; }
		public void setSaturation(float saturation) { this.saturation = saturation; }
	}
}
