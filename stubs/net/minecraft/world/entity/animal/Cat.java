// Stand-in for Minecraft's Cat.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Cat extends Entity {
	public final GoalSelector goalSelector = new GoalSelector();
	private Player owner;

	public Cat(Level level) {
		super(level);
		// Registers only this goal, unlike Minecraft's Cat.
		goalSelector.addGoal(6, new FollowOwnerGoal(this));
	}

	public void tame(Player owner) {
		this.owner = owner;
	}

	public boolean isTame() {
		return owner != null;
	}

	public boolean isOwnedBy(Player player) {
		return owner == player;
	}
}
