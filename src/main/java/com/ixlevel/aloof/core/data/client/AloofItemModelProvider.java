/*
 * Generates client item models for the mod's items. Only loofah seeds get one here: a basic flat
 * item model pointing at the item texture of the same name.
 */
package com.ixlevel.aloof.core.data.client;

import com.ixlevel.aloof.core.Aloof;
import com.ixlevel.aloof.core.registry.AloofItems;
import com.teamabnormals.blueprint.core.data.client.BlueprintItemModelProvider;

import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class AloofItemModelProvider extends BlueprintItemModelProvider {

    public AloofItemModelProvider(PackOutput output, ExistingFileHelper helper) {
        super(output, Aloof.MOD_ID, helper);
    }

    @Override
    protected void registerModels() {
        this.basicItem(AloofItems.LOOFAH_SEEDS.get());
    }
}
