package net.minecraft.entity;

import java.util.UUID;

/**
 * Stand-in for Minecraft 1.8's `Entity`: a position, a yaw and an id.
 */
public abstract class Entity {
    public double posX;
    public double posY;
    public double posZ;
    public float rotationYaw;

    /**
     * Abstract here; Minecraft's Entity returns the UUID it stores for itself.
     */
    public abstract UUID getUniqueID();

    public double getDistanceSqToEntity(Entity other) {
        double dx = posX - other.posX;
        double dy = posY - other.posY;
        double dz = posZ - other.posZ;
        return dx * dx + dy * dy + dz * dz;
    }
}
