// Stand-in for NeoForge's PlayerInteractEvent.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;

public class PlayerInteractEvent {
	public static class EntityInteract extends Event implements ICancellableEvent {
		private final Player player;
		private final Entity target;

		/**
		 * Takes no hand, unlike NeoForge's constructor.
		 */
		public EntityInteract(Player player, Entity target) {
			this.player = player;
			this.target = target;
		}

		public Player getEntity() {
			return player;
		}

		public Entity getTarget() {
			return target;
		}
	}
}
