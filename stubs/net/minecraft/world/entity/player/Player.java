// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class Player extends Entity {
	public Component lastMessage;
	public boolean lastOnActionBar;

	public Player(Level level) {
		super(level);
	}

	/**
	 * Only records the message, unlike Minecraft's.
	 */
	public void displayClientMessage(Component message, boolean actionBar) {
		lastMessage = message;
		lastOnActionBar = actionBar;
	}
}
