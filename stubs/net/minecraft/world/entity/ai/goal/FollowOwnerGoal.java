// Stand-in for Minecraft's FollowOwnerGoal.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.animal.Cat;

public class FollowOwnerGoal extends Goal {
	private final Cat cat;

	public FollowOwnerGoal(Cat cat) {
		this.cat = cat;
	}

	public boolean canUse() {
		return cat.isTame();
	}
}
