// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

public class Level implements LevelAccessor {
	public long dayTime;
	public final GameRules gameRules = new GameRules();

	/**
	 * Day means time below 12000 here; Minecraft checks sky darkness.
	 */
	public boolean isDay() { return dayTime % 24000 < 12000; }
	public boolean isClientSide() { return false; }
	public LevelData getLevelData() { return () -> gameRules; }
}
