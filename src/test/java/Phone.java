import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.microedition.lcdui.Displayable;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

import static org.junit.Assert.assertTrue;

/**
 * SevenYearItch booted as the emulator runs it, headless, and played through the emulator's own
 * key path. Key codes are those of the emulator's default device.
 */
class Phone {

    static final int UP = -1;
    static final int DOWN = -2;
    static final int LEFT = -3;
    static final int RIGHT = -4;
    static final int FIRE = -5;
    static final int SOFT_LEFT = -6;
    static final int SOFT_RIGHT = -7;

    /** What the Sound stand-in wrote to standard output since the boot. */
    final ByteArrayOutputStream out = new ByteArrayOutputStream();
    final SevenYearItch game;

    Phone() {
        System.setProperty("java.awt.headless", "true");
        final PrintStream console = System.out;
        System.setOut(new PrintStream(out, true) {
            public void println(String line) {
                super.println(line);
                console.println(line);
            }
        });
        Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "SevenYearItch"});
        game = (SevenYearItch) MIDletBridge.getCurrentMIDlet();
    }

    DisplayAccess display() {
        return MIDletBridge.getMIDletAccess(game).getDisplayAccess();
    }

    Displayable current() {
        return game.display.getCurrent();
    }

    void press(int key) {
        display().keyPressed(key);
        display().keyReleased(key);
    }

    void hold(int key) {
        display().keyPressed(key);
    }

    void release(int key) {
        display().keyReleased(key);
    }

    interface Condition {
        boolean holds();
    }

    /** Polls until the condition holds; the game steps once per paint, every 80 ms. */
    void waitFor(String what, Condition condition) {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.holds()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    String sounds() {
        return out.toString();
    }
}
