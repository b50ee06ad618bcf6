// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

public class PoseStack {
    private final Deque<String> poses = new ArrayDeque<>(List.of(""));

    public void m_85836_() { poses.push(poses.peek()); }
    public void m_85849_() { poses.pop(); }
    public String where() { return poses.peek(); }
    public void apply(String transform) {
        String pose = poses.pop();
        poses.push(pose.isEmpty() ? transform : pose + ", " + transform);
    }
}
