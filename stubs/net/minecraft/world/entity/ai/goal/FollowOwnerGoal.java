// Stand-in for Minecraft's FollowOwnerGoal.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.animal.Cat;

public class FollowOwnerGoal extends Goal {
	private final Cat cat;

	public FollowOwnerGoal(Cat cat) {
		this.cat = cat;
		setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
	}

	/**
	 * Checks only tameness; Minecraft's also checks sitting and owner distance.
	 */
	public boolean canUse() {
		return cat.isTame();
	}
}
