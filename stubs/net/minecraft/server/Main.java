// Stand-in for Minecraft 1.20.1: not the real class; only what radmod uses.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

import net.minecraft.server.dedicated.DedicatedServer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.data.loading.DatagenModLoader;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.loading.MixinLauncher;

// The start: no argument = dedicated server, "client" = also the client side and `render NAME`,
// "data [DIR]" = data generation. The server reads console lines from standard input.
public class Main {
    public static void main(String[] args) throws IOException {
        if (MixinLauncher.relaunch("net.minecraft.server.Main", args)) return;
        String mode = args.length > 0 ? args[0] : "";
        if (mode.equals("data")) {
            ModLoader.load(Dist.CLIENT, Path.of(""), false);
            DatagenModLoader.begin(Path.of(args.length > 1 ? args[1] : "src/generated/resources"));
            return;
        }
        boolean client = mode.equals("client");
        ModLoader.load(client ? Dist.CLIENT : Dist.DEDICATED_SERVER, Path.of(""), true);
        DedicatedServer server = new DedicatedServer(client);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) { if (!line.isBlank()) server.handleConsoleInput(line); }
        server.stop();
    }
}
