/*
 * Drives the server loop in-process by feeding lines through System.in and capturing System.out,
 * then checks the printed output.
 */
package fr.obtavan.luckytotems;

import static org.junit.Assert.assertTrue;

import java.io.*;
import org.bukkit.Bukkit;
import org.junit.Test;

public class LuckyTotemsTest {

    private String run(String lines) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(lines.getBytes()));
        System.setOut(new PrintStream(out));
        Bukkit.main(new String[0]);
        return out.toString();
    }

    @Test
    public void giveTotemGivesOnlyConfiguredTotems() throws Exception {
        // The unknown id nope is rejected, so the output ends with the usage text and the stack of
        // 3 from the first line.
        assertTrue(run("/givetotem Steve speed 3\n/givetotem Steve nope\n").endsWith("[amount]\n[inventory] 0: 3 Speed Totem\n"));
    }

    @Test
    public void menuClickGivesCopy() throws Exception {
        assertTrue(run("/luckytotems\nclick 11\n").endsWith("You got a totem.\n[inventory] 0: 1 Healing Totem\n"));
    }

    @Test
    public void useGivesEffectThenCooldown() throws Exception {
        // With two totems, the first use applies speed and leaves one, and the second use hits the
        // cooldown.
        String out = run("/givetotem Steve speed 2\nuse 0\nuse 0\n");
        assertTrue(out.contains("[effect] PotionEffect[type=SPEED"));
        assertTrue(out.endsWith("Cooldown: 45s\n[inventory] 0: 1 Speed Totem\n"));
    }
}
