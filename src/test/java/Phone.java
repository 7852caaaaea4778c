import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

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
    /** Any screen but 10 takes the timer off the game canvas, which step() then drives alone. */
    static final int MANUAL = 11;

    /** What the Sound stand-in wrote to standard output since the boot. */
    final ByteArrayOutputStream out = new ByteArrayOutputStream();
    final SevenYearItch game;

    Phone() {
        System.setProperty("java.awt.headless", "true");
        System.setOut(new PrintStream(out, true));
        Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "SevenYearItch"});
        game = (SevenYearItch) MIDletBridge.getCurrentMIDlet();
    }

    /** Boots and opens the menu as a player does: FIRE on the splash. */
    static Phone atMenu() {
        final Phone phone = new Phone();
        phone.waitFor("the splash", () -> phone.game.introStep == 5);
        phone.press(FIRE);
        phone.waitFor("the menu", () -> phone.game.screen == 2);
        return phone;
    }

    /** From the menu: Start2play and FIRE on the player selection, then the game in step(). */
    static Phone inRound() {
        Phone phone = atMenu();
        phone.startRound();
        return phone;
    }

    void startRound() {
        press(FIRE);
        waitFor("the player selection", () -> current() == game.gameCanvas);
        press(FIRE);
        game.screen = MANUAL;
        serially(() -> { });
    }

    Displayable current() {
        return game.display.getCurrent();
    }

    /** Presses and releases a key, and returns once the canvas has handled both. */
    void press(int key) {
        hold(key);
        release(key);
    }

    void hold(int key) {
        MIDletBridge.getMIDletAccess(game).getDisplayAccess().keyPressed(key);
        serially(() -> { });
    }

    void release(int key) {
        MIDletBridge.getMIDletAccess(game).getDisplayAccess().keyReleased(key);
        serially(() -> { });
    }

    /** One step of the game: a paint of the game canvas. */
    Screen step() {
        return draw(g -> game.gameCanvas.paint(g));
    }

    Screen intro() {
        return draw(g -> game.intro.paint(g));
    }

    Screen gameover() {
        return draw(g -> game.gameover.paint(g));
    }

    /** FIRE picks up a dish and FIRE throws it at posx; the opponent stands still meanwhile. */
    void throwAt(int posx) {
        game.dran = 2;
        game.timerR = 1;
        game.timerO = 1;
        press(FIRE);
        step();
        press(FIRE);
        game.posx = posx;
        game.tar_anim = 0;
        for (int i = 0; i < 100 && game.hit == 2 && game.screen == MANUAL; i++) {
            step();
        }
    }

    /** The opponent's throw, from the round's cadence (every 100 paints in round 1, 20 fewer a round on) to the dish's last step. */
    void opponentThrows() {
        game.timerO = 119 - 20 * game.lev;
        step();
        for (int i = 0; i < 100 && (game.go_matchopp == 1 || game.opp_thro == 1) && game.screen == MANUAL; i++) {
            step();
        }
    }

    String sounds() {
        return out.toString();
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

    interface Painter {
        void paint(Graphics g);
    }

    /** Paints on the emulator's event thread, in turn with its own paints and keys. */
    Screen draw(final Painter painter) {
        final Screen screen = new Screen();
        serially(() -> painter.paint(screen));
        return screen;
    }

    void serially(Runnable work) {
        FutureTask<Object> task = new FutureTask<Object>(work, null);
        game.display.callSerially(task);
        try {
            task.get(30, TimeUnit.SECONDS);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** A Graphics that keeps each string drawn, and each rectangle filled as "fillRect x y w h". */
    static class Screen extends Graphics {

        final List<String> drawn = new ArrayList<String>();

        public void drawString(String text, int x, int y, int anchor) {
            drawn.add(text);
        }

        public void fillRect(int x, int y, int width, int height) {
            drawn.add("fillRect " + x + " " + y + " " + width + " " + height);
        }

        public void drawRect(int x, int y, int width, int height) {
        }

        public void drawImage(Image img, int x, int y, int anchor) {
        }

        public void fillTriangle(int x1, int y1, int x2, int y2, int x3, int y3) {
        }

        public int getColor() {
            return 0;
        }

        public void setColor(int rgb) {
        }

        public void setColor(int red, int green, int blue) {
        }

        public void setFont(Font font) {
        }

        boolean shows(String part) {
            return count(part) > 0;
        }

        int count(String part) {
            int count = 0;
            for (String line : drawn) {
                if (line.contains(part)) {
                    count++;
                }
            }
            return count;
        }
    }
}
