/*
 * Runs Example once with stdout and stderr captured and checks its printed lines, then drives
 * CatTeleportControl directly through a private event bus using server-side stub levels, players
 * and cats. Each test instance gets a fresh bus, level, owner and cat, while the static played
 * text is filled once before any test and shared by all. The tests expect an owner's crouching
 * click to toggle the teleport flag and be cancelled, other clicks to pass through, and joining to
 * gate the first teleport goal while leaving the leash goal alone.
 */
package com.evbelix.catstayhome;

import static com.evbelix.catstayhome.CatTeleportControl.TELEPORT_KEY;
import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.animal.Cat;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

class CatStayHomeTest {
	/**
	 * Holds everything Example printed; the text tests only search it by substring.
	 */
	static String played;
	final IEventBus bus = BusBuilder.builder().build();
	final Level server = new Level(false);
	final Player owner = new Player(server);
	final Cat cat = new Cat(server);

	{
		// Registering the class, not an instance, hooks its static handlers; the instance
		// initializer repeats this for each test's fresh bus.
		bus.register(CatTeleportControl.class);
	}

	/**
	 * Records every lifecycle call in calls so a test can see which calls a gate passes on; canUse
	 * always says yes, so only the gate can refuse.
	 */
	static class TeleportGoal extends Goal {
		String calls = "";

		public boolean canUse() {
			// Each entry ends in a space except stop, so a full run reads "use use start tick
			// stop".
			calls += "use ";
			return true;
		}

		public void start() {
			calls += "start ";
		}

		public void tick() {
			calls += "tick ";
		}

		public void stop() {
			calls += "stop";
		}
	}

	/**
	 * Behaves exactly like TeleportGoal, so the join test's expectation that it stays unwrapped
	 * rests on its class alone.
	 */
	static class FollowLeashGoal extends TeleportGoal {
	}

	@BeforeAll
	static void play() {
		PrintStream out = System.out, err = System.err;
		ByteArrayOutputStream text = new ByteArrayOutputStream();
		System.setOut(new PrintStream(text));
		// System.out is already the capture stream here, so this must follow setOut for error
		// output to land in text too.
		System.setErr(System.out);
		Example.main(new String[] { "Alex" });
		// Both streams are restored before reading, so later test output is not captured.
		System.setOut(out);
		System.setErr(err);
		played = text.toString();
	}

	/**
	 * Sets crouching before posting; a true result means some handler cancelled the click, which
	 * the tests read as the mod taking it.
	 */
	boolean click(Player player, Cat cat, boolean crouching) {
		player.crouching = crouching;
		return bus.post(new PlayerInteractEvent.EntityInteract(player, cat)).isCanceled();
	}

	@Test
	void clientSetupLogsPlayerName() {
		assertTrue(played.contains("NAME >> Alex"));
	}

	@Test
	void configOpensConfigurationScreen() {
		assertTrue(played.contains("Config screen: ConfigurationScreen"));
	}

	@Test
	void joiningCatGetsFlagAndWrappedFollowGoal() {
		assertTrue(played.contains("Allow teleport: true\nGoal 6: WrappedTeleportGoal [MOVE, LOOK]"));
	}

	@Test
	void ownerShiftRightClickTogglesFlagAndGate() {
		// The first click turns the flag from true to false, and the second turns it back on.
		assertTrue(played.contains("true, allow teleport false, action bar message.catstayhome.teleport_disabled, follow may start false"));
		assertTrue(played.contains("true, allow teleport true, action bar message.catstayhome.teleport_enabled, follow may start true"));
	}

	@Test
	void otherClicksFallThrough() {
		cat.tame(owner);
		Player clientOwner = new Player(new Level(true));
		Cat clientCat = new Cat(clientOwner.level());
		clientCat.tame(clientOwner);
		// The four cases are: not crouching, an untamed cat, a player who is not the owner, and a
		// client-side level; with || any single cancelled click fails the assertion.
		assertFalse(click(owner, cat, false) || click(owner, new Cat(server), true) || click(new Player(server), cat, true)
				|| click(clientOwner, clientCat, true));
	}

	@Test
	void joinGatesFirstTeleportOrFollowGoalButNoLeashGoal() {
		TeleportGoal game = new TeleportGoal();
		// The flag is preset to false before the join, and the checks below expect the gate to
		// refuse while it stays false.
		cat.getPersistentData().putBoolean(TELEPORT_KEY, false);
		// Clears the follow goal that the Cat constructor adds, so only the three goals below are
		// present.
		cat.goalSelector.getAvailableGoals().clear();
		cat.goalSelector.addGoal(2, new FollowLeashGoal());
		cat.goalSelector.addGoal(3, game);
		cat.goalSelector.addGoal(4, new TeleportGoal());
		bus.post(new EntityJoinLevelEvent(cat));
		var goals = List.copyOf(cat.goalSelector.getAvailableGoals());
		// The set keeps insertion order, so the wrapped goal appearing last at priority 3 shows it
		// was removed and re-added.
		assertEquals(List.of("2FollowLeashGoal", "4TeleportGoal", "3WrappedTeleportGoal"),
				goals.stream().map(wrapped -> wrapped.getPriority() + wrapped.getGoal().getClass().getSimpleName()).toList());

		Goal gate = goals.get(2).getGoal();
		// An empty calls proves the gate refused without consulting the inner goal.
		assertFalse(gate.canUse() || gate.canContinueToUse() || !game.calls.isEmpty());
		cat.getPersistentData().putBoolean(TELEPORT_KEY, true);
		assertTrue(gate.canUse() && gate.canContinueToUse());
		gate.start();
		gate.tick();
		gate.stop();
		// The two "use" entries come from canUse and canContinueToUse; start, tick and stop pass
		// straight through.
		assertEquals("use use start tick stop", game.calls);
	}
}
