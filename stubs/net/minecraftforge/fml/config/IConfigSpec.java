// Stand-in for Forge 47: not the real class; only what radmod uses.
package net.minecraftforge.fml.config;

import com.electronwill.nightconfig.core.CommentedConfig;

public interface IConfigSpec<T extends IConfigSpec<T>> {
    int correct(CommentedConfig config);
    void acceptConfig(CommentedConfig config);
}
