// Stand-in for Curios: not the real class; only what radmod uses.
package top.theillusivec4.curios.api.type.capability;

import java.util.Optional;

import net.minecraft.world.item.Item;

import top.theillusivec4.curios.api.SlotResult;
import top.theillusivec4.curios.api.type.inventory.ICurioStacksHandler;

public interface ICuriosItemHandler {
    Optional<SlotResult> findFirstCurio(Item item);
    Optional<ICurioStacksHandler> getStacksHandler(String identifier);
}
