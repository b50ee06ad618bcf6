// Stand-in for Curios: not the real class; only what radmod uses.
package top.theillusivec4.curios.api.type.data;

import net.minecraft.world.entity.EntityType;

public interface IEntitiesData {
    IEntitiesData addPlayer();
    IEntitiesData addEntities(EntityType<?>... entityTypes);
    IEntitiesData addSlots(String... slots);
}
