/*
 * Builds a client for the player name in args[0], plus separate mod and game event buses. It
 * registers CatStayHomeClient on the mod bus and CatTeleportControl on the game bus. It then fires
 * client setup, fetches the config screen factory, and has a tamed cat join a server-side level
 * before its crouching owner clicks it twice. Every println is a line that CatStayHomeTest
 * searches for.
 */
package com.evbelix.catstayhome;

import net.minecraft.client.Minecraft;
import net.minecraft.client.User;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.entity.animal.Cat;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

// Does the game's part: loads the mod, opens its config screen and plays with a cat.
public class Example {
	public static void main(String[] args) {
		// Created first so the instance already carries the user named args[0] when client setup
		// runs, which the test expects to log as "NAME >> Alex".
		new Minecraft(new User(args[0]));
		var modBus = BusBuilder.builder().build();
		var gameBus = BusBuilder.builder().build();
		var container = new ModContainer();
		new CatStayHome();
		new CatStayHomeClient(container);
		modBus.register(CatStayHomeClient.class);
		gameBus.register(CatTeleportControl.class);
		modBus.post(new FMLClientSetupEvent());
		// get() throws if the CatStayHomeClient constructor registered no factory under this
		// class.
		var factory = container.getCustomExtension(IConfigScreenFactory.class).get();
		System.out.println("Config screen: " + factory.createScreen(container, new Screen()).getClass().getSimpleName());

		var level = new Level(false);
		var owner = new Player(level);
		var cat = new Cat(level);
		cat.tame(owner);
		gameBus.post(new EntityJoinLevelEvent(cat));
		var data = cat.getPersistentData();
		System.out.println("Allow teleport: " + data.getBoolean(CatTeleportControl.TELEPORT_KEY).get());
		// Takes the first goal in insertion order, which on a fresh cat is the priority-6 follow
		// goal or the wrapper that replaced it.
		var goal = cat.goalSelector.getAvailableGoals().iterator().next();
		var follow = goal.getGoal();
		System.out.println("Goal " + goal.getPriority() + ": " + follow.getClass().getSimpleName() + " " + follow.getFlags());
		owner.crouching = true;
		// Two clicks show both toggles, and follow.canUse is read after each to show the gate
		// following the flag.
		for (int i = 0; i < 2; i++) {
			System.out.println("Click cancelled: " + gameBus.post(new PlayerInteractEvent.EntityInteract(owner, cat)).isCanceled()
					+ ", allow teleport " + data.getBoolean(CatTeleportControl.TELEPORT_KEY).get()
					+ (owner.lastOnActionBar ? ", action bar " : ", chat ") + owner.lastMessage.key() + ", follow may start " + follow.canUse());
		}
	}
}
