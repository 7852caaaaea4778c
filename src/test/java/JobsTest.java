import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Test;
import org.microemu.MIDletBridge;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** One test for each job of the game, played as a player plays it. */
public class JobsTest {

    @Test
    public void launchShowsTheLoadingBarThenTheSplashThenTheMenuOnFire() {
        final Phone phone = new Phone();
        final SevenYearItch game = phone.game;
        phone.waitFor("the loading screen", () -> phone.current() == game.intro);
        // Screen 0 is the loading screen; waiting for a cnt of at least 10 lets the bar grow
        // before it is painted and read.
        phone.waitFor("the loading bar", () -> game.screen == 0 && game.cnt >= 10);
        // The bar is expected to be five pixels wide per count, so a cnt of 10 gives "fillRect 39
        // 192 50 8".
        assertTrue(phone.intro().shows("fillRect 39 192 " + game.cnt * 5 + " 8"));
        phone.waitFor("the splash", () -> game.introStep == 5);
        assertTrue(phone.sounds().contains("Sound play \"intro\""));
        phone.press(Phone.FIRE);
        phone.waitFor("the menu", () -> game.screen == 2);
        // The menu is screen 2 of the same intro canvas, so the displayed canvas does not change.
        assertSame(game.intro, phone.current());
    }

    @Test
    public void menuMovesOverSevenEntriesAndWrapsBothWays() {
        Phone phone = Phone.atMenu();
        SevenYearItch game = phone.game;
        // Entry 1 is Start2play, and its bullet is at y 66.
        assertTrue(phone.intro().shows("Start2play"));
        phone.press(Phone.DOWN);
        assertEquals(2, game.no);
        // Each entry lies 15 pixels below the last, so entry 2 puts the bullet at 66 + 15 = 81.
        assertEquals(81, game.sely);
        phone.press(Phone.UP);
        // Two UPs from entry 2 pass entry 1 and wrap round to entry 7.
        phone.press(Phone.UP);
        assertEquals(7, game.no);
        // DOWN from entry 7 wraps back to entry 1, and the bullet returns to 66.
        phone.press(Phone.DOWN);
        assertEquals(1, game.no);
        assertEquals(66, game.sely);
    }

    @Test
    public void playerSelectionTogglesAndFireStartsRoundOneWithThatPairing() {
        final Phone phone = Phone.atMenu();
        SevenYearItch game = phone.game;
        phone.press(Phone.FIRE);
        phone.waitFor("the player selection", () -> phone.current() == phone.game.gameCanvas);
        assertTrue(phone.step().shows("CHOOSE YOUR PLAYER"));
        phone.press(Phone.RIGHT);
        // RIGHT and LEFT flip the shown player between Husband and Wife.
        assertTrue(phone.step().shows("Husband"));
        phone.press(Phone.LEFT);
        assertTrue(phone.step().shows("Wife"));
        // A second LEFT before FIRE gives the pairing checked below: sel 1, user 0 and opponent 2,
        // starting round 1.
        phone.press(Phone.LEFT);
        phone.press(Phone.FIRE);
        assertEquals(1, game.start);
        assertEquals(1, game.sel);
        assertEquals(0, game.user);
        assertEquals(2, game.opponent);
        assertEquals(1, game.lev);
    }

    @Test
    public void aRoundWalksDucksThrowsScoresAndTakesTheOpponentsDish() {
        // inRound leaves screen at MANUAL, so every step below is one paint and one game step.
        Phone phone = Phone.inRound();
        SevenYearItch game = phone.game;
        Phone.Screen first = phone.step();
        assertTrue(first.shows("ROUND: 1"));
        assertTrue(first.shows("Score: 0"));
        // Each life is drawn as a 9 by 9 rectangle at y 198, so five lives give five matches.
        assertEquals(5, first.count(" 198 9 9"));
        int x = game.user_x;
        // RIGHT held for one step and released for one moves the player 3 pixels, so each held
        // step moves 3 and the step after release moves none.
        phone.hold(Phone.RIGHT);
        phone.step();
        phone.release(Phone.RIGHT);
        phone.step();
        assertEquals(x + 3, game.user_x);
        // LEFT held for two steps moves 6 pixels back, from x + 3 to x - 3.
        phone.hold(Phone.LEFT);
        phone.step();
        phone.step();
        phone.release(Phone.LEFT);
        assertEquals(x - 3, game.user_x);
        // down follows the key itself: it is set on press and cleared on release, with no step in
        // between.
        phone.hold(Phone.DOWN);
        assertEquals(1, game.down);
        phone.release(Phone.DOWN);
        assertEquals(0, game.down);
        // With dran at 1 and timerR at 1, one step moves the opponent 3 pixels, from 27 to 30.
        game.opp_x = 27;
        game.dran = 1;
        game.timerR = 1;
        phone.step();
        assertEquals(30, game.opp_x);
        // dran at 2 keeps the opponent still for the rest of the throw, the same hold that throwAt
        // uses.
        game.dran = 2;
        // FIRE picks up a dish, and after two steps the crosshair is expected at x 8.
        phone.press(Phone.FIRE);
        phone.step();
        phone.step();
        assertEquals(8, game.posx);
        // Steps the crosshair right until posx + 2 reaches opp_x + 22; with opp_x at 30 that stops
        // at posx 50 or beyond, inside the scoring window.
        while (game.posx + 2 < game.opp_x + 22) {
            phone.step();
        }
        // timerR is set back to 1 before the throwing FIRE, just as throwAt does.
        game.timerR = 1;
        // FIRE throws, and ten steps carry the dish to the opponent.
        phone.press(Phone.FIRE);
        for (int i = 0; i < 10; i++) {
            phone.step();
        }
        // A hit scores 10 points, makes the opponent blink and plays the score tone.
        assertEquals(10, game.points);
        assertEquals(1, game.opp_blink);
        assertTrue(phone.sounds().contains("Sound play \"score\""));
        // The opponent's reply is only checked once the blink is over.
        while (game.opp_blink == 1) {
            phone.step();
        }
        // In round 1 the opponent throws from timerO 99 (119 - 20 * 1), so one step sets
        // go_matchopp.
        game.timerO = 99;
        phone.step();
        assertEquals(1, game.go_matchopp);
        // Twelve steps let the dish land while the player stands, which costs one of five lives
        // and plays the hurt tone.
        for (int i = 0; i < 12; i++) {
            phone.step();
        }
        assertEquals(4, game.lives);
        assertTrue(phone.sounds().contains("Sound play \"hurt\""));
        // The next paint shows the score of 10 and only four life rectangles.
        Phone.Screen drawn = phone.step();
        assertTrue(drawn.shows("Score: 10"));
        assertEquals(4, drawn.count(" 198 9 9"));
    }

    @Test
    public void sevenHitsAdvanceTheRoundQuickenTheThrowsAndWinInRoundFive() {
        final Phone phone = Phone.inRound();
        final SevenYearItch game = phone.game;
        // With opp_x at 27, a crosshair at 60 lies inside the window, so each throwAt below is a
        // hit.
        game.opp_x = 27;
        // Six hits so far and one dish left: this hit is the seventh, and it advances the round
        // even though it uses the last dish.
        game.shots = 6;
        game.rem = 1;
        phone.throwAt(60);
        // The new round resets shots to 0 and rem to 10.
        assertEquals(2, game.lev);
        assertEquals(0, game.shots);
        assertEquals(10, game.rem);
        // Round 2 brings the opponent's throw 20 paints sooner, at 119 - 20 * 2 = 79, so one step
        // from 79 starts it.
        game.timerO = 79;
        game.go_matchopp = 0;
        phone.step();
        assertEquals(1, game.go_matchopp);
        // A seventh hit in round 5 wins, and two hits at 10 each make the score 20.
        game.lev = 5;
        game.shots = 6;
        phone.throwAt(60);
        phone.waitFor("the game-over screen", () -> phone.current() == game.gameover);
        Phone.Screen over = phone.gameover();
        assertTrue(over.shows("Congratulations! You WIN!. It\u2019s his"));
        assertTrue(over.shows("Score: 20"));
    }

    @Test
    public void gameOverShowsTheScoreKeepsTheBestAndPlayAgainStartsAfresh() {
        final Phone phone = Phone.inRound();
        final SevenYearItch game = phone.game;
        // With 20 points and one life left, the opponent's next throw ends the game and plays the
        // over tone.
        game.points = 20;
        game.lives = 1;
        phone.opponentThrows();
        phone.waitFor("the game-over screen", () -> phone.current() == game.gameover);
        assertTrue(phone.sounds().contains("Sound play \"over\""));
        Phone.Screen over = phone.gameover();
        assertTrue(over.shows("Bruised and battered, you give"));
        assertTrue(over.shows("Score: 20"));
        // The best is stored in tens, so 20 points are kept as 2; the store is read after the
        // game-over screen has been painted.
        assertEquals(2, game.HighScoreDisplayDB());
        // FIRE on the game-over screen returns to the menu, whose first entry now reads Play
        // Again.
        phone.press(Phone.FIRE);
        phone.waitFor("the menu", () -> phone.current() == game.intro);
        assertTrue(phone.intro().shows("Play Again"));
        phone.press(Phone.FIRE);
        phone.waitFor("the player selection", () -> phone.current() == game.gameCanvas);
        // Play Again resets start, points, round and lives to their opening values of 0, 0, 1 and
        // 5.
        assertEquals(0, game.start);
        assertEquals(0, game.points);
        assertEquals(1, game.lev);
        assertEquals(5, game.lives);
    }

    @Test
    public void leftSoftKeySuspendsAndContinue2playResumesTheSameRound() {
        final Phone phone = Phone.inRound();
        final SevenYearItch game = phone.game;
        // These values differ from a new round's, so the asserts below show that the same round
        // resumed.
        game.points = 30;
        game.lev = 2;
        game.lives = 3;
        game.timerO = 1;
        // The left soft key leaves the round for the menu, whose first entry now reads
        // Continue2play.
        phone.press(Phone.SOFT_LEFT);
        phone.waitFor("the menu", () -> phone.current() == game.intro);
        assertTrue(phone.intro().shows("Continue2play"));
        phone.press(Phone.FIRE);
        phone.waitFor("the round", () -> phone.current() == game.gameCanvas);
        // start stays 1, and points, round and lives keep their values of 30, 2 and 3.
        assertEquals(1, game.start);
        assertEquals(30, game.points);
        assertEquals(2, game.lev);
        assertEquals(3, game.lives);
    }

    @Test
    public void rightSoftKeyTogglesPauseAndAHiddenGamePausesItself() throws Exception {
        final Phone phone = Phone.inRound();
        final SevenYearItch game = phone.game;
        phone.press(Phone.SOFT_RIGHT);
        int count = game.count;
        int timer = game.timerO;
        // While paused, a step paints PAUSED and leaves count and timerO as they were.
        assertTrue(phone.step().shows("PAUSED"));
        assertEquals(count, game.count);
        assertEquals(timer, game.timerO);
        // Pressing the right soft key again clears the pause.
        phone.press(Phone.SOFT_RIGHT);
        assertFalse(game.checkPause);
        // Screen 10 hands the canvas back to its own timer, and the test waits for two of its
        // paints.
        game.screen = 10;
        phone.waitFor("two paints of the game", () -> game.gamePaint == 2);
        // Showing any other canvas hides the game canvas, and the game is expected to pause
        // itself.
        game.display.setCurrent(new Canvas() {
            protected void paint(Graphics g) {
            }
        });
        phone.waitFor("the pause", () -> game.checkPause);
        // A call pauses the MIDlet and the system resumes it: the round goes on where it was.
        MIDletBridge.getMIDletAccess(game).pauseApp();
        MIDletBridge.getMIDletAccess(game).startApp();
        // After the resume, the round is still on screen 10, started and paused.
        assertEquals(10, game.screen);
        assertEquals(1, game.start);
        assertTrue(game.checkPause);
    }

    @Test
    public void game2playShowsTwoPagesOfStory() {
        // One DOWN and FIRE open screen 3, the story, whose two pages DOWN and UP flip.
        textPages(1, 3, "It is said that by the 7th", "chance to get even, so");
    }

    @Test
    public void how2playShowsTwoPagesOfControls() {
        // Two DOWNs and FIRE open screen 4, the controls.
        textPages(2, 4, "Right: Move Right.", "and press fire again to");
    }

    /**
     * Opens the screen, checks that DOWN shows the second page and UP the first again, then
     * returns to the menu with FIRE.
     */
    private void textPages(int downs, int screen, String first, String second) {
        Phone phone = open(downs, screen);
        assertTrue(phone.intro().shows(first));
        phone.press(Phone.DOWN);
        assertTrue(phone.intro().shows(second));
        phone.press(Phone.UP);
        assertTrue(phone.intro().shows(first));
        backToMenu(phone);
    }

    /** From the menu, DOWN downs times and FIRE, which shows the given screen. */
    private static Phone open(int downs, final int screen) {
        final Phone phone = Phone.atMenu();
        for (int i = 0; i < downs; i++) {
            phone.press(Phone.DOWN);
        }
        phone.press(Phone.FIRE);
        phone.waitFor("screen " + screen, () -> phone.game.screen == screen);
        return phone;
    }

    /**
     * FIRE on any of these text screens goes back to the menu, screen 2.
     */
    private static void backToMenu(final Phone phone) {
        phone.press(Phone.FIRE);
        phone.waitFor("the menu", () -> phone.game.screen == 2);
    }

    @Test
    public void soundOffSilencesTheScoreHurtAndGameOverTones() {
        // Entry 4 is the sound toggle: FIRE keeps the menu on screen 2 and sets sound to 1, shown
        // as Sound(off).
        final Phone phone = open(3, 2);
        final SevenYearItch game = phone.game;
        phone.waitFor("Sound(off)", () -> game.sound == 1);
        assertTrue(phone.intro().shows("Sound(off)"));
        // Three UPs go back from entry 4 to Start2play.
        for (int i = 0; i < 3; i++) {
            phone.press(Phone.UP);
        }
        phone.startRound();
        game.opp_x = 27;
        // The hit and then the throw with one life left would each play a tone; with sound off,
        // the log holds none of them.
        phone.throwAt(60);
        game.lives = 1;
        phone.opponentThrows();
        // The throw at 60 counted as a hit.
        assertEquals(1, game.shots);
        phone.waitFor("the game-over screen", () -> phone.current() == game.gameover);
        assertFalse(phone.sounds().contains("Sound play \"score\""));
        assertFalse(phone.sounds().contains("Sound play \"hurt\""));
        assertFalse(phone.sounds().contains("Sound play \"over\""));
    }

    @Test
    public void topScoreShowsTheStoredBestTimesTen() {
        // Four DOWNs and FIRE open screen 5, which shows the stored best times ten: 0 from the
        // empty store, then 70 after HighScore(7).
        Phone phone = open(4, 5);
        assertTrue(phone.intro().shows("0 Points"));
        phone.game.HighScore(7);
        assertTrue(phone.intro().shows("70 Points"));
        backToMenu(phone);
    }

    @Test
    public void aboutShowsTheCreditsAndFireGoesBack() {
        // Five DOWNs and FIRE open screen 6, the credits.
        Phone phone = open(5, 6);
        assertTrue(phone.intro().shows("Copyright \u00A9 Pebblesoft Ltd."));
        backToMenu(phone);
    }

    @Test
    public void exitEndsTheMidlet() {
        final Phone phone = Phone.atMenu();
        // UP from entry 1 wraps to entry 7, and FIRE there ends the MIDlet, so the emulator no
        // longer holds the game as current.
        phone.press(Phone.UP);
        phone.press(Phone.FIRE);
        phone.waitFor("the MIDlet's end", () -> MIDletBridge.getCurrentMIDlet() != phone.game);
    }

    @Test
    public void publicHelpersOfTheMidlet() {
        // hexToBytes reads two hex digits per byte in either case, turning 1F into 31 and ff into
        // -1, and the odd trailing digit yields no byte.
        assertArrayEquals(new byte[] {31, -1}, SevenYearItch.hexToBytes("1Fff7"));
        Phone phone = new Phone();
        SevenYearItch game = phone.game;
        // loadSound returns a Sound for a resource that exists and null for one that does not.
        assertNotNull(SevenYearItch.loadSound(game, "/hurt.ott", new byte[200]));
        assertNull(SevenYearItch.loadSound(game, "/none.ott", new byte[200]));
        // The record store runs in memory, so a new boot has no best and reads 0, and HighScore(9)
        // then stores 9.
        assertEquals(0, game.HighScoreDisplayDB());
        assertTrue(game.HighScore(9));
        assertEquals(9, game.HighScoreDisplayDB());
        // Menubg is expected to paint red at 5,5 and 0x720000 at 100,100; the alpha byte is masked
        // off before comparing.
        Image image = Image.createImage(176, 208);
        game.Menubg(image.getGraphics());
        int[] pixel = new int[1];
        image.getRGB(pixel, 0, 1, 5, 5, 1, 1);
        assertEquals(0xff0000, pixel[0] & 0xffffff);
        image.getRGB(pixel, 0, 1, 100, 100, 1, 1);
        assertEquals(0x720000, pixel[0] & 0xffffff);
    }
}
