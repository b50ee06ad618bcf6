// Stand-in for Curios: not the real class; only what radmod uses.
package top.theillusivec4.curios.api.type.data;

public interface ISlotData {
    ISlotData addCosmetic(boolean addCosmetic);
}
