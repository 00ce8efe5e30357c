// Stand-in for Minecraft's GameRules.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

public class GameRules {
	private static final Map<String, Object> DEFAULTS = new HashMap<>();
	private final Map<String, Object> values = new HashMap<>();

	public enum Category { PLAYER }
	public record Key<T>(String name) {}
	public record Type<T>(Object defaultValue) {}

	public static class BooleanValue {
		public static Type<BooleanValue> create(boolean value) { return new Type<>(value); }
	}

	public static class IntegerValue {
		public static Type<IntegerValue> create(int value) { return new Type<>(value); }
	}

	/**
	 * A repeated name just overwrites its default here; Minecraft throws on a duplicate rule.
	 */
	public static <T> Key<T> register(String name, Category category, Type<T> type) {
		DEFAULTS.put(name, type.defaultValue());
		return new Key<>(name);
	}

	private Object get(Key<?> key) {
		return values.getOrDefault(key.name(), DEFAULTS.get(key.name()));
	}

	public boolean getBoolean(Key<BooleanValue> key) { return (Boolean) get(key); }
	public int getInt(Key<IntegerValue> key) { return (Integer) get(key); }

	public void set(String name, String text) {
		values.put(name, DEFAULTS.get(name) instanceof Boolean ? Boolean.valueOf(text) : Integer.valueOf(text));
	}
}
