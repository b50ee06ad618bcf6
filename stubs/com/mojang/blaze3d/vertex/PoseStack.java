// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package com.mojang.blaze3d.vertex;

import java.util.LinkedList;

public class PoseStack {
    private final LinkedList<String> saved = new LinkedList<>();
    private String pose = "";
    public void m_85836_() { saved.push(pose); }
    public void m_85849_() { pose = saved.pop(); }
    public void apply(String transform) { pose += (pose.isEmpty() ? "" : ", ") + transform; }
    @Override public String toString() { return pose; }
}
