/*
 * Generates sprite source (atlas) definitions for the mod's namespace. gather registers no
 * sources, so this provider adds no atlas entries of its own and its output stays empty.
 */
package com.ixlevel.aloof.core.data.client;

import com.ixlevel.aloof.core.Aloof;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.common.data.SpriteSourceProvider;

public class AloofSpriteSourceProvider extends SpriteSourceProvider {

    public AloofSpriteSourceProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, ExistingFileHelper existingFileHelper) {
        super(output, lookupProvider, Aloof.MOD_ID, existingFileHelper);
    }

    @Override
    protected void gather() {

    }
}
