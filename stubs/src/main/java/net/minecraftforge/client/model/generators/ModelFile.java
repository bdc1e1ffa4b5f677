// Stand-in for Forge 47 (ModelFile).
package net.minecraftforge.client.model.generators;

public class ModelFile {
}
