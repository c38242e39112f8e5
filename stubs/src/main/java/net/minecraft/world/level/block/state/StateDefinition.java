// Stand-in for Minecraft's StateDefinition: a block's properties and its first state.
package net.minecraft.world.level.block.state;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {
    public final List<Property<?>> properties;
    private final Supplier<S> any;

    public StateDefinition(List<Property<?>> properties, Supplier<S> any) { this.properties = properties; this.any = any; }
    public S any() { return any.get(); }

    public static class Builder<O, S> {
        public final List<Property<?>> properties = new ArrayList<>();

        /**
         * This stub adds duplicates without checks, where Minecraft's Builder throws on a repeated
         * property name.
         */
        public Builder<O, S> add(Property<?>... added) { properties.addAll(List.of(added)); return this; }
    }
}
