// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

/**
 * Holds only booleans, unlike Minecraft's CompoundTag.
 */
public class CompoundTag {
	private final Map<String, Boolean> values = new HashMap<>();

	public boolean contains(String key) {
		return values.containsKey(key);
	}

	public void putBoolean(String key, boolean value) {
		values.put(key, value);
	}

	public Optional<Boolean> getBoolean(String key) {
		return Optional.ofNullable(values.get(key));
	}
}
