// Stand-in for Blueprint's CreativeModeTabContentsPopulator: keeps each edit and applies them when the host builds a tab.
package com.teamabnormals.blueprint.core.util.item;

import java.util.*;
import java.util.function.*;
import net.minecraft.world.item.*;

public class CreativeModeTabContentsPopulator {
    private record Edit(String tab, Predicate<ItemStack> after, List<Supplier<? extends ItemLike>> items) {}
    private static final List<Edit> EDITS = new ArrayList<>();
    private String tab;

    public static CreativeModeTabContentsPopulator mod(String modId) { return new CreativeModeTabContentsPopulator(); }
    public CreativeModeTabContentsPopulator tab(String tab) { this.tab = tab; return this; }
    @SafeVarargs
    public final CreativeModeTabContentsPopulator addItemsAfter(Predicate<ItemStack> after, Supplier<? extends ItemLike>... items) {
        EDITS.add(new Edit(tab, after, List.of(items)));
        return this;
    }
    public static List<Item> buildContents(String tab) {
        List<Item> contents = new ArrayList<>(CreativeModeTabs.vanillaContents(tab));
        for (Edit edit : EDITS) {
            for (int i = 0; edit.tab.equals(tab) && i < contents.size(); i++) {
                if (edit.after.test(new ItemStack(contents.get(i)))) {
                    contents.addAll(i + 1, edit.items.stream().map(item -> item.get().asItem()).toList());
                    break;
                }
            }
        }
        return contents;
    }
}
