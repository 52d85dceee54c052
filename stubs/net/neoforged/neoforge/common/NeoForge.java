// Stand-in for NeoForge's game event bus; its main does the game's part.
package net.neoforged.neoforge.common;

import com.mibenix.projectilebouncer.SableProjectileBouncer;
import dev.ryanhcode.sable.companion.*;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.event.entity.ProjectileImpactEvent;

public class NeoForge {
    public static final IEventBus EVENT_BUS = BusBuilder.builder().build();

    /**
     * NeoForge has no such main: this one fires block hits at the plot corner until the arrow is
     * removed.
     */
    public static void main(String[] args) {
        new SableProjectileBouncer(BusBuilder.builder().build());
        SableCompanion.INSTANCE.subLevel = new SubLevelAccess(new Vec3(0, 0, 0), new Vec3(16, 16, 16), new Vec3(100, 64, 0));
        AbstractArrow arrow = new AbstractArrow(new Level(), new Vec3(100, 70, -1), new Vec3(0, 0, 3));
        while (!arrow.isRemoved()) {
            EVENT_BUS.post(new ProjectileImpactEvent(arrow, new HitResult(HitResult.Type.BLOCK, new Vec3(0, 0, 0))));
            System.out.println("Arrow speed: " + arrow.getDeltaMovement().length());
        }
    }
}
