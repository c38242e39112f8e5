// Stand-in for NeoForge's ConfiguredModel: the model a block state variant shows.
package net.neoforged.neoforge.client.model.generators;

public class ConfiguredModel {
    public final ModelFile model;

    public ConfiguredModel(ModelFile model) { this.model = model; }
    public static Builder<?> builder() { return new Builder<>(); }

    public static class Builder<T> {
        private ModelFile model;

        public Builder<T> modelFile(ModelFile model) { this.model = model; return this; }
        public ConfiguredModel[] build() { return new ConfiguredModel[]{new ConfiguredModel(model)}; }
    }
}
