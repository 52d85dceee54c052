// Stand-in for Minecraft's data tag.
package net.minecraft.nbt;

public class CompoundTag {
    /**
     * Holds only int values, unlike Minecraft's CompoundTag, which stores tags of many types.
     */
    private final java.util.Map<String, Integer> ints = new java.util.HashMap<>();

    public int getInt(String key) { return ints.getOrDefault(key, 0); }
    public void putInt(String key, int value) { ints.put(key, value); }
}
