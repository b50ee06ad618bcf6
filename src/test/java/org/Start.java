package org;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileTime;

import net.minecraft.server.Main;
import net.minecraft.server.dedicated.DedicatedServer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

/** The start as the tests use it: the mod loaded once, a fresh server per test, console lines in, printed lines out. */
final class Start {
    /**
     * Lives in the temporary game directory, so each test run begins with no config file.
     */
    static final Path CONFIG;

    static {
        Path game;
        try {
            // One temporary game directory for the whole run; the static block runs once, so the
            // mod loads only once.
            game = Files.createTempDirectory("radmod-game");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        CONFIG = game.resolve("config/radmod-common.toml");
        // Loaded before any server is built; servers come later, one per test.
        ModLoader.load(Dist.DEDICATED_SERVER, game, true);
    }

    static DedicatedServer server() {
        return new DedicatedServer(false);
    }

    static String run(DedicatedServer server, String... lines) {
        return capture(() -> {
            for (String line : lines) server.handleConsoleInput(line);
        });
    }

    /** The start itself, `net.minecraft.server.Main` with its arguments, fed the console lines. */
    static String main(String[] args, String... lines) {
        // Standard input is replaced and never restored; later reads get these lines.
        System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes(StandardCharsets.UTF_8)));
        return capture(() -> {
            try {
                Main.main(args);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
    }

    static void has(String out, String... parts) {
        for (String part : parts) assertTrue(out.contains(part), part);
    }

    /**
     * Runs the action with System.out captured, then echoes the text to the real stream so it
     * still appears in the test log.
     */
    static String capture(Runnable action) {
        PrintStream original = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
        try {
            action.run();
        } finally {
            // Restored in finally so a throwing action does not leave the output captured.
            System.setOut(original);
        }
        String text = out.toString(StandardCharsets.UTF_8);
        original.print(text);
        return text;
    }

    /** Writes the config file with the given TOML lines replacing their keys; the server reads it before its next console line. */
    static void config(String... assignments) {
        try {
            String toml = Files.readString(CONFIG);
            for (String assignment : assignments) {
                // Everything before the first '='; an assignment without one throws
                // StringIndexOutOfBoundsException.
                String key = assignment.substring(0, assignment.indexOf('=')).trim();
                // Only keys already in the file are replaced, so an absent key leaves it
                // unchanged. The key enters the pattern unescaped; \ and $ are escaped because
                // they are special in a replacement, and $1 keeps the indentation.
                toml = toml.replaceAll("(?m)^(\\s*)" + key + " = .*$", "$1" + assignment.replace("\\", "\\\\").replace("$", "\\$"));
            }
            Files.writeString(CONFIG, toml);
            // a later modification time than the last load, even within the file system's time granularity
            Files.setLastModifiedTime(CONFIG, FileTime.fromMillis(Files.getLastModifiedTime(CONFIG).toMillis() + 1000));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Back to the defaults: the file is written anew. */
    static void defaults() {
        try {
            // With the file gone, loadConfigs writes it anew with default values.
            Files.deleteIfExists(CONFIG);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        ModLoader.loadConfigs(true);
    }

    private Start() {}
}
