// Server stand-in
package org.bukkit.craftbukkit.v1_16_R3.entity;

import net.minecraft.server.v1_16_R3.EntityPlayer;
import org.bukkit.*;
import org.bukkit.entity.Player;

public class CraftPlayer extends EntityPlayer implements Player {
	public World world;
	private GameMode gameMode = GameMode.SURVIVAL;

	/**
	 * Is its own handle here, unlike CraftBukkit's wrapper.
	 */
	public EntityPlayer getHandle() { return this; }
	public World getWorld() { return world; }
	public GameMode getGameMode() { return gameMode; }
	public void setGameMode(GameMode gameMode) { this.gameMode = gameMode; }
	public float getFallDistance() { return fallDistance; }
}
