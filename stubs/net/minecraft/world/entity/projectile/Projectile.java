// Stand-in for Minecraft's projectile entity.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.level.Level;

/**
 * An interface here; Minecraft's Projectile is an abstract entity class.
 */
public interface Projectile {
    Level level();
}
