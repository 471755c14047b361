/*
 * Applies fall damage to players who land in water only one block deep. On each move event it
 * checks the destination block and the block below it. In an enabled world it turns the fall
 * distance into damage. The damage goes through the server player's damage method with the fall
 * damage source, all resolved by reflection in the constructor.
 */
package SolmeTro;

import java.lang.reflect.Method;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class LiquidWaterHandler implements Listener {

	private static Class<?> craftPlayer, entityPlayer, damageSource;
	private static Method getHandle, damageEntity;
	private static Object fallDamageSource;
	/**
	 * Takes the second dot-separated number of the version text before the first dash; it selects
	 * the water constant name below.
	 */
	private static int versionId = Integer.parseInt(Bukkit.getBukkitVersion().split("-")[0].replace(".", "#").split("#")[1]);
	
	public LiquidWaterHandler() {
		try {
			craftPlayer = Reflection.getCraftClass("entity.CraftPlayer");
			entityPlayer = Reflection.getNMSClass("EntityPlayer");
			damageSource = Reflection.getNMSClass("DamageSource");
			getHandle = craftPlayer.getDeclaredMethod("getHandle");
			damageEntity = entityPlayer.getDeclaredMethod("damageEntity", damageSource, float.class);
			fallDamageSource = Reflection.getField(damageSource.getDeclaredField("FALL")).get(null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@EventHandler
	public void waterDamage(PlayerMoveEvent e) {
		Player player = e.getPlayer();
		if(player.getGameMode() == GameMode.CREATIVE) {return;}
		Block block = e.getTo().getBlock();
		Material blockType = block.getType();
		// At 13 and above the LEGACY_ name is used; valueOf throws if that name is absent on the
		// running server.
		if(blockType == Material.valueOf(versionId >= 13 ? "LEGACY_STATIONARY_WATER" : "STATIONARY_WATER") || blockType == Material.WATER) {
			// only shallow water: the block below must not be water
			Material relativeBlockType = block.getRelative(BlockFace.DOWN).getType();
			if(relativeBlockType != Material.valueOf(versionId >= 13 ? "LEGACY_STATIONARY_WATER" : "STATIONARY_WATER") && relativeBlockType != Material.WATER) {
				if (Main.getInstance().getConfiguration().getEnabledWorlds().contains(player.getWorld().getName())) {
					float fallDistance = player.getFallDistance();
					// A fall distance of 10 gives 10 / 2 = 5 damage; below 3.4 nothing is applied.
					if (fallDistance >= 3.4) {
						float damage = (fallDistance / 2f);
						damageEntity(player, damage);
					}
				}
			}
		}
	}
	
	private void damageEntity(Player player, float damage) {
		try {
			Object handle = getHandle.invoke(player) ;
			damageEntity.invoke(handle, fallDamageSource, damage);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
