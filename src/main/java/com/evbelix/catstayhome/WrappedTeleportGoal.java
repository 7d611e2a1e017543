/*
 * Runs a wrapped goal only while the cat's persistent allow-teleport flag is true; start, stop and
 * tick delegate unchanged.
 */
package com.evbelix.catstayhome;

import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.animal.Cat;

/**
 * Gate wrapper for vanilla follow-owner teleport goal.
 */
public class WrappedTeleportGoal extends Goal {
	private final Cat cat;
	private final Goal vanillaTeleportGoal;

	public WrappedTeleportGoal(Cat cat, Goal vanillaTeleportGoal) {
		this.cat = cat;
		this.vanillaTeleportGoal = vanillaTeleportGoal;
		// Copying flags makes the goal selector lock the same controls as the wrapped goal.
		this.setFlags(vanillaTeleportGoal.getFlags());
	}

	private boolean allowTeleport() {
		// A missing key reads as true.
		return cat.getPersistentData().getBoolean(CatTeleportControl.TELEPORT_KEY).orElse(true);
	}

	@Override
	public boolean canUse() {
		if (!allowTeleport())
			return false;
		return vanillaTeleportGoal.canUse();
	}

	@Override
	public boolean canContinueToUse() {
		// Lets a running goal stop once the flag is switched off.
		if (!allowTeleport())
			return false;
		return vanillaTeleportGoal.canContinueToUse();
	}

	@Override
	public void start() {
		vanillaTeleportGoal.start();
	}

	@Override
	public void stop() {
		vanillaTeleportGoal.stop();
	}

	@Override
	public void tick() {
		vanillaTeleportGoal.tick();
	}
}
