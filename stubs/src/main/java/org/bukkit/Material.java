// Stand-in for Bukkit 1.12.2's Material (stubs/): the materials Hub3 and its config name, with their legacy ids.
package org.bukkit;

public enum Material {
    /**
     * This stub lists only these materials, while Bukkit's enum has every block and item.
     */
    AIR(0), GRASS(2), RED_ROSE(38), CHEST(54), STAINED_GLASS_PANE(160), BOW(261), ARROW(262), DIAMOND_SWORD(276),
    LEATHER_HELMET(298), LEATHER_CHESTPLATE(299), LEATHER_LEGGINGS(300), LEATHER_BOOTS(301),
    CHAINMAIL_HELMET(302), CHAINMAIL_CHESTPLATE(303), CHAINMAIL_LEGGINGS(304), CHAINMAIL_BOOTS(305),
    IRON_HELMET(306), IRON_CHESTPLATE(307), IRON_LEGGINGS(308), IRON_BOOTS(309),
    DIAMOND_HELMET(310), DIAMOND_CHESTPLATE(311), DIAMOND_LEGGINGS(312), DIAMOND_BOOTS(313),
    GOLD_HELMET(314), GOLD_CHESTPLATE(315), GOLD_LEGGINGS(316), GOLD_BOOTS(317),
    LAVA_BUCKET(327), REDSTONE(331), SNOW_BALL(332), SLIME_BALL(341), COMPASS(345), POTION(373), BLAZE_POWDER(377),
    MAGMA_CREAM(378), EMERALD(388), NETHER_STAR(399), ENCHANTED_BOOK(403), RECORD_3(2258);

    private final int id;

    Material(int id) {
        this.id = id;
    }

    @Deprecated
    public static Material getMaterial(int id) {
        for (Material material : values()) {
            if (material.id == id) {
                return material;
            }
        }
        return null;
    }
}
