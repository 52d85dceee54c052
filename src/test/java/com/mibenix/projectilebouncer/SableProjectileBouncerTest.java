/*
 * Posts block-impact events for a stubbed arrow against one stubbed sub-level, and checks that the
 * arrow is reflected and slowed on each contact and then removed.
 */
package com.mibenix.projectilebouncer;

import static org.junit.Assert.*;

import dev.ryanhcode.sable.companion.*;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.ProjectileImpactEvent;
import org.junit.Test;

public class SableProjectileBouncerTest {
    @Test
    public void arrowBouncesOffSubLevelUntilRemoved() {
        new SableProjectileBouncer(BusBuilder.builder().build());
        // The plot spans 0 to 9 on each axis with the max exclusive, so a hit at x 20 lies outside
        // it and a hit at x 1 lies inside.
        SableCompanion.INSTANCE.subLevel = new SubLevelAccess(new Vec3(0, 0, 0), new Vec3(9, 9, 9), new Vec3(10, 0, 0));
        AbstractArrow arrow = new AbstractArrow(new Level(), new Vec3(2, 1, 1), new Vec3(3, 0, 0));
        assertFalse(hit(arrow, 20));
        // Removal is checked before each contact, so the arrow must survive the first eight and be
        // gone only after the ninth.
        for (int contact = 1; contact <= 9; contact++) {
            assertFalse(arrow.isRemoved());
            assertTrue(hit(arrow, 1));
            assertEquals(13, arrow.position().x, 1e-5);
        }
        assertTrue(arrow.isRemoved());
        // Each contact reverses x speed and scales it by 0.8, so nine contacts give 3 times
        // (-0.8)^9, about -0.403.
        assertEquals(3 * Math.pow(-0.8, 9), arrow.getDeltaMovement().x, 1e-5);
    }

    private static boolean hit(AbstractArrow arrow, double x) {
        return NeoForge.EVENT_BUS.post(new ProjectileImpactEvent(arrow, new HitResult(HitResult.Type.BLOCK, new Vec3(x, 1, 1)))).isCanceled();
    }
}
