/*
 * Burns players standing in lava in enabled worlds by polling rather than handling events. The
 * constructor resolves server-internal classes and methods by reflection into static fields. It
 * then starts a repeating task. For each online player in an enabled world, the task asks the
 * server world whether the player's shrunken bounding box holds lava, and if so calls the entity's
 * lava-burn method. Reflection finishes inside the constructor before the task is scheduled, so
 * the task never runs before the fields are filled.
 */
package SolmeTro;

import java.lang.reflect.Method;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.scheduler.BukkitRunnable;

public class LiquidLavaHandler implements Listener {
	
	private static Class<?> craftPlayer, entity, craftWorld, world, axisAlignedBB, material;
	private static Method getHandle, getWorldHandle, containsMaterial, getBoundingBox, grow, burnFromLava;
	private static Object lavaMaterial;
	
	public LiquidLavaHandler(){
		try {
			craftPlayer = Reflection.getCraftClass("entity.CraftPlayer");
			entity = Reflection.getNMSClass("Entity");
			craftWorld = Reflection.getCraftClass("CraftWorld");
			world = Reflection.getNMSClass("World");
			axisAlignedBB = Reflection.getNMSClass("AxisAlignedBB");
			material = Reflection.getNMSClass("Material");
			getHandle = craftPlayer.getDeclaredMethod("getHandle"); // getHandle = CraftPlayer->EntityPlayer
			getWorldHandle = craftWorld.getDeclaredMethod("getHandle"); // getHandle = CraftWorld->NMSWorld
			containsMaterial = world.getDeclaredMethod("a", axisAlignedBB, material);
			getBoundingBox = entity.getDeclaredMethod("getBoundingBox"); // getBoundingBox = EntityPlayer->AABB
			grow = axisAlignedBB.getDeclaredMethod("grow", double.class, double.class, double.class); // grow = resize AABB
			burnFromLava = entity.getDeclaredMethod("burnFromLava");
			burnFromLava.setAccessible(true);
			// LAVA is a static field, so get(null) reads it without an instance.
			lavaMaterial = Reflection.getField(material.getDeclaredField("LAVA")).get(null);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		new BukkitRunnable() {
			
			@Override
			public void run() {
				for (Player player : Bukkit.getOnlinePlayers()) {
					if (Main.getInstance().getConfiguration().getEnabledWorlds().contains(player.getWorld().getName())) {
						if (isLavaNearby(player)) {
							damagePlayer(player);
						}
					}
				}
			}
		}.runTaskTimer(Main.getInstance(), 10, 10);
	}
	
	private boolean isLavaNearby(Player player) {
		try {
			// If reflection failed in the constructor, these fields are null. The resulting
			// exception is caught below, and the player counts as not in lava.
			Object nmsWorld = getWorldHandle.invoke(player.getWorld());
			Object handle = getHandle.invoke(player);
			Object boundingBox = getBoundingBox.invoke(handle);
			// shrink the player's bounding box before checking it for lava
			boundingBox = grow.invoke(boundingBox, -0.10000000149011612, -0.4000000059604645, -0.10000000149011612);
			return (boolean) containsMaterial.invoke(nmsWorld, boundingBox, lavaMaterial);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}
	
	private void damagePlayer(Player player) {
		try {
			Object handle = getHandle.invoke(player);
			burnFromLava.invoke(handle);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
}
