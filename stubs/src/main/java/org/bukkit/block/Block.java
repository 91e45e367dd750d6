// Stand-in for Bukkit 1.12.2's Block (stubs/): a block that an explosion may destroy.
package org.bukkit.block;

public class Block {
}
