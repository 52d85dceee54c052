package com.mibenix.projectilebouncer;

import com.mojang.logging.LogUtils;

import dev.ryanhcode.sable.companion.SableCompanion;
import dev.ryanhcode.sable.companion.SubLevelAccess;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.ProjectileImpactEvent;

import org.slf4j.Logger;

@Mod(SableProjectileBouncer.MODID)
public class SableProjectileBouncer {
    // Define mod id in a common place for everything to reference
    public static final String MODID = "sableprojectilebouncer";
    // Directly reference a slf4j logger
    public static final Logger LOGGER = LogUtils.getLogger();

    public SableProjectileBouncer(IEventBus modEventBus) {
        IEventBus eventBus = NeoForge.EVENT_BUS;
        // Only the game event bus is used; the mod bus parameter is ignored.
        eventBus.register(this);
    }

    @SubscribeEvent
    public void onProjectileHitBlock(ProjectileImpactEvent event) {
        if (event.getProjectile() instanceof AbstractArrow arrow) {
            if (event.getRayTraceResult().getType() == HitResult.Type.BLOCK) {

                Level level = event.getProjectile().level();

                SubLevelAccess subLevel = SableCompanion.INSTANCE.getContaining(level, event.getRayTraceResult().getLocation());

                if (subLevel != null) {

                    // Cancelling stops vanilla impact handling, so the arrow neither sticks in the
                    // block nor deals its hit.
                    event.setCanceled(true);

                    // mid-flight bounce
                    CompoundTag data = arrow.getPersistentData();
                    // A missing tag reads as 0, so the first contact stores 1; the count persists
                    // with the entity across ticks.
                    int contactCount = data.getInt("SableContacts") + 1;
                    data.putInt("SableContacts", contactCount);

                    // project out of sublevel
                    Vec3 projectedPos = SableCompanion.INSTANCE.projectOutOfSubLevel(level, arrow.position());

                    // multiply difference vector from projectile to projected position by 1.1
                    Vec3 offset = new Vec3(projectedPos.x - arrow.position().x, projectedPos.y - arrow.position().y, projectedPos.z - arrow.position().z);
                    // The offset is projected position minus position, so adding it moves the
                    // arrow just past the projected point; e.g. position 10, projected 12 gives
                    // offset 2 and new position 10 + 2 × 1.1 = 12.2.
                    Vec3 newPos = new Vec3(arrow.position().x + offset.x * 1.1f, arrow.position().y + offset.y * 1.1f, arrow.position().z + offset.z * 1.1f);
                    arrow.setPos(newPos);

                    // invert and dampen delta vector
                    Vec3 movement = new Vec3(arrow.getDeltaMovement().x * -0.8f, arrow.getDeltaMovement().y * -0.8f, arrow.getDeltaMovement().z * -0.8f);
                    // Every component is reversed and scaled by 0.8, so speed drops 20% per bounce
                    // regardless of surface angle.
                    arrow.setDeltaMovement(movement);
                    // Flags the changed velocity so it is sent to clients.
                    arrow.hasImpulse = true;

                    LOGGER.info("Projectile bounced off sublevel");

                    // stop after too many bounces or once it has slowed down enough
                    if (contactCount >= 9 || arrow.getDeltaMovement().length() <= 0.24) {
                        arrow.kill();
                        LOGGER.info("Killed projectile bouncing on sublevel");
                    }
                }
            }
        }
    }
}
