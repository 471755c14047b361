// Server stand-in
package net.minecraft.server.v1_16_R3;

public class EntityPlayer extends Entity {
	/**
	 * Subtracts the damage with no checks, unlike the server, which first skips sources the player
	 * is invulnerable to.
	 */
	public void damageEntity(DamageSource source, float damage) { health -= damage; }
}

enum DamageSource { FALL }
