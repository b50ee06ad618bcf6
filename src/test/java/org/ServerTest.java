package org;

import net.minecraft.server.dedicated.DedicatedServer;
import net.minecraft.server.level.ServerLevel;

import org.junit.jupiter.api.AfterEach;

/** A fresh server for every test, stopped afterwards; the config goes back to its defaults. */
abstract class ServerTest {
    /**
     * JUnit makes a new instance for each test by default, so each test starts its own server.
     */
    final DedicatedServer server = Start.server();
    final ServerLevel level = server.m_129783_();

    String run(String... lines) {
        return Start.run(server, lines);
    }

    @AfterEach
    void stop() {
        server.stop();
        Start.defaults();
    }
}
