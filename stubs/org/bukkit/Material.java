// Server stand-in
package org.bukkit;

public enum Material { AIR, WATER, LAVA, LEGACY_STATIONARY_WATER }
