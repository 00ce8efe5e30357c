// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.Level;
import net.neoforged.neoforge.attachment.AttachmentType;

/**
 * No serialization
 */
public class Entity {
	public Level level;
	private final Map<AttachmentType<?>, Object> data = new HashMap<>();

	public Level level() { return level; }

	public <T> T getData(AttachmentType<T> type) {
		return (T) data.computeIfAbsent(type, t -> type.defaultValue().get());
	}

	/**
	 * Unlike NeoForge's setData, returns no previous value.
	 */
	public <T> void setData(AttachmentType<T> type, T value) { data.put(type, value); }
}
