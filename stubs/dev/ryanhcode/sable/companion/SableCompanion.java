// Stand-in for Sable's API, over one sub-level.
package dev.ryanhcode.sable.companion;

import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class SableCompanion {
    public static final SableCompanion INSTANCE = new SableCompanion();
    public SubLevelAccess subLevel;

    public SubLevelAccess getContaining(Level level, Vec3 p) {
        if (subLevel == null) return null;
        Vec3 a = subLevel.plotMin(), b = subLevel.plotMax();
        return a.x <= p.x && p.x < b.x && a.y <= p.y && p.y < b.y && a.z <= p.z && p.z < b.z ? subLevel : null;
    }

    public Vec3 projectOutOfSubLevel(Level level, Vec3 p) {
        SubLevelAccess s = getContaining(level, p);
        return s == null ? p : new Vec3(p.x + s.offset().x, p.y + s.offset().y, p.z + s.offset().z);
    }
}
