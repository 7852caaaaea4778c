import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** One test for each job of the game, played as a player plays it. */
public class JobsTest {

    @Test
    public void launchShowsLoadingThenSplashThenMenuOnFire() {
        final Phone phone = new Phone();
        final SevenYearItch game = phone.game;
        phone.waitFor("the loading screen", () -> phone.current() == game.intro);
        phone.waitFor("the loading bar", () -> game.cnt >= 10 && game.screen == 0);
        phone.waitFor("the splash", () -> game.screen == 1 && game.introStep == 5);
        assertTrue(phone.sounds().contains("Sound play \"intro\""));
        phone.press(Phone.FIRE);
        phone.waitFor("the menu", () -> game.screen == 2);
        assertSame(game.intro, phone.current());
    }
}
