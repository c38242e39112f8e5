/*
 * Holds string constants shared across the mod's code.
 */
package com.ixlevel.aloof.core.other;

public class AloofConstants {

    /**
     * Mod id given to ModLoadedCondition to gate the cutting-board recipe.
     */
    public static final String FARMERS_DELIGHT = "farmersdelight";
}
