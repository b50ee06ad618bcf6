package org;

import net.minecraft.server.dedicated.DedicatedServer;
import net.minecraft.server.level.ServerLevel;

import org.junit.jupiter.api.AfterEach;

/** A fresh server for every test, stopped afterwards; the config goes back to its defaults. */
abstract class ServerTest {
    final DedicatedServer server = Start.server();
    final ServerLevel level = server.m_129783_();

    String run(String... lines) {
        return Start.run(server, lines);
    }

    /** The number a command printed last, e.g. the reading of `radiation check`. */
    static double number(String out, String before) {
        String tail = out.substring(out.lastIndexOf(before) + before.length()).trim();
        return Double.parseDouble(tail.split(" ")[0]);
    }

    @AfterEach
    void stop() {
        server.stop();
        Start.defaults();
    }
}
