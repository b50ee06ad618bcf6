/*
 * Builds the block loot tables for the mod's blocks. The generator method hands the two plain
 * blocks to m_245724_ and registers a custom two-pool table for the mushroom block, built from its
 * MUSHROOMS and BONUS_DROP state properties. createCopperLikeOreDrops is a separate helper for
 * ore-style drops with a random count. getKnownBlocks supplies every block registered in
 * ModBlocks.BLOCKS as the set this provider covers.
 */
package org.melvenix.loot;

import java.util.List;
import java.util.Set;

import net.minecraft.advancements.critereon.StatePropertiesPredicate;
import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.ApplyBonusCount;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemBlockStatePropertyCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;
import net.minecraftforge.registries.RegistryObject;

import org.zaldetec.MetroMushroomBlock;
import org.dalnozo.ModBlocks;

public class ModBlockLootTables extends BlockLootSubProvider {
	/**
	 * Chance, one in four, that the bonus pool adds an extra mushroom once its state conditions
	 * hold.
	 */
	private static final float BONUS_MUSHROOM_DROP_CHANCE = 0.25f;

	public ModBlockLootTables() {
		super(Set.of(), FeatureFlags.f_244280_.m_247355_());
	}

	//defines what each block drops
	@Override
	protected void m_245660_() {
		m_245724_(ModBlocks.RADIOACTIVE_BLOCK.get());
		m_245724_(ModBlocks.DECON_BLOCK.get());

		Block mushroom = ModBlocks.METRO_MUSHROOM_BLOCK.get();
		// The mushroom block gets the custom table built below instead of the simple one used for
		// the other two blocks.
		m_247577_(mushroom, createMushroomDrops(mushroom));
	}

	/**
	 * Pool one holds a single mushroom entry with eight count functions; function n sets the count
	 * to n only when MUSHROOMS equals n, so MUSHROOMS of 4 drops 4. At MUSHROOMS 1, none of them
	 * apply and the entry keeps its default count of one. Pool two adds one more mushroom only
	 * when BONUS_DROP is true, MUSHROOMS is 1 and the 0.25 chance passes. Example: a
	 * single-mushroom bonus block drops 1, or 2 one time in four.
	 */
	private LootTable.Builder createMushroomDrops(Block mushroom) {
		return LootTable.m_79147_()
				.m_79161_(
						LootPool.m_79043_()
								.m_165133_(ConstantValue.m_165692_(1.0F))
								.m_79076_(
										m_246108_(
												mushroom,
												LootItem.m_79579_(mushroom).m_230984_(
														List.of(2, 3, 4, 5, 6, 7, 8, 9),
														count -> SetItemCountFunction.m_165412_(ConstantValue.m_165692_(count))
																.m_79080_(
																		LootItemBlockStatePropertyCondition.m_81769_(mushroom)
																				.m_81784_(
																						StatePropertiesPredicate.Builder.m_67693_()
																								.m_67694_(MetroMushroomBlock.MUSHROOMS, count)
																				)
																)
												)
										)
								)
				)
				.m_79161_(
						LootPool.m_79043_()
								.m_165133_(ConstantValue.m_165692_(1.0F))
								.m_79080_(
										LootItemBlockStatePropertyCondition.m_81769_(mushroom)
												.m_81784_(
														StatePropertiesPredicate.Builder.m_67693_()
																.m_67703_(MetroMushroomBlock.BONUS_DROP, true)
																.m_67694_(MetroMushroomBlock.MUSHROOMS, 1)
												)
								)
								.m_79080_(LootItemRandomChanceCondition.m_81927_(BONUS_MUSHROOM_DROP_CHANCE))
								.m_79076_(m_246108_(mushroom, LootItem.m_79579_(mushroom)))
				);
	}

	/**
	 * Wraps an oreItem entry whose count is drawn uniformly from 2.0 to 5.0 and then passed
	 * through ApplyBonusCount keyed to Enchantments.f_44987_, all inside m_247502_ with the ore
	 * block.
	 */
	protected LootTable.Builder createCopperLikeOreDrops(Block oreBlock, Item oreItem) {
		return m_247502_(
				oreBlock,
				m_246108_(
						oreBlock,
						LootItem.m_79579_(oreItem)
								.m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(2.0F, 5.0F)))
								.m_79078_(ApplyBonusCount.m_79915_(Enchantments.f_44987_))
				)
		);
	}

	@Override
	protected Iterable<Block> getKnownBlocks() {
		// The stream is created once, when this method runs, and the returned Iterable only hands
		// out that stream's iterator, so each result can be iterated a single time; call the
		// method again for a second pass.
		return ModBlocks.BLOCKS.getEntries().stream().map(RegistryObject::get)::iterator;
	}
}
