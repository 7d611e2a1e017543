package com.evbelix.catstayhome;

import java.util.Locale;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.WrappedGoal;
import net.minecraft.world.entity.animal.Cat;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

/**
 * Event handler that makes tamed cats respect the "Allow
 * Teleport" toggle stored in each cat's persistent NBT.
 *
 * <h3>How it works</h3>
 * <ol>
 * <li>When a cat joins the world, {@code onEntityJoin} initialises a
 * boolean NBT flag ({@value TELEPORT_KEY}) if it is missing and replaces the
 * first teleport/follow-related goal in the cat's goal selector with a
 * {@link WrappedTeleportGoal} that gates it behind that flag.</li>
 * <li>A <strong>shift + right-click</strong> on one of the player's own tamed cats
 * flips the flag (server side only) and shows a brief action-bar toast so the
 * player knows the current state.</li>
 * </ol>
 */
@EventBusSubscriber(modid = "catstayhome")
public final class CatTeleportControl {

	// -----------------------------------------------------------------
	// NBT key
	// -----------------------------------------------------------------

	/**
	 * NBT key stored in the cat's persistent data for the allow-teleport toggle.
	 */
	public static final String TELEPORT_KEY = "CatControlAllowTeleport";

	// -----------------------------------------------------------------
	// 1. Goal injection — fires when an entity enters the level
	// -----------------------------------------------------------------

	@SubscribeEvent
	public static void onEntityJoin(EntityJoinLevelEvent event) {
		// This event fires on both logical sides, so the flag and the wrapper are set up on client
		// and server copies alike.
		if (!(event.getEntity() instanceof Cat cat))
			return;

		CompoundTag data = cat.getPersistentData();

		// Initialise the NBT flag for cats that don't have it yet.
		if (!data.contains(TELEPORT_KEY)) {
			// A missing flag defaults to allowed, so cats keep vanilla follow behaviour until
			// their owner toggles them.
			data.putBoolean(TELEPORT_KEY, true);
		}

		// Inject our wrapper goal so vanilla teleport goals are gated.
		injectTeleportWrapper(cat);
	}

	// -----------------------------------------------------------------
	// 2. Shift+Right-click — toggle allow-teleport for the owner's cat
	// -----------------------------------------------------------------

	@SubscribeEvent
	public static void onCatRightClick(PlayerInteractEvent.EntityInteract event) {
		if (!(event.getTarget() instanceof Cat cat))
			return;

		Player player = event.getEntity();
		// Plain right-clicks fall through untouched, so ordinary interactions like feeding or
		// sitting keep working.
		if (!player.isCrouching())
			return;
		// Only the owning player may flip the flag; untamed cats and other players' cats are
		// ignored.
		if (!cat.isTame() || !cat.isOwnedBy(player))
			return;

		// Only toggle on the server side.
		if (player.level().isClientSide())
			return;

		CompoundTag data = cat.getPersistentData();
		// An absent or unreadable flag reads as true, matching the default written on join.
		boolean current = data.getBoolean(TELEPORT_KEY).orElse(true);
		boolean newValue = !current;
		data.putBoolean(TELEPORT_KEY, newValue);

		// Brief action-bar toast for feedback.
		Component msg = Component.translatable(
				newValue
						? "message.catstayhome.teleport_enabled"
						: "message.catstayhome.teleport_disabled");
		// Passing true sends the text to the action bar instead of chat.
		player.displayClientMessage(msg, true);

		// Prevent the default interaction.
		event.setCanceled(true);
	}

	// -----------------------------------------------------------------
	// 3. Utility — inject a gating wrapper around vanilla teleport goals
	// -----------------------------------------------------------------

	/**
	 * Walks the cat's goal set, finds the first goal whose class name contains
	 * "teleport" or "followowner", or contains "follow" but not "leash", and
	 * wraps it in a {@link WrappedTeleportGoal} that checks the NBT flag
	 * before activating.
	 */
	private static void injectTeleportWrapper(Cat cat) {

		// The goal set is copied first because the loop removes and adds goals, and changing the
		// live set while iterating it would break the iteration.
		Object[] available = cat.goalSelector.getAvailableGoals().toArray();
		for (Object o : available) {
			if (!(o instanceof WrappedGoal wg))
				continue;
			Goal goal = wg.getGoal();
			String simpleName = goal.getClass().getSimpleName();
			// Locale.ROOT keeps the lower-casing independent of the system language.
			String lower = simpleName.toLowerCase(Locale.ROOT);
			if (lower.contains("teleport") || lower.contains("followowner")
					|| (lower.contains("follow") && !lower.contains("leash"))) {
				// The priority is read before removal so the wrapper takes the same place in goal
				// ordering.
				int priority = wg.getPriority();
				cat.goalSelector.removeGoal(goal);
				cat.goalSelector.addGoal(priority, new WrappedTeleportGoal(cat, goal));
				// Only wrap the first matching goal.
				break;
			}
		}
	}

}
