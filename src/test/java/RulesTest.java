/*
 * Checks the rules the game's jobs rest on, each driven to a boundary or through a full cycle: the
 * menu bullet's position, the scoring window around the opponent, the loss of lives, running out
 * of dishes and the keeping of the best score. It plays through Phone as JobsTest does, with
 * rounds stepped by hand on screen MANUAL.
 */
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The rules that the jobs rest on, each with a case where it can break. */
public class RulesTest {

    @Test
    public void menuBulletSitsBesideItsEntryWhicheverWayTheEntryIsReached() {
        Phone phone = Phone.atMenu();
        SevenYearItch game = phone.game;
        // Seven DOWNs pass every entry once and wrap back to 1; after each, the bullet must be at
        // 66 + 15 * (no - 1), including after the wrap from 7 to 1.
        for (int i = 0; i < 7; i++) {
            phone.press(Phone.DOWN);
            assertEquals(66 + 15 * (game.no - 1), game.sely);
        }
        assertEquals(1, game.no);
        // The same seven steps run upward, through the wrap from 1 to 7.
        for (int i = 0; i < 7; i++) {
            phone.press(Phone.UP);
            assertEquals(66 + 15 * (game.no - 1), game.sely);
        }
        assertEquals(1, game.no);
    }

    @Test
    public void aThrowScoresOnlyWithTheCrosshairInsideTheWindowAroundTheOpponent() {
        Phone phone = Phone.inRound();
        SevenYearItch game = phone.game;
        game.opp_x = 27;
        // With opp_x at 27, the window runs from posx 47 to 82, so 46 and 83 each miss by one;
        // points accumulate, so the expected totals are running sums.
        int[] posx = {46, 47, 82, 83};
        int[] points = {0, 10, 20, 20};
        for (int i = 0; i < posx.length; i++) {
            phone.throwAt(posx[i]);
            assertEquals("crosshair at " + posx[i], points[i], game.points);
        }
        // Two of the four throws hit, and rem is 7 after them.
        assertEquals(2, game.shots);
        assertEquals(7, game.rem);
    }

    @Test
    public void duckingSavesALifeAndTheFifthLostLifeEndsTheGame() {
        final Phone phone = Phone.inRound();
        final SevenYearItch game = phone.game;
        // Holding DOWN through the opponent's whole throw ducks it, so all five lives remain.
        phone.hold(Phone.DOWN);
        phone.opponentThrows();
        assertEquals(5, game.lives);
        phone.release(Phone.DOWN);
        // Each later throw costs a life while the round stays on screen MANUAL, until the fifth
        // lost life ends the game.
        for (int lost = 1; lost < 5; lost++) {
            phone.opponentThrows();
            assertEquals(5 - lost, game.lives);
            assertEquals(Phone.MANUAL, game.screen);
        }
        phone.opponentThrows();
        assertEquals(0, game.lives);
        phone.waitFor("the game-over screen", () -> phone.current() == game.gameover);
        assertTrue(phone.gameover().shows("Bruised and battered"));
    }

    @Test
    public void noDishesLeftWithFewerThanSevenHitsEndTheGame() {
        final Phone phone = Phone.inRound();
        final SevenYearItch game = phone.game;
        game.opp_x = 27;
        // This hit makes shots 6, one short of 7, and uses the last dish, so the game ends instead
        // of advancing.
        game.shots = 5;
        game.rem = 1;
        phone.throwAt(60);
        assertEquals(0, game.rem);
        phone.waitFor("the game-over screen", () -> phone.current() == game.gameover);
        assertTrue(phone.gameover().shows("Oops! You\u2019ve run out of dishes."));
        // The left soft key on the game-over screen returns to the menu.
        phone.press(Phone.SOFT_LEFT);
        phone.waitFor("the menu", () -> phone.current() == game.intro);
    }

    @Test
    public void aLowerScoreLeavesTheStoredBest() {
        final Phone phone = Phone.inRound();
        final SevenYearItch game = phone.game;
        // A stored best of 5 outranks 30 points, which would be kept as 3, so the store still
        // holds 5 after game over.
        game.HighScore(5);
        game.points = 30;
        game.lives = 1;
        phone.opponentThrows();
        phone.waitFor("the game-over screen", () -> phone.current() == game.gameover);
        phone.gameover();
        assertEquals(5, game.HighScoreDisplayDB());
    }
}
