// Stand-in for Minecraft's arrow entity.
package net.minecraft.world.entity.projectile;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class AbstractArrow implements Projectile {
    private final Level level;
    private final CompoundTag data = new CompoundTag();
    private Vec3 position, deltaMovement;
    private boolean removed;
    public boolean hasImpulse;

    public AbstractArrow(Level level, Vec3 position, Vec3 deltaMovement) {
        this.level = level;
        this.position = position;
        this.deltaMovement = deltaMovement;
    }

    public Level level() { return level; }
    public CompoundTag getPersistentData() { return data; }
    public Vec3 position() { return position; }
    /**
     * Only stores the position, while Minecraft's setPos also moves the entity's bounding box.
     */
    public void setPos(Vec3 position) { this.position = position; }
    public Vec3 getDeltaMovement() { return deltaMovement; }
    public void setDeltaMovement(Vec3 deltaMovement) { this.deltaMovement = deltaMovement; }
    public void kill() { removed = true; }
    public boolean isRemoved() { return removed; }
}
