// Stand-in for Minecraft's world.
package net.minecraft.world.level;

/**
 * Instantiable here; Minecraft's Level is abstract.
 */
public class Level {
}
