// Stand-in for Forge 47: not the real class; only what radmod uses.
package net.minecraftforge.common.data;

public class ExistingFileHelper {
}
