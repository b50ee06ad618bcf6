/*
 * Starts the server and counts the entries the mod put into each registry under its namespace. It
 * also checks the creative tab's title and item count, and the composting chance of the mushroom
 * block.
 */
package org;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.block.ComposterBlock;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegistryManager;

import org.dalnozo.ModItems;
import org.junit.jupiter.api.Test;

class LoadTest {
    private static long ours(IForgeRegistry<?> registry) {
        // Only ids in the mod's namespace are counted.
        return registry.getKeys().stream().filter(id -> id.m_135827_().equals(RadMod.MODID)).count();
    }

    @Test
    void loadingFillsTheRegistriesTheTabAndTheCompostables() {
        Start.server();
        assertEquals(22, ours(ForgeRegistries.ITEMS));
        assertEquals(4, ours(ForgeRegistries.BLOCKS));
        assertEquals(2, ours(ForgeRegistries.FLUIDS));
        assertEquals(2, ours(ForgeRegistries.MOB_EFFECTS));
        assertEquals(1, ours(ForgeRegistries.FEATURES));
        assertEquals(1, ours(RegistryManager.ACTIVE.getRegistry(ForgeRegistries.Keys.FLUID_TYPES)));
        // Takes the first creative tab in the registry, which is expected to be the mod's own.
        CreativeModeTab tab = RegistryManager.ACTIVE.getRegistry(Registries.f_279569_).getValues().iterator().next();
        assertEquals("Radiation", tab.m_40786_().getString());
        assertEquals(22, tab.buildContents().size());
        assertEquals(0.5f, ComposterBlock.f_51914_.get(ModItems.METRO_MUSHROOM_BLOCK.get()));
    }
}
