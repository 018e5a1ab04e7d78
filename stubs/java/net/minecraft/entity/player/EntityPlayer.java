package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.potion.PotionEffect;

/**
 * Stand-in for Minecraft 1.8's `EntityPlayer`: the profile's name and id, health, inventory and
 * active potion effects.
 */
public class EntityPlayer extends Entity {
    public InventoryPlayer inventory = new InventoryPlayer();
    private final GameProfile gameProfile;
    private final Map<String, PotionEffect> activePotions = new LinkedHashMap<>();
    private float health = 20.0F;

    public EntityPlayer(GameProfile gameProfile) {
        this.gameProfile = gameProfile;
    }

    @Override
    public UUID getUniqueID() {
        return gameProfile.getId();
    }

    public String getName() {
        return gameProfile.getName();
    }

    public float getHealth() {
        return health;
    }

    public void setHealth(float health) {
        this.health = health;
    }

    public void addPotionEffect(PotionEffect effect) {
        // A second effect with the same name replaces the first here; Minecraft keys effects by
        // potion id and combines a repeat into the existing one.
        activePotions.put(effect.getEffectName(), effect);
    }

    public Collection<PotionEffect> getActivePotionEffects() {
        return activePotions.values();
    }
}
