/*
 * Declares a per-entity attachment whose default is a new PlayerVariables; syncPlayerVariables
 * stores this instance back on the given entity.
 */
package net.lanmezo.network;

import net.minecraft.world.entity.Entity;
import net.neoforged.neoforge.attachment.AttachmentType;

public class LanmezoModVariables {
	public static final AttachmentType<PlayerVariables> PLAYER_VARIABLES = AttachmentType.builder(PlayerVariables::new).build();

	public static class PlayerVariables {
		public double HealthVariable;

		public void syncPlayerVariables(Entity entity) {
			entity.setData(PLAYER_VARIABLES, this);
		}
	}
}
