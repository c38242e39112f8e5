// Stand-in for NeoForge's ExistingFileHelper: handed to providers, never asked.
package net.neoforged.neoforge.common.data;

public class ExistingFileHelper {
}
