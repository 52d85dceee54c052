// Stand-in for a Sable sub-level: plot box (max exclusive) and world offset.
package dev.ryanhcode.sable.companion;

import net.minecraft.world.phys.Vec3;

public record SubLevelAccess(Vec3 plotMin, Vec3 plotMax, Vec3 offset) {
}
