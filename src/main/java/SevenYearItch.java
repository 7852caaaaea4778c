/*
 * Runs a dish-throwing duel as a Nokia MIDlet. An Intro canvas shows the loading bar, splash, menu
 * and text pages, a GameCanvas shows the player-select screen and the match, and a Gameover canvas
 * shows the result and updates the stored best score. Nearly all state lives in fields of the
 * MIDlet, and each canvas reaches those fields through its outer reference. A FieldMover scheduled
 * on a Timer calls GameCanvas.scroll() while screen is 10 and Intro.scroll() otherwise, and each
 * scroll() requests a repaint, so the match advances one step per paint. Key handlers only set
 * flags such as fire, down and kpuser_movesR for paint() to read, so the timer thread, the key
 * callbacks and paint all share these fields without locks.
 */
import com.nokia.mid.sound.Sound;
import com.nokia.mid.ui.DirectGraphics;
import com.nokia.mid.ui.DirectUtils;
import com.nokia.mid.ui.FullCanvas;

import java.io.DataInputStream;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.InvalidRecordIDException;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * Holds every piece of shared state as a field, loads the four tone sounds while its fields
 * initialize, and gives the canvases Init(), End() and the two record-store helpers they call.
 */
public class SevenYearItch extends MIDlet {

    Display display;
    /**
     * intro and gameCanvas are built once in the constructor and reused for the whole run, while
     * End() replaces gameover with a new instance each time it is called.
     */
    Intro intro;
    GameCanvas gameCanvas;
    Gameover gameover;
    FieldMover mover = new FieldMover(this);
    Timer timer = new Timer();
    /**
     * Counts game-canvas paints since the last reset, capped at 2. It is reset at the hand-off
     * from the menu, on a return to the menu and at game over, and GameCanvas.scroll() only
     * auto-pauses a hidden canvas once it has reached 2.
     */
    public int gamePaint;
    /**
     * True while the match is paused. GameCanvas.paint() then draws only the PAUSED label and
     * advances nothing. It is set by the right soft key or by GameCanvas.scroll() when it finds
     * the canvas hidden.
     */
    public boolean checkPause;
    /**
     * Scratch space shared by the four loadSound() calls in the field initializers. A single read
     * fills at most these 200 bytes. Field initializers run in textual order, so this declaration
     * must stay above the sound fields, or they would receive a null buffer.
     */
    byte[] buffer = new byte[200];
    public Image bul;
    public Image menu;
    public Image load;
    public Image gover;
    public Image gintro;
    public Image bg;
    public Image joy;
    /**
     * Current screen code: 0 loading bar, 1 splash, 2 menu, 3 and 4 the two help texts, 5 top
     * score, 6 credits text, 7 exit, 10 the game canvas, and 15 set by Gameover. FieldMover routes
     * ticks to the game canvas only for 10.
     */
    int screen;
    /**
     * Paints counted on the loading screen; the bar is full and the splash starts when this
     * reaches 20.
     */
    int cnt;
    /**
     * Reset to 0 when the loading bar finishes and again when FIRE leaves the splash, so the
     * splash shortcut in Intro.scroll() fires only once.
     */
    int introStep;
    int selx;
    /**
     * Y of the menu bullet. The UP and DOWN handlers keep it at 66 + 15 × (no − 1), so 66 marks
     * item 1 and 156 marks item 7.
     */
    int sely;
    /**
     * Tracks the same menu row as no, held to 1..7, and only decides whether the bullet moves by
     * 15 px.
     */
    int selno;
    int up;
    /**
     * 1 while DOWN is held during the match. The pick-up sequence also forces it to 1 for its
     * first three paints, and the early throw paints force it to 0.
     */
    int down;
    int right;
    int left;
    /**
     * Shared FIRE flag. On the intro canvas a press sets it and Intro.scroll() consumes it on the
     * next tick. On the game canvas it is set on press and cleared on release.
     */
    int fire;
    /**
     * 0 means sound on and 1 means off. The hurt, score and game-over tunes play only when it is
     * 0.
     */
    int sound = 0;
    /**
     * Screen size used for fills and centring. The GameCanvas constructor reads the real canvas
     * size, but Init() runs later and sets 176 × 208, which is the value every later paint sees.
     */
    int w;
    int h;
    int intcnt;
    /**
     * 1 from the first unpaused game-canvas paint, including the select screen, until the Gameover
     * constructor sets 0. The menu uses it to label item 1 Continue2play.
     */
    int game;
    /**
     * Selected menu item, 1 to 7 from top to bottom: play, game text, how-to text, sound, top
     * score, credits, exit.
     */
    int no;
    /**
     * Page index, 0 or 1, of the two help texts; the menu resets both to 0 on every menu paint.
     */
    int game2playPage;
    /**
     * 1 after a game over. Intro screen 10 then calls PlayAgain() before showing the game canvas
     * and clears it.
     */
    int gamenend;
    int scr;
    int how2playPage;
    /**
     * Name of the record store that holds the single best-score byte in record 1.
     */
    static final String DBNAME = "Test";
    /**
     * True until a new best score has been written for the current game. Gameover.paint() rechecks
     * the store on every paint while it stays true, and Init() sets it back.
     */
    public boolean highscorecheck = true;
    public boolean highscoretext = false;
    /**
     * Dish sprites: seven dishes, each with four flight frames. The player's throw draws frames 0
     * to 3 in that order, and the opponent's throw draws frames 3 down to 0.
     */
    public Image[][] img = new Image[7][4];
    /**
     * Rows 0 and 1 are drawn for the player and rows 2 and 3 for the opponent and on the select
     * screen. Column 0 is the standing pose, 1 ducking, 2 two hands, 3 one hand, and 4 the back
     * layer drawn over pose 3.
     */
    public Image[][] choose = new Image[4][5]; //1st Index = Player no., 2nd Index = Anim No.
    public Image sel1;
    public Image sel2;
    public Image target;
    /**
     * Two star frames that alternate over the stunned player; starso holds the pair drawn over the
     * stunned opponent.
     */
    public Image[] stars = new Image[2];
    public Image[] starso = new Image[2];
    int vv;
    int nn;
    int scroll_exceed;
    int scroll_exceed1;
    int scroll_exceed2;
    int arrowcnt;
    /**
     * Score, 10 per hit on the opponent. The best score is stored as points / 10 in a single byte.
     */
    int points;
    /**
     * Walk command from the arrow keys: 1 right, 0 left, 2 none, which is set on release. While it
     * holds 0 or 1, each paint moves the player 3 px.
     */
    int kpuser_movesR;
    /**
     * Top-left of the player figure. x is clamped to -53..61 while walking, and y stays at 122.
     */
    int user_x;
    int user_y;
    /**
     * Top-left of the opponent figure. Only the walking branch of GameCanvas.paint() changes x.
     */
    int opp_x;
    int opp_y;
    /**
     * Set to 0 at the right clamp and to 1 at the left clamp of the opponent's walk.
     */
    int oppmR;
    /**
     * Crosshair position. posy stays at 32, and posx sweeps 0..162 in 7 px steps while the player
     * holds a dish.
     */
    int posy;
    int posx;
    /**
     * Crosshair sweep direction: 1 right, 0 left.
     */
    int tarR;
    /**
     * Index into img of the player's current dish, 0 to 6. It advances after each throw and wraps
     * at 7; vesso does the same for the opponent.
     */
    int vessu;
    int vesso;
    /**
     * Player's throw state driven by FIRE: 0 empty hands, 1 holding a dish with the crosshair
     * sweeping, 2 throwing. The throw code returns it to 0 when the throw ends.
     */
    int hit;
    /**
     * Paints since the opponent's throw started; the throw ends at 13.
     */
    int oppth;
    int opp_anim;
    int rand_g;
    int user_anim; //1=NORMAL,0=HIT,2=INVISIBLE
    /**
     * Values 2 and 3 also occur: 2 draws the crosshair off screen at (240, 240), and 3, the
     * starting value, draws none.
     */
    int tar_anim; //1=ENABLE SHOOT,0=DISABLE SHOOT
    int turn;
    int vess;
    int sel_img_u;
    int sel_img_o;
    /**
     * Round, 1 to 5. It sets how often the opponent throws and how many dishes the next round
     * starts with.
     */
    int lev;
    int fircount;
    /**
     * 0 shows the player-select screen on the game canvas and 1 runs the match. FIRE on the select
     * screen sets it, and Init() clears it.
     */
    int start;
    int tricnt;
    int tricnt1;
    int opp_blinkcnt;
    int user_blinkcnt;
    /**
     * Paint counter for the opponent's walk; a new direction is drawn on every 15th paint.
     */
    int timerR;
    /**
     * Opponent walk direction: 1 right, 0 left.
     */
    int dran;
    /**
     * 1 once the round timer has armed an opponent throw that has not started yet; starting the
     * throw clears it.
     */
    int go_matchopp;
    /**
     * 1 while the opponent's throw animation runs, from its start until paint 13 of that throw.
     */
    int opp_thro;
    /**
     * opponent and user are rows of choose, fixed by FIRE on the select screen: 2 or 3 for the
     * opponent, 0 or 1 for the player.
     */
    int opponent;
    int user;
    /**
     * Paints since the player's throw began; the throw ends at 11. usercnt counts in step with it.
     */
    int userth;
    /**
     * Round timer counted in paints. An opponent throw is armed each time it reaches a multiple of
     * the round's period.
     */
    int timerO;
    /**
     * Random value drawn at each arming and kept in 20..49.
     */
    int hran;
    /**
     * Per-step offset of the opponent's dish toward the player, recomputed on each paint of that
     * throw.
     */
    int index_x;
    int index_y;
    /**
     * Paints since the opponent's throw started. It counts in step with oppth and selects which
     * dish frame and flight step is drawn.
     */
    int oppcnt;
    /**
     * Cumulative offsets of the opponent's dish over its eight flight steps: oppxk = k × step, and
     * the same for the oppy fields.
     */
    int oppx1;
    int oppx2;
    int oppx3;
    int oppx4;
    int oppx5;
    int oppx6;
    int oppx7;
    int oppx8;
    int oppy1;
    int oppy2;
    int oppy3;
    int oppy4;
    int oppy5;
    int oppy6;
    int oppy7;
    int oppy8;
    /**
     * Offsets of the player's dish over its eight flight steps: k × step − 28 in x and k × step −
     * 23 in y.
     */
    int usrx1;
    int usrx2;
    int usrx3;
    int usrx4;
    int usrx5;
    int usrx6;
    int usrx7;
    int usrx8;
    int usry1;
    int usry2;
    int usry3;
    int usry4;
    int usry5;
    int usry6;
    int usry7;
    int usry8;
    /**
     * 1 while the player is stunned after being hit. FIRE cannot start a pick-up or a throw until
     * it clears.
     */
    int user_blink;
    /**
     * 1 while the opponent is stunned after being hit; it blocks a new opponent throw from
     * starting.
     */
    int opp_blink;
    int alert;
    int dncounter;
    /**
     * Per-step offsets of the player's dish toward the frozen crosshair.
     */
    int index_user_x;
    int index_user_y;
    /**
     * Dishes left in the round: 11 in rounds 1 and 2, then 10, 9 and 8. Reaching 0 with fewer than
     * seven hits ends the game.
     */
    int rem;
    /**
     * Hits on the opponent this round; seven advance to the next round.
     */
    int shots;
    int items;
    int co1;
    int co2;
    int vess2;
    int vess1;
    int aaaa;
    int dn_load;
    int usercnt;
    int dncnt;
    int ccc;
    /**
     * 1 while the player holds a dish that has not left the hand. The stun drawing uses it to
     * choose the figure holding the dish.
     */
    int dish_in_hand;
    /**
     * Position of the dish in the hand during the first throw paints, taken from the per-figure,
     * per-dish offset table.
     */
    int ux;
    int uy;
    /**
     * Player lives, 5 at start. Each opponent throw that lands takes one, and 0 ends the game.
     */
    int lives;
    /**
     * 1 while the player's dish is in flight, before usercnt reaches 10. Walking needs 0, and the
     * stun drawing uses 1 to draw at the throw snapshot.
     */
    int animflag;
    /**
     * Player position copied on each throw paint; the throw poses and the dish path are drawn
     * relative to it.
     */
    int temposx;
    int temposy;
    /**
     * Paints since the current round began, used to blink the round banner.
     */
    int bannercnt;
    /**
     * Select-screen choice, 0 or 1, toggled by LEFT and RIGHT. It also picks the opponent's
     * walking figure and the colour of the lives bar.
     */
    int sel;
    int bgy;
    int count;
    int bgx;
    /**
     * Recreated before each random draw in paint().
     */
    private Random mRandom;
    /**
     * Loaded during field initialization, so they already exist when the constructor body builds
     * GameCanvas, whose constructor sets their gain. A failed load leaves that field null.
     */
    Sound intros = loadSound(this, "/intro.ott", buffer);
    Sound overs = loadSound(this, "/over.ott", buffer);
    Sound sc = loadSound(this, "/score.ott", buffer);
    Sound hurt = loadSound(this, "/hurt.ott", buffer);

    /**
     * Field initializers, including the four sound loads, have run before this body. The
     * GameCanvas built here writes starting values, and Init() in startApp() later overwrites part
     * of them.
     */
    public SevenYearItch() {
        intro = new Intro(this);
        gameCanvas = new GameCanvas(this);
        display = Display.getDisplay(this);
    }

    /**
     * Resets the match through Init(). sel, user and opponent keep their values, but start becomes
     * 0, so the select screen appears first.
     */
    public void PlayAgain() {
        Init();
    }

    /**
     * Resets the match for a new game: five lives, round 1, 11 dishes, score 0, the crosshair
     * hidden at (1, 32), the player at (-23, 122) and the opponent at (27, 9). timerR, dran, sel,
     * user, opponent and the sound setting are left as they are.
     */
    public void Init() {
        timerO = 0;
        go_matchopp = 0;
        bannercnt = 0;
        animflag = 0;
        highscoretext = false;
        highscorecheck = true;
        start = 0;
        // Init() runs after the GameCanvas constructor, so these fixed sizes replace the canvas
        // size read there, and every later fill and centring uses 176 × 208.
        w = 176;
        h = 208;
        posx = 1;
        posy = 32;
        vessu = 0;
        points = 0;
        gamenend = 0;
        right = 0;
        bgx = 0;
        bgy = 0;
        // 2 means no walk, so a key still held from an earlier game does not move the new player.
        kpuser_movesR = 2;
        fire = 0;
        items = 0;
        shots = 0;
        // Round 1 starts with 11 dishes; each finished throw takes one.
        rem = 11;
        // oppx8 and usrx8 are recomputed on each throw paint before they are drawn, so 200 never
        // reaches the screen.
        oppx8 = 200;
        dncounter = 0;
        opp_x = 0;
        usrx8 = 200;
        user_blinkcnt = 0;
        hit = 0;
        turn = 1;
        userth = 0;
        // The player starts at x -23, inside the walking range of -53..61.
        user_x = -23;
        user_y = 122;
        opp_x = 27;
        opp_y = 9;
        opp_thro = 0;
        dncounter = 0;
        aaaa = 0;
        lev = 1;
        ccc = 0;
        // 3 draws no crosshair until the first pick-up sets it to 1.
        tar_anim = 3;
        fircount = 0;
        vess = 0;
        vess2 = 0;
        opp_blinkcnt = 0;
        opp_blink = 0;
        user_blink = 0;
        user_anim = 1;
        opp_anim = 1;
        vesso = 0;
        dish_in_hand = 0;
        index_user_x = 0;
        index_user_y = 0;
        index_x = 0;
        index_y = 0;
        ux = 0;
        uy = 0;
        // Five lives, matching the five squares the lives bar draws at the start.
        lives = 5;
        down = 0;
        usercnt = 0;
    }

    /**
     * Switches to a newly built Gameover. Its constructor sets screen to 15, so FieldMover stops
     * driving the game canvas, marks the game as over and plays the closing tune.
     */
    public void End() {
        gameover = new Gameover(this);
        display.setCurrent(gameover);
    }

    /**
     * Converts pairs of hex digits to bytes, upper-casing first so lower-case digits work. An odd
     * final character is ignored because the loop runs length / 2 times. Characters outside 0-9
     * and A-F are not rejected and go through the letter arithmetic. Example: "7f" becomes "7F",
     * and 7 × 16 + 15 = 127. "FF" gives 255, which the byte cast stores as -1.
     */
    public static byte[] hexToBytes(String hex) {
        hex = hex.toUpperCase();
        // One output byte per two input characters; length counts the pairs still to convert.
        byte[] byteArray = new byte[hex.length() / 2];
        int i = 0;
        int j = 0;
        int length = hex.length() / 2;
        while (length > 0) {
            int nibble;
            if (hex.charAt(j) >= '0' && hex.charAt(j) <= '9') {
                nibble = hex.charAt(j) - '0';
            } else {
                nibble = hex.charAt(j) - 'A' + 10;
            }
            // The high digit is shifted into the upper four bits before the low digit is added.
            nibble = nibble * 16;
            j++;
            if (hex.charAt(j) >= '0' && hex.charAt(j) <= '9') {
                nibble += hex.charAt(j) - '0';
            } else {
                nibble += hex.charAt(j) - 'A' + 10;
            }
            // The cast keeps the low 8 bits, so values from 128 to 255 become negative bytes.
            byteArray[i] = (byte) nibble;
            j++;
            i++;
            length--;
        }
        return byteArray;
    }

    /**
     * Reads a tone resource into the shared buffer with a single read(), copies the bytes that
     * call returned into an array of exact size, and builds a Sound in tone format. A file longer
     * than the buffer is cut at the buffer length. Any exception is printed and returns null; for
     * example, an empty stream makes read() return -1, and the array size becomes negative.
     */
    public static Sound loadSound(MIDlet midlet, String resource, byte[] buffer) {
        try {
            // A name starting with "/" is looked up from the root of the MIDlet's class path,
            // which is where the game's JAR resources are.
            DataInputStream in = new DataInputStream(midlet.getClass().getResourceAsStream(resource));
            int byteLength = in.read(buffer);
            // The exact-size copy matters because the buffer is shared and may still hold bytes
            // from a longer file loaded earlier.
            byte[] myData = new byte[byteLength];
            System.arraycopy(buffer, 0, myData, 0, myData.length);
            // FORMAT_TONE tells the Nokia Sound class that the bytes are a tone sequence; the game
            // later plays each sound once with play(1).
            Sound sound = new Sound(myData, Sound.FORMAT_TONE);
            in.close();
            return sound;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Replaces the stored best score with readscore. It opens the store, creating it if needed,
     * reads record 1 or takes 0 when that record is absent, closes the store, deletes it,
     * recreates it and adds one record holding (byte) readscore. The byte keeps only the low 8
     * bits, so 128 reads back as -128. Record-store errors are swallowed, and the method returns
     * true in every case. The caller compares the scores before calling.
     */
    public boolean HighScore(int readscore) {
        RecordStore rsObjPass = null;
        byte[] tempMinScore = new byte[1];
        try {

            // Opening with create set to true makes the store on first run, so a missing store is
            // not an error here.
            rsObjPass = RecordStore.openRecordStore(DBNAME, true);

            try {//here is where we try to open the score
                tempMinScore = rsObjPass.getRecord(1);
            } catch (InvalidRecordIDException ex) {
                tempMinScore[0] = 0;
            }
            // The store must be closed before it is deleted, because deleteRecordStore fails on a
            // store this MIDlet still has open.
            rsObjPass.closeRecordStore();
            rsObjPass = null;

            // A new store starts numbering records at 1, so the single addRecord() below produces
            // record 1 again, which is the record HighScoreDisplayDB() reads.
            RecordStore.deleteRecordStore(DBNAME);
            rsObjPass = RecordStore.openRecordStore(DBNAME, true);
            byte scoreB[] = new byte[1];

            scoreB[0] = (byte) readscore;
            rsObjPass.addRecord(scoreB, 0, scoreB.length);
            rsObjPass.closeRecordStore();
            rsObjPass = null;
        } catch (RecordStoreException ex) {
        }

        return true;
    }

    /**
     * Returns the first byte of record 1. It returns 0 when that record does not exist or the
     * store cannot be opened. Opening with create set to true makes an empty store on first run,
     * so a fresh install reads 0. The byte is signed, and the Top Score screen multiplies it by
     * 10.
     */
    public byte HighScoreDisplayDB() {
        RecordStore rs = null;
        byte[] tempScoreSend = new byte[1];
        try {
            // The store is created if absent, so the first call on a new device gives the 0 path
            // below and does not throw.
            rs = RecordStore.openRecordStore(DBNAME, true);//here we construct the Datastore
            try {//here is where we try to open the score
                // The store is closed on both the found and missing paths, so each call leaves it
                // closed.
                tempScoreSend = rs.getRecord(1);
                rs.closeRecordStore();
                rs = null;
            } catch (InvalidRecordIDException ex) {
                tempScoreSend[0] = 0;//if it isnt here, assign 0
                rs.closeRecordStore();
                rs = null;
                return 0;
            }
        } catch (RecordStoreException ex) {
            // Any other store failure also reads as a best score of 0.
            return 0;
        }
        return tempScoreSend[0];
    }

    /**
     * Paints a red full-screen fill, then an orange and a dark red rounded rectangle 3 px apart.
     * Each rectangle is as large as the screen, so it runs off the right and bottom edges, leaving
     * a red border only at the top and left.
     */
    public void Menubg(Graphics g) {
        g.setColor(255, 0, 0);
        g.fillRect(0, 0, w, h);
        g.setColor(0xff8a00);
        g.fillRoundRect(13, 25, w, h, 30, 30);
        g.setColor(0x720000);
        g.fillRoundRect(16, 28, w, h, 30, 30);
    }

    /**
     * All images load in one try block. The first file that fails leaves it and every later image
     * null, and the exception is swallowed. Then Init() runs, the menu state is set, and a
     * FieldMover is scheduled at the 80 ms period. A resume after pauseApp() finds a screen
     * already current and keeps the game as it was.
     */
    public void startApp() {
        if (display.getCurrent() != null) {
            return;
        }
        try {
            gintro = Image.createImage("/intro.gif");
            load = Image.createImage("/loading.gif");
            menu = Image.createImage("/menu.gif");
            bul = Image.createImage("/bullet.gif");
            joy = Image.createImage("/joystick.png");
            bg = Image.createImage("/bg.gif");
            gover = Image.createImage("/gameover.gif");
            target = Image.createImage("/target.png");
            img[0][0] = Image.createImage("/1a.gif");
            img[0][1] = Image.createImage("/1b.gif");
            img[0][2] = Image.createImage("/1c.gif");
            img[0][3] = Image.createImage("/1d.gif");
            img[1][0] = Image.createImage("/2a.gif");
            img[1][1] = Image.createImage("/2b.gif");
            img[1][2] = Image.createImage("/2c.gif");
            img[1][3] = Image.createImage("/2d.gif");
            img[2][0] = Image.createImage("/3a.gif");
            img[2][1] = Image.createImage("/3b.gif");
            img[2][2] = Image.createImage("/3c.gif");
            img[2][3] = Image.createImage("/3d.gif");
            img[3][0] = Image.createImage("/4a.gif");
            img[3][1] = Image.createImage("/4b.gif");
            img[3][2] = Image.createImage("/4c.gif");
            img[3][3] = Image.createImage("/4d.gif");
            img[4][0] = Image.createImage("/5a.gif");
            img[4][1] = Image.createImage("/5b.gif");
            img[4][2] = Image.createImage("/5c.gif");
            img[4][3] = Image.createImage("/5d.gif");
            img[5][0] = Image.createImage("/6a.gif");
            img[5][1] = Image.createImage("/6b.gif");
            img[5][2] = Image.createImage("/6c.gif");
            img[5][3] = Image.createImage("/6d.gif");
            img[6][0] = Image.createImage("/7a.gif");
            img[6][1] = Image.createImage("/7b.gif");
            img[6][2] = Image.createImage("/7c.gif");
            img[6][3] = Image.createImage("/7d.gif");
            stars[0] = Image.createImage("/stars.gif");
            stars[1] = Image.createImage("/stars1.gif");
            starso[0] = Image.createImage("/stars2.gif");
            starso[1] = Image.createImage("/stars3.gif");
            sel1 = Image.createImage("/w1.gif");
            sel2 = Image.createImage("/y1.gif");
            choose[2][0] = Image.createImage("/w1.gif");
            choose[3][0] = Image.createImage("/y1.gif");
            choose[0][0] = Image.createImage("/m1.gif");
            choose[0][1] = Image.createImage("/m2.gif");
            choose[0][2] = Image.createImage("/m3.gif");
            choose[0][3] = Image.createImage("/m4.gif");
            choose[0][4] = Image.createImage("/m5.gif");
            choose[2][0] = Image.createImage("/w1.gif");
            choose[2][1] = Image.createImage("/w2.gif");
            choose[2][2] = Image.createImage("/w3.gif");
            choose[2][3] = Image.createImage("/w4.gif");
            choose[2][4] = Image.createImage("/w5.gif");
            choose[1][0] = Image.createImage("/x1.gif");
            choose[1][1] = Image.createImage("/x2.gif");
            choose[1][2] = Image.createImage("/x3.gif");
            choose[1][3] = Image.createImage("/x4.gif");
            choose[1][4] = Image.createImage("/x5.gif");
            choose[3][0] = Image.createImage("/y1.gif");
            choose[3][1] = Image.createImage("/y2.gif");
            choose[3][2] = Image.createImage("/y3.gif");
            choose[3][3] = Image.createImage("/y4.gif");
            choose[3][4] = Image.createImage("/y5.gif");
        } catch (Exception ex) {
        }
        // Init() resets the match fields. The lines after it set the menu state: item 1 selected
        // with its bullet at y 66, sound on, and screen 0 so the loading bar paints first.
        Init();
        screen = 0;
        cnt = 0;
        up = 0;
        down = 0;
        fire = 0;
        sound = 0;
        selx = 0;
        sely = 66;
        selno = 1;
        no = 1;
        // The ticks that drive both canvases come from this local Timer and FieldMover, separate
        // from the mover and timer fields; a delay of 0 makes the first tick immediate.
        FieldMover mover = new FieldMover(this);
        int period = 80;
        Timer timer = new Timer();
        timer.schedule(mover, 0, period);
        // Intro is made current last, so the loading bar is the first thing painted when the first
        // tick's scroll() requests a repaint.
        display.setCurrent(intro);
    }

    /**
     * Does nothing. The timer keeps ticking, and GameCanvas.scroll() sets checkPause itself when
     * it finds the game canvas hidden.
     */
    public void pauseApp() {
    }

    /**
     * Does nothing; Intro screen 7 calls it before notifyDestroyed().
     */
    public void destroyApp(boolean unconditional) {
    }

    /*****************************
    GAME CANVAS
     ****************************/
    public static class GameCanvas extends FullCanvas {

        /**
         * Every method in this canvas reads and writes the match state through this reference to
         * the MIDlet; the canvas itself holds no game state.
         */
        private final SevenYearItch outer;

        /**
         * Runs once, from the MIDlet constructor. It writes starting match values and sets the
         * gain of all four sounds to 100, so each sound must have loaded. Init() runs later in
         * startApp() and overwrites most of these values (user_x 0 becomes -23, opp_y 12 becomes
         * 9, posx 0 becomes 1). Fields Init() leaves alone, such as tarR 1 and oppmR 1, keep the
         * values set here.
         */
        public GameCanvas(SevenYearItch game) {
            outer = game;
            outer.start = 0;
            outer.highscorecheck = true;
            outer.highscoretext = false;
            // getWidth() and getHeight() give the full-screen canvas size here, but Init() later
            // replaces both with 176 × 208.
            outer.w = getWidth();
            outer.h = getHeight();
            // Gain 100 is the top of the Nokia Sound gain range, so each tune plays at full
            // volume.
            outer.sc.setGain(100);
            outer.overs.setGain(100);
            outer.hurt.setGain(100);
            outer.intros.setGain(100);
            outer.points = 0;
            outer.timerO++;
            outer.go_matchopp = 0;
            outer.bgx = 0;
            outer.bgy = 0;
            outer.kpuser_movesR = 2;
            outer.user_x = 0;
            outer.user_y = 122;
            outer.opp_x = 27;
            outer.opp_y = 12;
            outer.oppmR = 1;
            outer.posy = 32;
            outer.posx = 0;
            outer.tarR = 1;
            outer.vessu = 0;
            outer.vesso = 0;
            outer.hit = 0;
            outer.oppth = 1;
            outer.opp_anim = 1;
            outer.rand_g = 1;
            outer.user_anim = 1; //1=NORMAL,0=HIT,2=INVISIBLE
            outer.tar_anim = 3; //1=ENABLE SHOOT,0=DISABLE SHOOT
            outer.opp_anim = 1;
            outer.rand_g = 1;
            outer.turn = 1;
            outer.ccc = 0;
            outer.user_blinkcnt = 0;
            outer.vess = 0;
            outer.sel_img_u = 2;
            outer.sel_img_o = 2;
            outer.lives = 5;
            outer.lev = 1;
            outer.fircount = 0;
            outer.animflag = 0;
        }

        /**
         * Runs one simulation step and draws it, in order: opponent walk and arming, crosshair,
         * opponent throw and damage, player walk, pick-up and throw, stun effects, scoring, round
         * change, HUD and banner. Later steps read flags that earlier ones set in the same paint,
         * so moving a block changes the timing. With start 0 it draws the select screen instead,
         * and while paused it only draws PAUSED.
         */
        public void paint(Graphics g) {
            if (!outer.checkPause) {
                // Marks a game in progress, so the menu's first item reads Continue2play if the
                // player leaves with the soft key.
                outer.game = 1;
                DirectGraphics dg = DirectUtils.getDirectGraphics(g);
                outer.count++;
                if (outer.start != 0) {
                    // The background is drawn first and covers the previous frame; everything
                    // after this draws over it.
                    g.drawImage(outer.bg, outer.bgx, outer.bgy, Graphics.TOP | Graphics.LEFT);
                    // Walking state of the opponent. This is the only place opp_x changes, so the
                    // opponent stands still whenever opp_anim is 0.
                    if (outer.opp_anim == 1) {
                        outer.opp_blinkcnt = 0;
                        // Clamp to -29..119 and record which edge was reached in oppmR.
                        if (outer.opp_x >= 119) {
                            outer.opp_x = 119;
                            outer.oppmR = 0;
                        }
                        if (outer.opp_x <= -29) {
                            outer.opp_x = -29;
                            outer.oppmR = 1;
                        }

                        // On every 15th paint a fresh Random picks a direction: nextInt() % 2
                        // gives -1, 0 or 1, and the sign flip leaves 0 or 1.
                        outer.timerR++;
                        if (outer.timerR % 15 == 0) {
                            outer.mRandom = new Random();
                            outer.dran = outer.mRandom.nextInt() % 2;
                            if (outer.dran < 0) {
                                outer.dran *= -1;
                            }
                            // At an edge the pick is forced to point back into the walking range.
                            if (outer.dran == 0 && outer.opp_x == -29) {
                                outer.dran = 1;
                            } else if (outer.dran == 1 && outer.opp_x == 119) {
                                outer.dran = 0;
                            }
                        } else {
                            if (outer.timerR == 150) {
                                outer.timerR = 0;
                            }
                        }
                        // Steps are 3 px, with tighter limits than the clamp above. From the
                        // starting x of 27, walking right stops at 87 because 87 is above 86, and
                        // walking left stops at -18 because -18 is not above -16.
                        if (outer.dran == 1) {
                            if (outer.opp_x <= 86) {
                                outer.opp_x += 3;
                            }
                        } else {
                            if (outer.dran == 0) {
                                if (outer.opp_x > -16) {
                                    outer.opp_x -= 3;
                                }
                            }
                        }
                        // sel 1 and sel 0 draw choose rows 2 and 3, the same rows FIRE assigns to
                        // opponent for those choices.
                        if (outer.sel == 1) {
                            g.drawImage(outer.choose[2][0], outer.opp_x, outer.opp_y, Graphics.TOP | Graphics.LEFT); //P2 stand
                        } else if (outer.sel == 0) {
                            g.drawImage(outer.choose[3][0], outer.opp_x, outer.opp_y, Graphics.TOP | Graphics.LEFT); //P2 stand
                        }
                        // An armed throw starts only while the opponent is not stunned and the
                        // player's dish has not passed paint 5 of its flight; otherwise it waits,
                        // still armed.
                        if (outer.go_matchopp == 1 && outer.opp_blink != 1 && outer.usercnt <= 5) {
                            outer.opp_thro = 1;
                        }
                    } else if (outer.opp_anim == 0) {
                        // With opp_anim 0 the standing figure is drawn at x 200, past the 176 px
                        // width Init() sets, so only the throw or stun drawing shows the opponent.
                        g.drawImage(outer.choose[outer.opponent][0], 200, 200, Graphics.TOP | Graphics.LEFT); //P2 stand
                    }
                    // The crosshair sweeps 7 px per paint between 0 and 162, and a reversal takes
                    // effect in the same paint. From 161 the first branch reaches 168, clamps to
                    // 162 and flips tarR, then the second branch takes 7 off, so 155 is drawn. At
                    // the left end, 3 becomes -4, clamps to 0 and flips back, and 0 is drawn.
                    if (outer.tar_anim == 1) {
                        if (outer.tarR == 1) {
                            outer.posx += 7;
                            if (outer.posx > 162) {
                                outer.posx = 162;
                                outer.tarR = 0;
                            }
                        }
                        if (outer.tarR == 0) {
                            outer.posx -= 7;
                            if (outer.posx < 0) {
                                outer.posx = 0;
                                outer.tarR = 1;
                            }
                        }
                        if (outer.tarR == 2) {
                        }
                        g.drawImage(outer.target, outer.posx, outer.posy, Graphics.TOP | Graphics.LEFT);
                    } else if (outer.tar_anim == 0) {
                        // tar_anim 0 freezes the crosshair where the throw caught it, which is the
                        // x the hit test reads later.
                        g.drawImage(outer.target, outer.posx, outer.posy, Graphics.TOP | Graphics.LEFT);
                    } else if (outer.tar_anim == 2) {
                        // tar_anim 2 draws it at (240, 240), beyond the screen; tar_anim 3 draws
                        // nothing at all.
                        g.drawImage(outer.target, 240, 240, Graphics.TOP | Graphics.LEFT);
                    }
                    // Round pacing: timerO counts paints and arms a throw at each multiple of 100,
                    // 80, 60, 40 or 20 for rounds 1 to 5, wrapping after ten periods. If each 80
                    // ms tick produced one paint, round 1 would arm a throw about every 8 s and
                    // round 5 about every 1.6 s.
                    if (outer.lev == 1) {
                        outer.timerO++;
                        if (outer.timerO % 100 == 0) {
                            outer.mRandom = new Random();
                            // After the sign flip, nextInt() % 50 lies in 0..49. Values up to 20
                            // gain 20, so hran ends in 20..49.
                            outer.hran = outer.mRandom.nextInt() % 50;
                            if (outer.hran < 0) {
                                outer.hran *= -1;
                            }
                            if (outer.hran <= 20 && outer.hran >= 0) {
                                outer.hran += 20;
                            } else if (outer.hran >= 80 && outer.hran <= 128) {
                                outer.hran -= 20;
                            }
                            // This only arms the throw. The throw itself starts in the walking
                            // branch on a later paint, where opp_thro is set once the opponent is
                            // free to throw.
                            outer.go_matchopp = 1;
                            outer.opp_anim = 1;
                        }
                        // Wrapping at ten periods keeps the counter small without shifting the
                        // arming paints, because 1000 is itself a multiple of 100.
                        if (outer.timerO == 1000) {
                            outer.timerO = 0;
                        }
                    } else if (outer.lev == 2) {
                        outer.timerO++;
                        if (outer.timerO % 80 == 0) {
                            outer.mRandom = new Random();
                            outer.hran = outer.mRandom.nextInt() % 50;
                            if (outer.hran < 0) {
                                outer.hran *= -1;
                            }
                            if (outer.hran <= 20 && outer.hran >= 0) {
                                outer.hran += 20;
                            } else if (outer.hran >= 80 && outer.hran <= 128) {
                                outer.hran -= 20;
                            }
                            outer.go_matchopp = 1;
                            outer.opp_anim = 1;
                        }
                        if (outer.timerO == 800) {
                            outer.timerO = 0;
                        }

                    } else if (outer.lev == 3) {
                        outer.timerO++;
                        // Round 3 arms every 60 paints, wrapping at 600; rounds 2, 4 and 5 follow
                        // the same pattern with their own period.
                        if (outer.timerO % 60 == 0) {
                            outer.mRandom = new Random();
                            outer.hran = outer.mRandom.nextInt() % 50;
                            if (outer.hran < 0) {
                                outer.hran *= -1;
                            }
                            if (outer.hran <= 20 && outer.hran >= 0) {
                                outer.hran += 20;
                            } else if (outer.hran >= 80 && outer.hran <= 128) {
                                outer.hran -= 20;
                            }
                            outer.go_matchopp = 1;
                            outer.opp_anim = 1;
                        }
                        if (outer.timerO == 600) {
                            outer.timerO = 0;
                        }

                    } else if (outer.lev == 4) {
                        outer.timerO++;
                        if (outer.timerO % 40 == 0) {
                            outer.mRandom = new Random();
                            outer.hran = outer.mRandom.nextInt() % 50;
                            if (outer.hran < 0) {
                                outer.hran *= -1;
                            }
                            if (outer.hran <= 20 && outer.hran >= 0) {
                                outer.hran += 20;
                            } else if (outer.hran >= 80 && outer.hran <= 128) {
                                outer.hran -= 20;
                            }
                            outer.go_matchopp = 1;
                            outer.opp_anim = 1;
                        }
                        if (outer.timerO == 400) {
                            outer.timerO = 0;
                        }

                    } else if (outer.lev == 5) {
                        outer.timerO++;
                        if (outer.timerO % 20 == 0) {
                            outer.mRandom = new Random();
                            outer.hran = outer.mRandom.nextInt() % 50;
                            if (outer.hran < 0) {
                                outer.hran *= -1;
                            }
                            if (outer.hran <= 20 && outer.hran >= 0) {
                                outer.hran += 20;
                            } else if (outer.hran >= 80 && outer.hran <= 128) {
                                outer.hran -= 20;
                            }
                            outer.go_matchopp = 1;
                            outer.opp_anim = 1;
                        }
                        if (outer.timerO == 200) {
                            outer.timerO = 0;
                        }

                    }
                    /**************************************************
                    OPPONENT THROW
                     *************************************************/
                    if (outer.opp_thro == 1) {
                        // One step of the opponent's throw per paint. Clearing go_matchopp stops
                        // the same arming from restarting the throw. tar_anim 2 hides the
                        // crosshair, unless the pick-up code later in this paint sets it back to
                        // 1.
                        outer.go_matchopp = 0;
                        outer.tar_anim = 2;
                        outer.index_x = 0;
                        outer.index_y = 0;
                        // Horizontal step: both branches negate, so each step is (user_x + 90 −
                        // opp_x) / 8, truncated toward zero, and the eighth step lands near x =
                        // user_x + 90. With opp_x 27 and user_x -23, (52 − 92) / 8 = -5, negated
                        // to 5, so oppx1..oppx8 run from 5 to 40 and the last step is drawn at x
                        // 67.
                        outer.index_x = (outer.opp_x + 25 - (outer.user_x + 115)) / 8;
                        if (outer.index_x < 0) {
                            outer.index_x *= -1;
                            outer.oppx1 = outer.index_x;
                            outer.oppx2 = 2 * outer.index_x;
                            outer.oppx3 = 3 * outer.index_x;
                            outer.oppx4 = 4 * outer.index_x;
                            outer.oppx5 = 5 * outer.index_x;
                            outer.oppx6 = 6 * outer.index_x;
                            outer.oppx7 = 7 * outer.index_x;
                            outer.oppx8 = 8 * outer.index_x;
                        } else if (outer.index_x >= 0) {
                            outer.index_x *= -1;
                            outer.oppx1 = outer.index_x;
                            outer.oppx2 = 2 * outer.index_x;
                            outer.oppx3 = 3 * outer.index_x;
                            outer.oppx4 = 4 * outer.index_x;
                            outer.oppx5 = 5 * outer.index_x;
                            outer.oppx6 = 6 * outer.index_x;
                            outer.oppx7 = 7 * outer.index_x;
                            outer.oppx8 = 8 * outer.index_x;
                        }
                        //DRAWING Y HEIGHT
                        outer.index_y = (outer.user_y + 40 - (outer.opp_y)) / 8;
                        // Vertical step (user_y + 40 − opp_y) / 8. With user_y 122 and opp_y 9 it
                        // is 153 / 8 = 19, so oppy8 is 152 and the last step is drawn at y 161.
                        // Both steps are recomputed on every paint of the throw, so the path
                        // follows the player's current x.
                        outer.oppy1 = outer.index_y;
                        outer.oppy2 = 2 * outer.index_y;
                        outer.oppy3 = 3 * outer.index_y;
                        outer.oppy4 = 4 * outer.index_y;
                        outer.oppy5 = 5 * outer.index_y;
                        outer.oppy6 = 6 * outer.index_y;
                        outer.oppy7 = 7 * outer.index_y;
                        outer.oppy8 = 8 * outer.index_y;
                        // oppth and oppcnt rise together from 0, one per paint, so they hold the
                        // same value. Poses are chosen by oppth and dish frames by oppcnt.
                        outer.oppth++;

                        // Throw poses: paints 1-2 stand, 3-4 hold the dish, 5 two hands, and 6 one
                        // hand with the back layer on top. Paints 7-12 draw no throw pose, and the
                        // walking branch draws the standing figure instead.
                        if (outer.oppth < 3) {
                            g.drawImage(outer.choose[outer.opponent][0], outer.opp_x, outer.opp_y, Graphics.TOP | Graphics.LEFT); //P2 stand
                        }
                        if (outer.oppth >= 3 && outer.oppth < 5) {
                            g.drawImage(outer.choose[outer.opponent][1], outer.opp_x, outer.opp_y, Graphics.TOP | Graphics.LEFT); //P2 Hold veg
                        }
                        if (outer.oppth >= 5 && outer.oppth < 6) {
                            g.drawImage(outer.choose[outer.opponent][2], outer.opp_x, outer.opp_y, Graphics.TOP | Graphics.LEFT); //P2 2hand
                        }
                        if (outer.oppth >= 6 && outer.oppth < 7) {
                            g.drawImage(outer.choose[outer.opponent][3], outer.opp_x, outer.opp_y, Graphics.TOP | Graphics.LEFT); //P2 1hand
                            g.drawImage(outer.choose[outer.opponent][4], outer.opp_x, outer.opp_y, Graphics.TOP | Graphics.LEFT); //P2 back
                        }
                        // opp_anim 0 during paints 1-5 keeps the opponent still and takes it out
                        // of the walking branch. From paint 6 the opponent walks again while the
                        // dish flies.
                        if (outer.oppth > 0 && outer.oppth < 6) {
                            outer.opp_anim = 0;
                        } else if (outer.oppth >= 6 && outer.oppth < 12) {
                            outer.opp_anim = 1;
                        }
                        // Dish flight: paint 6 draws step 1 and paint 13 draws step 8, one step
                        // per paint. Frame 3 is used on steps 1-2, frame 2 on 3-4, frame 1 on 5-6
                        // and frame 0 on 7-8.
                        outer.oppcnt++;
                        if (outer.oppcnt == 6) {
                            g.drawImage(outer.img[outer.vesso][3], outer.opp_x + outer.oppx1, outer.opp_y + outer.oppy1, Graphics.TOP | Graphics.LEFT);
                        }
                        if (outer.oppcnt > 6 && outer.oppcnt < 8) {
                            g.drawImage(outer.img[outer.vesso][3], outer.opp_x + outer.oppx2, outer.opp_y + outer.oppy2, Graphics.TOP | Graphics.LEFT);
                        }
                        if (outer.oppcnt >= 8 && outer.oppcnt < 9) {
                            g.drawImage(outer.img[outer.vesso][2], outer.opp_x + outer.oppx3, outer.opp_y + outer.oppy3, Graphics.TOP | Graphics.LEFT);
                        }
                        if (outer.oppcnt >= 9 && outer.oppcnt < 10) {
                            g.drawImage(outer.img[outer.vesso][2], outer.opp_x + outer.oppx4, outer.opp_y + outer.oppy4, Graphics.TOP | Graphics.LEFT);
                        }
                        if (outer.oppcnt >= 10 && outer.oppcnt < 11) {
                            g.drawImage(outer.img[outer.vesso][1], outer.opp_x + outer.oppx5, outer.opp_y + outer.oppy5, Graphics.TOP | Graphics.LEFT);
                        }
                        if (outer.oppcnt >= 11 && outer.oppcnt < 12) {
                            g.drawImage(outer.img[outer.vesso][1], outer.opp_x + outer.oppx6, outer.opp_y + outer.oppy6, Graphics.TOP | Graphics.LEFT);
                        }
                        if (outer.oppcnt >= 12 && outer.oppcnt < 13) {
                            g.drawImage(outer.img[outer.vesso][0], outer.opp_x + outer.oppx7, outer.opp_y + outer.oppy7, Graphics.TOP | Graphics.LEFT);
                        }
                        if (outer.oppcnt >= 13 && outer.oppcnt < 14) {
                            g.drawImage(outer.img[outer.vesso][0], outer.opp_x + outer.oppx8, outer.opp_y + outer.oppy8, Graphics.TOP | Graphics.LEFT);
                        }

                        // Paint 13 ends the throw. The next dish is chosen, both counters restart,
                        // and the opponent goes back to walking, so a new arming can start another
                        // throw.
                        if (outer.oppth == 13) {
                            outer.vesso++;
                            if (outer.vesso == 7) {
                                outer.vesso = 0;
                            }
                            g.drawImage(outer.choose[outer.opponent][0], outer.opp_x, outer.opp_y, Graphics.TOP | Graphics.LEFT); //P2 stand
                            outer.oppth = 0;
                            outer.oppcnt = 0;
                            outer.fire = 0;
                            outer.opp_anim = 1;
                            outer.rand_g = 1;
                            outer.opp_thro = 0;
                        }

                    } else {
                        // With no throw running, the counters are held at 0, so the next throw
                        // starts again from pose 1 and dish step 1.
                        outer.oppth = 0;
                        outer.oppcnt = 0;
                        outer.opp_thro = 0;
                        outer.opp_anim = 1;
                        outer.rand_g = 0;
                    }
                    if (outer.vesso == 7) {
                        outer.vesso = 0;
                    }
                    // Damage is decided once per throw, at paint 12 (step 7). No positions are
                    // compared: the player loses a life unless ducking (down 1) or in throw paints
                    // 1-3 (userth 1 to 3).
                    if (outer.oppcnt == 12) {
                        if ((outer.userth >= 4 || outer.userth == 0) && outer.down != 1) {
                            if ((outer.hit == 1) || (outer.hit == 2) || (outer.hit == 3) || (outer.hit == 0)) {
                                outer.lives--;
                                outer.index_x = 0;
                                outer.index_y = 0;
                                outer.user_anim = 0;
                                outer.user_blink = 1;
                                // With sound on, the hurt tune replaces any score tune still
                                // playing.
                                if (outer.sound == 0) {
                                    outer.sc.stop();
                                    outer.hurt.play(1);
                                }
                                // End() switches to the game-over screen at once, but the rest of
                                // this paint still runs.
                                if (outer.lives <= 0) {
                                    outer.End();
                                }
                            }
                        }
                    }

                    /******************************************
                    USER ANIMATION+MOVE RT/LT FOR NORMAL ANIMATION
                     ******************************************/
                    if (outer.user_anim == 1) {
                        // Normal player state. The stun counter is cleared here so that each stun
                        // counts from 0.
                        outer.user_blinkcnt = 0;
                        // Walking needs animflag 0, so the player cannot walk while the dish is in
                        // flight. Each paint with a key held moves 3 px, clamped to -53..61.
                        if (outer.kpuser_movesR == 1 && outer.animflag == 0) {
                            outer.user_x += 3;
                            if (outer.user_x > 61) {
                                outer.user_x = 61;
                            }
                        } else {
                            if (outer.kpuser_movesR == 0 && outer.animflag == 0) {
                                outer.user_x -= 3;
                                if (outer.user_x < -53) {
                                    outer.user_x = -53;
                                }
                            }
                        }
                        // The figure drawn depends on down, hit and userth. With hit 1 and down 0,
                        // nothing is drawn here, because the pick-up block draws the figure
                        // holding the dish. During throw paints 1-3 the figure goes to (400, 400),
                        // because the throw block draws the wind-up pose at the snapshot.
                        if (outer.down == 0 && outer.hit == 0) {

                            g.drawImage(outer.choose[outer.user][0], outer.user_x, outer.user_y, Graphics.TOP | Graphics.LEFT); //P1 stand

                        }
                        if (outer.down == 1 && (outer.hit == 0 || outer.hit == 1 || outer.hit == 2)) {
                            g.drawImage(outer.choose[outer.user][1], outer.user_x, outer.user_y, Graphics.TOP | Graphics.LEFT); //P1 duck
                        }
                        if (outer.hit == 2 && outer.down == 0 && outer.userth < 4) {
                            g.drawImage(outer.choose[outer.user][0], 400, 400, Graphics.TOP | Graphics.LEFT);
                        }

                        if (outer.hit == 2 && outer.down == 0 && outer.userth >= 4 && outer.userth <= 11) {
                            g.drawImage(outer.choose[outer.user][0], outer.user_x, outer.user_y, Graphics.TOP | Graphics.LEFT);
                        }
                    } else if (outer.user_anim == 0) {
                        // With user_anim 0 every draw goes to (400, 400), off screen, so the
                        // player is visible only through the pick-up, throw or stun drawing.
                        g.drawImage(outer.choose[outer.user][0], 400, 400, Graphics.TOP | Graphics.LEFT); //  Stand
                        g.drawImage(outer.choose[outer.user][2], 400, 400, Graphics.TOP | Graphics.LEFT); //  2hands
                        g.drawImage(outer.img[outer.vessu][0], 400, 400, Graphics.TOP | Graphics.LEFT); //dish

                    } else if (outer.user_anim == 2) {
                        // user_anim 2 draws at (200, 200), which is also past the right edge.
                        g.drawImage(outer.choose[outer.user][0], 200, 200, Graphics.TOP | Graphics.LEFT);
                    }
                    if (outer.vesso == 7) {
                        outer.vesso = 0;
                    }
                    /******************************************
                    IF HIT 1---PICK UP DISH
                     ******************************************/
                    if (outer.hit == 1) {
                        // First FIRE (hit 1) is the pick-up. For three paints (dncounter 1-3),
                        // down is 1 and user_anim 0 hides the normal figure. At 4 the player
                        // stands holding the dish and the crosshair starts sweeping.
                        // dish_in_hand 1 tells the stun drawing to show the dish in hand.
                        // dncounter is only cleared when the throw starts, so after 4 it keeps
                        // climbing and down follows the DOWN key again.
                        outer.animflag = 0;
                        outer.dish_in_hand = 1;

                        outer.user_anim = 1;
                        outer.tar_anim = 1;
                        // dncounter counts pick-up paints, and the throw clears it, so each new
                        // pick-up runs its three ducking paints again.
                        outer.dncounter++;
                        if (outer.dncounter < 4) {
                            outer.down = 1;
                            outer.user_anim = 0;
                        } else if (outer.dncounter == 4) {
                            outer.down = 0;
                            outer.user_anim = 1;
                        }
                        // While stunned, the holding pose is left to the stun drawing further
                        // down, so the figure is not drawn twice.
                        if (outer.user_blink != 1) {

                            // The dish offsets differ by figure and by dish, so each sprite sits
                            // in that figure's hands. The throw's ux/uy table and the stun drawing
                            // use the same numbers, the stun drawing adding 2 px on shake paints.
                            if (outer.user == 1) {

                                if (outer.vessu == 0 && outer.down == 0) {
                                    g.drawImage(outer.choose[outer.user][2], outer.user_x, outer.user_y, Graphics.TOP | Graphics.LEFT); //P1 hands
                                    g.drawImage(outer.img[outer.vessu][0], outer.user_x + 65, outer.user_y - 30, Graphics.TOP | Graphics.LEFT); //L of egg
                                } else if (outer.vessu == 1 && outer.down == 0) {
                                    g.drawImage(outer.choose[outer.user][2], outer.user_x, outer.user_y, Graphics.TOP | Graphics.LEFT); //P1 hands
                                    g.drawImage(outer.img[outer.vessu][0], outer.user_x + 94, outer.user_y + 12, Graphics.TOP | Graphics.LEFT); //L of egg
                                } else if (outer.vessu == 2 && outer.down == 0) {
                                    g.drawImage(outer.choose[outer.user][2], outer.user_x, outer.user_y, Graphics.TOP | Graphics.LEFT); //P1 hands
                                    g.drawImage(outer.img[outer.vessu][0], outer.user_x + 84, outer.user_y, Graphics.TOP | Graphics.LEFT); //L of egg
                                } else if (outer.vessu == 3 && outer.down == 0) {
                                    g.drawImage(outer.choose[outer.user][2], outer.user_x, outer.user_y, Graphics.TOP | Graphics.LEFT); //P1 hands
                                    g.drawImage(outer.img[outer.vessu][0], outer.user_x + 82, outer.user_y, Graphics.TOP | Graphics.LEFT); //L of egg
                                } else if (outer.vessu == 4 && outer.down == 0) {
                                    g.drawImage(outer.choose[outer.user][2], outer.user_x, outer.user_y, Graphics.TOP | Graphics.LEFT); //P1 hands
                                    g.drawImage(outer.img[outer.vessu][0], outer.user_x + 78, outer.user_y - 5, Graphics.TOP | Graphics.LEFT); //L of egg
                                } else if (outer.vessu == 5 && outer.down == 0) {
                                    g.drawImage(outer.choose[outer.user][2], outer.user_x, outer.user_y, Graphics.TOP | Graphics.LEFT); //P1 hands
                                    g.drawImage(outer.img[outer.vessu][0], outer.user_x + 80, outer.user_y, Graphics.TOP | Graphics.LEFT); //L of egg
                                } else if (outer.vessu == 6 && outer.down == 0) {
                                    g.drawImage(outer.choose[outer.user][2], outer.user_x, outer.user_y, Graphics.TOP | Graphics.LEFT); //P1 hands
                                    g.drawImage(outer.img[outer.vessu][0], outer.user_x + 68, outer.user_y - 3, Graphics.TOP | Graphics.LEFT); //L of egg
                                }
                            } else if (outer.user == 0) {

                                if (outer.vessu == 0 && outer.down == 0) {
                                    g.drawImage(outer.choose[outer.user][2], outer.user_x, outer.user_y, Graphics.TOP | Graphics.LEFT); //P1 hands
                                    g.drawImage(outer.img[outer.vessu][0], outer.user_x + 66, outer.user_y - 31, Graphics.TOP | Graphics.LEFT); //L of egg
                                } else if (outer.vessu == 1 && outer.down == 0) {
                                    g.drawImage(outer.choose[outer.user][2], outer.user_x, outer.user_y, Graphics.TOP | Graphics.LEFT); //P1 hands
                                    g.drawImage(outer.img[outer.vessu][0], outer.user_x + 91, outer.user_y + 12, Graphics.TOP | Graphics.LEFT); //L of egg
                                } else if (outer.vessu == 2 && outer.down == 0) {
                                    g.drawImage(outer.choose[outer.user][2], outer.user_x, outer.user_y, Graphics.TOP | Graphics.LEFT); //P1 hands
                                    g.drawImage(outer.img[outer.vessu][0], outer.user_x + 85, outer.user_y - 5, Graphics.TOP | Graphics.LEFT); //L of egg
                                } else if (outer.vessu == 3 && outer.down == 0) {
                                    g.drawImage(outer.choose[outer.user][2], outer.user_x, outer.user_y, Graphics.TOP | Graphics.LEFT); //P1 hands
                                    g.drawImage(outer.img[outer.vessu][0], outer.user_x + 81, outer.user_y - 4, Graphics.TOP | Graphics.LEFT); //L of egg
                                } else if (outer.vessu == 4 && outer.down == 0) {
                                    g.drawImage(outer.choose[outer.user][2], outer.user_x, outer.user_y, Graphics.TOP | Graphics.LEFT); //P1 hands
                                    g.drawImage(outer.img[outer.vessu][0], outer.user_x + 81, outer.user_y - 9, Graphics.TOP | Graphics.LEFT); //L of egg
                                } else if (outer.vessu == 5 && outer.down == 0) {
                                    g.drawImage(outer.choose[outer.user][2], outer.user_x, outer.user_y, Graphics.TOP | Graphics.LEFT); //P1 hands
                                    g.drawImage(outer.img[outer.vessu][0], outer.user_x + 82, outer.user_y - 1, Graphics.TOP | Graphics.LEFT); //L of egg
                                } else if (outer.vessu == 6 && outer.down == 0) {
                                    g.drawImage(outer.choose[outer.user][2], outer.user_x, outer.user_y, Graphics.TOP | Graphics.LEFT); //P1 hands
                                    g.drawImage(outer.img[outer.vessu][0], outer.user_x + 71, outer.user_y - 2, Graphics.TOP | Graphics.LEFT); //L of egg
                                }
                            }
                            // While down is 1, during pick-up paints 1-3 or with DOWN held, the
                            // ducking figure replaces the holding pose. vessu is always 0..6 here,
                            // so this covers every dish.
                            if ((outer.vessu == 0 || outer.vessu == 1 || outer.vessu == 2 || outer.vessu == 3 || outer.vessu == 4 || outer.vessu == 5 || outer.vessu == 6) && outer.down == 1) {
                                g.drawImage(outer.choose[outer.user][1], outer.user_x, outer.user_y, Graphics.TOP | Graphics.LEFT); //P1 duck
                            }
                        }
                    }

                    /******************************************
                    LAUNCH DISH 
                     ******************************************/
                    if (outer.hit == 2) {
                        // The snapshot is taken again on every throw paint. It stays fixed through
                        // paint 10 because animflag is 1 at the end of each earlier throw paint,
                        // and walking needs 0.
                        outer.animflag = 1;
                        if (outer.animflag == 1) {
                            outer.temposx = outer.user_x;
                            outer.temposy = outer.user_y;
                        }
                        // The dish has left the hand. dncounter is cleared so the next pick-up
                        // runs its ducking paints again.
                        outer.dish_in_hand = 0;
                        outer.dncounter = 0;
                        outer.tar_anim = 0;
                        outer.userth++;
                        outer.index_user_x = 0;
                        outer.index_user_y = 0;
                        // Horizontal step toward the crosshair: (posx + 7 − (temposx + 56)) / 8,
                        // truncated. The dish is drawn at temposx + 52 + k × step, so step 8 lands
                        // near posx + 3. Example: posx 100 and temposx -23 give 74 / 8 = 9, so
                        // usrx8 = 44 and the dish is drawn at x = -23 + 44 + 80 = 101.
                        outer.index_user_x = (outer.posx + 7 - (outer.temposx + 56)) / 8;
                        if (outer.index_user_x < 0) {
                            outer.usrx1 = outer.index_user_x - 28;
                            outer.usrx2 = 2 * outer.index_user_x - 28;
                            outer.usrx3 = 3 * outer.index_user_x - 28;
                            outer.usrx4 = 4 * outer.index_user_x - 28;
                            outer.usrx5 = 5 * outer.index_user_x - 28;
                            outer.usrx6 = 6 * outer.index_user_x - 28;
                            outer.usrx7 = 7 * outer.index_user_x - 28;
                            outer.usrx8 = 8 * outer.index_user_x - 28;
                        } else if (outer.index_user_x >= 0) {
                            outer.usrx1 = outer.index_user_x - 28;
                            outer.usrx2 = 2 * outer.index_user_x - 28;
                            outer.usrx3 = 3 * outer.index_user_x - 28;
                            outer.usrx4 = 4 * outer.index_user_x - 28;
                            outer.usrx5 = 5 * outer.index_user_x - 28;
                            outer.usrx6 = 6 * outer.index_user_x - 28;
                            outer.usrx7 = 7 * outer.index_user_x - 28;
                            outer.usrx8 = 8 * outer.index_user_x - 28;
                        }
                        // Vertical step (temposy + 38 − (posy + 7)) / 8, subtracted from temposy.
                        // With temposy 122 and posy 32 the step is 121 / 8 = 15, so the dish is
                        // drawn at y 145 − 15 × k, and step 8 is at y 25.
                        outer.index_user_y = (outer.temposy + 38 - (outer.posy + 7)) / 8;
                        outer.usry1 = outer.index_user_y - 23;
                        outer.usry2 = 2 * outer.index_user_y - 23;
                        outer.usry3 = 3 * outer.index_user_y - 23;
                        outer.usry4 = 4 * outer.index_user_y - 23;
                        outer.usry5 = 5 * outer.index_user_y - 23;
                        outer.usry6 = 6 * outer.index_user_y - 23;
                        outer.usry7 = 7 * outer.index_user_y - 23;
                        outer.usry8 = 8 * outer.index_user_y - 23;

                        // Throw poses: paints 1-3 show two hands at the snapshot, and paint 4
                        // shows one hand with the back layer. From paint 4 the normal branch draws
                        // the standing figure instead.
                        if (outer.userth >= 0 && outer.userth < 4) {
                            g.drawImage(outer.choose[outer.user][0], 400, 400, Graphics.TOP | Graphics.LEFT); //P1 stand
                            g.drawImage(outer.choose[outer.user][2], outer.temposx, outer.temposy, Graphics.TOP | Graphics.LEFT); //P1 2hands
                        } else if (outer.userth >= 4 && outer.userth < 5) {
                            g.drawImage(outer.choose[outer.user][3], outer.temposx, outer.temposy, Graphics.TOP | Graphics.LEFT); //P1 hand1
                            g.drawImage(outer.choose[outer.user][4], outer.temposx, outer.temposy, Graphics.TOP | Graphics.LEFT); //P1 back
                        }

                        //img move
                        outer.usercnt++;
                        // The dish starts in the hand, using the same per-figure, per-dish offsets
                        // as the pick-up drawing but measured from the snapshot.
                        if (outer.user == 1) {
                            if (outer.vessu == 0) {
                                outer.ux = outer.temposx + 65;
                                outer.uy = outer.temposy - 30;
                            } else if (outer.vessu == 1) {
                                outer.ux = outer.temposx + 94;
                                outer.uy = outer.temposy + 12;
                            } else if (outer.vessu == 2) {
                                outer.ux = outer.temposx + 84;
                                outer.uy = outer.temposy;
                            } else if (outer.vessu == 3) {
                                outer.ux = outer.temposx + 82;
                                outer.uy = outer.temposy;
                            } else if (outer.vessu == 4) {
                                outer.ux = outer.temposx + 78;
                                outer.uy = outer.temposy - 5;
                            } else if (outer.vessu == 5) {
                                outer.ux = outer.temposx + 80;
                                outer.uy = outer.temposy;
                            } else if (outer.vessu == 6) {
                                outer.ux = outer.temposx + 68;
                                outer.uy = outer.temposy - 3;
                            }
                        } else if (outer.user == 0) {
                            if (outer.vessu == 0) {
                                outer.ux = outer.temposx + 66;
                                outer.uy = outer.temposy - 31;
                            } else if (outer.vessu == 1) {
                                outer.ux = outer.temposx + 91;
                                outer.uy = outer.temposy + 12;
                            } else if (outer.vessu == 2) {
                                outer.ux = outer.temposx + 85;
                                outer.uy = outer.temposy - 5;
                            } else if (outer.vessu == 3) {
                                outer.ux = outer.temposx + 81;
                                outer.uy = outer.temposy - 4;
                            } else if (outer.vessu == 4) {
                                outer.ux = outer.temposx + 81;
                                outer.uy = outer.temposy - 9;
                            } else if (outer.vessu == 5) {
                                outer.ux = outer.temposx + 82;
                                outer.uy = outer.temposy - 1;
                            } else if (outer.vessu == 6) {
                                outer.ux = outer.temposx + 71;
                                outer.uy = outer.temposy - 2;
                            }
                        }
                        // Dish frames by usercnt, one per paint. At 1-3 the dish is still in the
                        // hand at ux/uy. At 4-7 it takes steps 2-5 with images 1 and then 2. At
                        // 8-11 it takes steps 6-8 with image 3, step 6 for two paints, and
                        // usercnt 10 takes its y from usry7.
                        // Each dish row of img must hold four frames.
                        if (outer.usercnt < 2) {
                            g.drawImage(outer.img[outer.vessu][0], outer.ux, outer.uy, Graphics.TOP | Graphics.LEFT);
                        } else if (outer.usercnt >= 2 && outer.usercnt < 4) {
                            g.drawImage(outer.img[outer.vessu][0], outer.ux, outer.uy, Graphics.TOP | Graphics.LEFT);
                        } else if (outer.usercnt >= 4 && outer.usercnt < 5) {
                            g.drawImage(outer.img[outer.vessu][1], outer.temposx + outer.usrx2 + 80, outer.temposy - outer.usry3, Graphics.TOP | Graphics.LEFT);
                        } else if (outer.usercnt >= 5 && outer.usercnt < 6) {
                            g.drawImage(outer.img[outer.vessu][1], outer.temposx + outer.usrx3 + 80, outer.temposy - outer.usry4, Graphics.TOP | Graphics.LEFT);
                        } else if (outer.usercnt >= 6 && outer.usercnt < 7) {
                            g.drawImage(outer.img[outer.vessu][2], outer.temposx + outer.usrx4 + 80, outer.temposy - outer.usry5, Graphics.TOP | Graphics.LEFT);
                        } else if (outer.usercnt >= 7 && outer.usercnt < 8) {
                            g.drawImage(outer.img[outer.vessu][2], outer.temposx + outer.usrx5 + 80, outer.temposy - outer.usry6, Graphics.TOP | Graphics.LEFT);
                        } else if (outer.usercnt >= 8 && outer.usercnt < 10) {
                            g.drawImage(outer.img[outer.vessu][3], outer.temposx + outer.usrx6 + 80, outer.temposy - outer.usry7, Graphics.TOP | Graphics.LEFT);
                        } else if (outer.usercnt >= 10 && outer.usercnt < 11) {
                            g.drawImage(outer.img[outer.vessu][3], outer.temposx + outer.usrx7 + 80, outer.temposy - outer.usry7, Graphics.TOP | Graphics.LEFT);
                        } else if (outer.usercnt >= 11 && outer.usercnt < 12) {
                            g.drawImage(outer.img[outer.vessu][3], outer.temposx + outer.usrx8 + 80, outer.temposy - outer.usry8, Graphics.TOP | Graphics.LEFT);
                        }

                        // Below paint 4 the normal figure is hidden, and down is cleared for those
                        // paints, which also cancels a held DOWN. From paint 4 the normal figure
                        // returns.
                        if (outer.userth < 4) {
                            outer.down = 0;
                            outer.user_anim = 0;
                            outer.animflag = 0;
                        } else if (outer.userth >= 4) {
                            outer.user_anim = 1;
                            outer.animflag = 0;
                        }
                        // animflag ends the paint at 1 while usercnt is below 10, and this blocks
                        // walking. At 10 it stays 0, so walking resumes for the last paint of the
                        // throw.
                        if (outer.usercnt < 10) {
                            outer.tar_anim = 0;
                            outer.animflag = 1;
                        } else if (outer.usercnt == 11) {
                            // At paint 11 the crosshair is sent off screen; the next pick-up
                            // brings it back.
                            outer.tar_anim = 2;
                            outer.animflag = 0;
                        }

                        // Paint 11 ends the throw: one dish is taken from rem, the next dish is
                        // selected, and hit 0 lets FIRE start a new pick-up. This throw was
                        // already scored at usercnt 10.
                        if (outer.userth == 11) {
                            outer.animflag = 0;
                            outer.vessu++;
                            if (outer.vessu == 7) {
                                outer.vessu = 0;
                            }
                            outer.rem--;
                            outer.fircount++;
                            outer.rand_g = 1;
                            outer.userth = 0;
                            outer.usercnt = 0;
                            outer.user_anim = 1;
                            outer.hit = 0;
                            outer.dncnt = 0;
                            outer.items--;

                        }

                        if (outer.usercnt == 11) {
                            outer.animflag = 0;
                            outer.index_user_x = 0;
                            outer.index_user_y = 0;
                            outer.tar_anim = 2;
                        }

                        if (outer.vessu == 7) {
                            outer.vessu = 0;
                        }
                    }

                    if (outer.hit == 3) {
                        // A hit value of 3 is folded back to the holding state.
                        outer.hit = 1;
                        outer.animflag = 0;
                    }
                    /*******************************************
                    USER BLINK
                     ******************************************/
                    if (outer.user_blink == 1) { // IF USER BLINK, ANIMATION ON
                        // Player stun lasts until user_blinkcnt reaches 9, counted only on paints
                        // drawn here, with a 2 px shake on every third. It is drawn only while
                        // userth is 0 or at least 5, so it does not overdraw the wind-up poses.
                        // animflag 1 means a throw is under way, so the figure is drawn at the
                        // throw snapshot (temposx/temposy); otherwise it is drawn at the live
                        // position. dish_in_hand picks the empty-handed figure (0) or the dish in
                        // hand (1). FIRE is refused until user_blink clears.
                        if (outer.userth == 0 || outer.userth >= 5) {
                            // These variants draw the figure at the throw snapshot, while the
                            // stars and the dish follow the live user_x and user_y.
                            if (outer.animflag == 1) {
                                // Without a dish, the stars sit 45 px right of the figure; with a
                                // dish they sit at +66 and -16.
                                if (outer.dish_in_hand == 0) {
                                    outer.user_anim = 0;
                                    outer.user_blinkcnt++;
                                    if (outer.user_blinkcnt % 3 == 0) {
                                        g.drawImage(outer.stars[1], outer.user_x + 45, outer.user_y - 2, Graphics.TOP | Graphics.LEFT); //stars
                                        g.drawImage(outer.choose[outer.user][0], outer.temposx + 2, outer.temposy, Graphics.TOP | Graphics.LEFT); //P1 stand

                                    } else {
                                        g.drawImage(outer.stars[0], outer.user_x + 45, outer.user_y - 2, Graphics.TOP | Graphics.LEFT); //stars
                                        g.drawImage(outer.choose[outer.user][0], outer.temposx, outer.temposy, Graphics.TOP | Graphics.LEFT); //P1 stand
                                    }
                                    // Reaching 9 ends the stun. The normal branch clears
                                    // user_blinkcnt on the next paint, so a later stun counts from
                                    // 0 again.
                                    if (outer.user_blinkcnt == 9) {
                                        outer.user_anim = 1;
                                        outer.user_blink = 0;
                                    }
                                } else if (outer.dish_in_hand == 1) {
                                    outer.user_anim = 0;
                                    outer.user_blinkcnt++;
                                    if (outer.user_blinkcnt % 3 == 0) {
                                        g.drawImage(outer.stars[0], outer.user_x + 66, outer.user_y - 16, Graphics.TOP | Graphics.LEFT); //stars
                                        // Shake paints add 2 px to the dish offsets as well, so
                                        // the dish moves with the figure.
                                        if (outer.user == 1) {
                                            if (outer.vessu == 0) {
                                                g.drawImage(outer.choose[outer.user][2], outer.temposx + 2, outer.temposy, Graphics.TOP | Graphics.LEFT); //P1 hands
                                                g.drawImage(outer.img[outer.vessu][0], outer.user_x + 67, outer.user_y - 30, Graphics.TOP | Graphics.LEFT); //L of egg
                                            } else if (outer.vessu == 1) {
                                                g.drawImage(outer.choose[outer.user][2], outer.temposx + 2, outer.temposy, Graphics.TOP | Graphics.LEFT); //P1 hands
                                                g.drawImage(outer.img[outer.vessu][0], outer.user_x + 96, outer.user_y + 12, Graphics.TOP | Graphics.LEFT); //L of egg
                                            } else if (outer.vessu == 2) {
                                                g.drawImage(outer.choose[outer.user][2], outer.temposx + 2, outer.temposy, Graphics.TOP | Graphics.LEFT); //P1 hands
                                                g.drawImage(outer.img[outer.vessu][0], outer.user_x + 84, outer.user_y, Graphics.TOP | Graphics.LEFT); //L of egg
                                            } else if (outer.vessu == 3) {
                                                g.drawImage(outer.choose[outer.user][2], outer.temposx + 2, outer.temposy, Graphics.TOP | Graphics.LEFT); //P1 hands
                                                g.drawImage(outer.img[outer.vessu][0], outer.user_x + 84, outer.user_y, Graphics.TOP | Graphics.LEFT); //L of egg
                                            } else if (outer.vessu == 4) {
                                                g.drawImage(outer.choose[outer.user][2], outer.temposx + 2, outer.temposy, Graphics.TOP | Graphics.LEFT); //P1 hands
                                                g.drawImage(outer.img[outer.vessu][0], outer.user_x + 80, outer.user_y - 5, Graphics.TOP | Graphics.LEFT); //L of egg
                                            } else if (outer.vessu == 5) {
                                                g.drawImage(outer.choose[outer.user][2], outer.temposx + 2, outer.temposy, Graphics.TOP | Graphics.LEFT); //P1 hands
                                                g.drawImage(outer.img[outer.vessu][0], outer.user_x + 82, outer.user_y, Graphics.TOP | Graphics.LEFT); //L of egg
                                            } else if (outer.vessu == 6) {
                                                g.drawImage(outer.choose[outer.user][2], outer.temposx + 2, outer.temposy, Graphics.TOP | Graphics.LEFT); //P1 hands
                                                g.drawImage(outer.img[outer.vessu][0], outer.user_x + 70, outer.user_y - 3, Graphics.TOP | Graphics.LEFT); //L of egg
                                            }
                                        } else if (outer.user == 0) {
                                            if (outer.vessu == 0) {
                                                g.drawImage(outer.choose[outer.user][2], outer.temposx + 2, outer.temposy, Graphics.TOP | Graphics.LEFT); //P1 hands
                                                g.drawImage(outer.img[outer.vessu][0], outer.user_x + 68, outer.user_y - 31, Graphics.TOP | Graphics.LEFT); //L of egg
                                            } else if (outer.vessu == 1) {
                                                g.drawImage(outer.choose[outer.user][2], outer.temposx + 2, outer.temposy, Graphics.TOP | Graphics.LEFT); //P1 hands
                                                g.drawImage(outer.img[outer.vessu][0], outer.user_x + 93, outer.user_y + 12, Graphics.TOP | Graphics.LEFT); //L of egg
                                            } else if (outer.vessu == 2) {
                                                g.drawImage(outer.choose[outer.user][2], outer.temposx + 2, outer.temposy, Graphics.TOP | Graphics.LEFT); //P1 hands
                                                g.drawImage(outer.img[outer.vessu][0], outer.user_x + 85, outer.user_y - 5, Graphics.TOP | Graphics.LEFT); //L of egg
                                            } else if (outer.vessu == 3) {
                                                g.drawImage(outer.choose[outer.user][2], outer.temposx + 2, outer.temposy, Graphics.TOP | Graphics.LEFT); //P1 hands
                                                g.drawImage(outer.img[outer.vessu][0], outer.user_x + 83, outer.user_y - 4, Graphics.TOP | Graphics.LEFT); //L of egg
                                            } else if (outer.vessu == 4) {
                                                g.drawImage(outer.choose[outer.user][2], outer.temposx + 2, outer.temposy, Graphics.TOP | Graphics.LEFT); //P1 hands
                                                g.drawImage(outer.img[outer.vessu][0], outer.user_x + 83, outer.user_y - 9, Graphics.TOP | Graphics.LEFT); //L of egg
                                            } else if (outer.vessu == 5) {
                                                g.drawImage(outer.choose[outer.user][2], outer.temposx + 2, outer.temposy, Graphics.TOP | Graphics.LEFT); //P1 hands
                                                g.drawImage(outer.img[outer.vessu][0], outer.user_x + 84, outer.user_y - 1, Graphics.TOP | Graphics.LEFT); //L of egg
                                            } else if (outer.vessu == 6) {
                                                g.drawImage(outer.choose[outer.user][2], outer.temposx + 2, outer.temposy, Graphics.TOP | Graphics.LEFT); //P1 hands
                                                g.drawImage(outer.img[outer.vessu][0], outer.user_x + 73, outer.user_y - 2, Graphics.TOP | Graphics.LEFT); //L of egg
                                            }
                                        }
                                    } else {
                                        g.drawImage(outer.stars[1], outer.user_x + 66, outer.user_y - 16, Graphics.TOP | Graphics.LEFT); //stars
                                        if (outer.user == 1) {
                                            if (outer.vessu == 0) {
                                                g.drawImage(outer.choose[outer.user][2], outer.temposx, outer.temposy, Graphics.TOP | Graphics.LEFT); //P1 hands
                                                g.drawImage(outer.img[outer.vessu][0], outer.user_x + 65, outer.user_y - 30, Graphics.TOP | Graphics.LEFT); //L of egg
                                            } else if (outer.vessu == 1) {
                                                g.drawImage(outer.choose[outer.user][2], outer.temposx, outer.temposy, Graphics.TOP | Graphics.LEFT); //P1 hands
                                                g.drawImage(outer.img[outer.vessu][0], outer.user_x + 94, outer.user_y + 12, Graphics.TOP | Graphics.LEFT); //L of egg
                                            } else if (outer.vessu == 2) {
                                                g.drawImage(outer.choose[outer.user][2], outer.temposx, outer.temposy, Graphics.TOP | Graphics.LEFT); //P1 hands
                                                g.drawImage(outer.img[outer.vessu][0], outer.user_x + 84, outer.user_y, Graphics.TOP | Graphics.LEFT); //L of egg
                                            } else if (outer.vessu == 3) {
                                                g.drawImage(outer.choose[outer.user][2], outer.temposx, outer.temposy, Graphics.TOP | Graphics.LEFT); //P1 hands
                                                g.drawImage(outer.img[outer.vessu][0], outer.user_x + 82, outer.user_y, Graphics.TOP | Graphics.LEFT); //L of egg
                                            } else if (outer.vessu == 4) {
                                                g.drawImage(outer.choose[outer.user][2], outer.temposx, outer.temposy, Graphics.TOP | Graphics.LEFT); //P1 hands
                                                g.drawImage(outer.img[outer.vessu][0], outer.user_x + 78, outer.user_y - 5, Graphics.TOP | Graphics.LEFT); //L of egg
                                            } else if (outer.vessu == 5) {
                                                g.drawImage(outer.choose[outer.user][2], outer.temposx, outer.temposy, Graphics.TOP | Graphics.LEFT); //P1 hands
                                                g.drawImage(outer.img[outer.vessu][0], outer.user_x + 80, outer.user_y, Graphics.TOP | Graphics.LEFT); //L of egg
                                            } else if (outer.vessu == 6) {
                                                g.drawImage(outer.choose[outer.user][2], outer.temposx, outer.temposy, Graphics.TOP | Graphics.LEFT); //P1 hands
                                                g.drawImage(outer.img[outer.vessu][0], outer.user_x + 68, outer.user_y - 3, Graphics.TOP | Graphics.LEFT); //L of egg
                                            }
                                        } else if (outer.user == 0) {
                                            if (outer.vessu == 0) {
                                                g.drawImage(outer.choose[outer.user][2], outer.temposx, outer.temposy, Graphics.TOP | Graphics.LEFT); //P1 hands
                                                g.drawImage(outer.img[outer.vessu][0], outer.user_x + 66, outer.user_y - 31, Graphics.TOP | Graphics.LEFT); //L of egg
                                            } else if (outer.vessu == 1) {
                                                g.drawImage(outer.choose[outer.user][2], outer.temposx, outer.temposy, Graphics.TOP | Graphics.LEFT); //P1 hands
                                                g.drawImage(outer.img[outer.vessu][0], outer.user_x + 91, outer.user_y + 12, Graphics.TOP | Graphics.LEFT); //L of egg
                                            } else if (outer.vessu == 2) {
                                                g.drawImage(outer.choose[outer.user][2], outer.temposx, outer.temposy, Graphics.TOP | Graphics.LEFT); //P1 hands
                                                g.drawImage(outer.img[outer.vessu][0], outer.user_x + 85, outer.user_y - 5, Graphics.TOP | Graphics.LEFT); //L of egg
                                            } else if (outer.vessu == 3) {
                                                g.drawImage(outer.choose[outer.user][2], outer.temposx, outer.temposy, Graphics.TOP | Graphics.LEFT); //P1 hands
                                                g.drawImage(outer.img[outer.vessu][0], outer.user_x + 81, outer.user_y - 4, Graphics.TOP | Graphics.LEFT); //L of egg
                                            } else if (outer.vessu == 4) {
                                                g.drawImage(outer.choose[outer.user][2], outer.temposx, outer.temposy, Graphics.TOP | Graphics.LEFT); //P1 hands
                                                g.drawImage(outer.img[outer.vessu][0], outer.user_x + 81, outer.user_y - 9, Graphics.TOP | Graphics.LEFT); //L of egg
                                            } else if (outer.vessu == 5) {
                                                g.drawImage(outer.choose[outer.user][2], outer.temposx, outer.temposy, Graphics.TOP | Graphics.LEFT); //P1 hands
                                                g.drawImage(outer.img[outer.vessu][0], outer.user_x + 82, outer.user_y - 1, Graphics.TOP | Graphics.LEFT); //L of egg
                                            } else if (outer.vessu == 6) {
                                                g.drawImage(outer.choose[outer.user][2], outer.temposx, outer.temposy, Graphics.TOP | Graphics.LEFT); //P1 hands
                                                g.drawImage(outer.img[outer.vessu][0], outer.user_x + 71, outer.user_y - 2, Graphics.TOP | Graphics.LEFT); //L of egg
                                            }
                                        }
                                    }
                                    if (outer.user_blinkcnt == 9) {
                                        outer.user_anim = 1;
                                        outer.user_blink = 0;
                                    }
                                }
                            } else {
                                // These variants draw at the live position, used when no dish is
                                // in flight.
                                if (outer.animflag == 0) {
                                    if (outer.dish_in_hand == 0) {
                                        outer.user_anim = 0;
                                        outer.user_blinkcnt++;
                                        if (outer.user_blinkcnt % 3 == 0) {
                                            // Without a dish, the stars here sit 20 px above the
                                            // figure, against 2 px in the snapshot variant.
                                            g.drawImage(outer.stars[0], outer.user_x + 45, outer.user_y - 20, Graphics.TOP | Graphics.LEFT); //stars
                                            g.drawImage(outer.choose[outer.user][0], outer.user_x + 2, outer.user_y, Graphics.TOP | Graphics.LEFT); //P1 stand

                                        } else {
                                            g.drawImage(outer.stars[1], outer.user_x + 45, outer.user_y - 20, Graphics.TOP | Graphics.LEFT); //stars
                                            g.drawImage(outer.choose[outer.user][0], outer.user_x, outer.user_y, Graphics.TOP | Graphics.LEFT); //P1 stand
                                        }
                                        if (outer.user_blinkcnt == 9) {
                                            outer.user_anim = 1;
                                            outer.user_blink = 0;
                                        }
                                    } else if (outer.dish_in_hand == 1) {
                                        outer.user_anim = 0;
                                        outer.user_blinkcnt++;
                                        if (outer.user_blinkcnt % 3 == 0) {
                                            g.drawImage(outer.stars[0], outer.user_x + 66, outer.user_y - 16, Graphics.TOP | Graphics.LEFT); //stars
                                            if (outer.user == 1) {
                                                if (outer.vessu == 0) {
                                                    g.drawImage(outer.choose[outer.user][2], outer.user_x + 2, outer.user_y, Graphics.TOP | Graphics.LEFT); //P1 hands
                                                    g.drawImage(outer.img[outer.vessu][0], outer.user_x + 67, outer.user_y - 30, Graphics.TOP | Graphics.LEFT); //L of egg
                                                } else if (outer.vessu == 1) {
                                                    g.drawImage(outer.choose[outer.user][2], outer.user_x + 2, outer.user_y, Graphics.TOP | Graphics.LEFT); //P1 hands
                                                    g.drawImage(outer.img[outer.vessu][0], outer.user_x + 96, outer.user_y + 12, Graphics.TOP | Graphics.LEFT); //L of egg
                                                } else if (outer.vessu == 2) {
                                                    g.drawImage(outer.choose[outer.user][2], outer.user_x + 2, outer.user_y, Graphics.TOP | Graphics.LEFT); //P1 hands
                                                    g.drawImage(outer.img[outer.vessu][0], outer.user_x + 84, outer.user_y, Graphics.TOP | Graphics.LEFT); //L of egg
                                                } else if (outer.vessu == 3) {
                                                    g.drawImage(outer.choose[outer.user][2], outer.user_x + 2, outer.user_y, Graphics.TOP | Graphics.LEFT); //P1 hands
                                                    g.drawImage(outer.img[outer.vessu][0], outer.user_x + 84, outer.user_y, Graphics.TOP | Graphics.LEFT); //L of egg
                                                } else if (outer.vessu == 4) {
                                                    g.drawImage(outer.choose[outer.user][2], outer.user_x + 2, outer.user_y, Graphics.TOP | Graphics.LEFT); //P1 hands
                                                    g.drawImage(outer.img[outer.vessu][0], outer.user_x + 80, outer.user_y - 5, Graphics.TOP | Graphics.LEFT); //L of egg
                                                } else if (outer.vessu == 5) {
                                                    g.drawImage(outer.choose[outer.user][2], outer.user_x + 2, outer.user_y, Graphics.TOP | Graphics.LEFT); //P1 hands
                                                    g.drawImage(outer.img[outer.vessu][0], outer.user_x + 82, outer.user_y, Graphics.TOP | Graphics.LEFT); //L of egg
                                                } else if (outer.vessu == 6) {
                                                    g.drawImage(outer.choose[outer.user][2], outer.user_x + 2, outer.user_y, Graphics.TOP | Graphics.LEFT); //P1 hands
                                                    g.drawImage(outer.img[outer.vessu][0], outer.user_x + 70, outer.user_y - 3, Graphics.TOP | Graphics.LEFT); //L of egg
                                                }
                                            } else if (outer.user == 0) {
                                                if (outer.vessu == 0) {
                                                    g.drawImage(outer.choose[outer.user][2], outer.user_x + 2, outer.user_y, Graphics.TOP | Graphics.LEFT); //P1 hands
                                                    g.drawImage(outer.img[outer.vessu][0], outer.user_x + 68, outer.user_y - 31, Graphics.TOP | Graphics.LEFT); //L of egg
                                                } else if (outer.vessu == 1) {
                                                    g.drawImage(outer.choose[outer.user][2], outer.user_x + 2, outer.user_y, Graphics.TOP | Graphics.LEFT); //P1 hands
                                                    g.drawImage(outer.img[outer.vessu][0], outer.user_x + 93, outer.user_y + 12, Graphics.TOP | Graphics.LEFT); //L of egg
                                                } else if (outer.vessu == 2) {
                                                    g.drawImage(outer.choose[outer.user][2], outer.user_x + 2, outer.user_y, Graphics.TOP | Graphics.LEFT); //P1 hands
                                                    g.drawImage(outer.img[outer.vessu][0], outer.user_x + 85, outer.user_y - 5, Graphics.TOP | Graphics.LEFT); //L of egg
                                                } else if (outer.vessu == 3) {
                                                    g.drawImage(outer.choose[outer.user][2], outer.user_x + 2, outer.user_y, Graphics.TOP | Graphics.LEFT); //P1 hands
                                                    g.drawImage(outer.img[outer.vessu][0], outer.user_x + 83, outer.user_y - 4, Graphics.TOP | Graphics.LEFT); //L of egg
                                                } else if (outer.vessu == 4) {
                                                    g.drawImage(outer.choose[outer.user][2], outer.user_x + 2, outer.user_y, Graphics.TOP | Graphics.LEFT); //P1 hands
                                                    g.drawImage(outer.img[outer.vessu][0], outer.user_x + 83, outer.user_y - 9, Graphics.TOP | Graphics.LEFT); //L of egg
                                                } else if (outer.vessu == 5) {
                                                    g.drawImage(outer.choose[outer.user][2], outer.user_x + 2, outer.user_y, Graphics.TOP | Graphics.LEFT); //P1 hands
                                                    g.drawImage(outer.img[outer.vessu][0], outer.user_x + 84, outer.user_y - 1, Graphics.TOP | Graphics.LEFT); //L of egg
                                                } else if (outer.vessu == 6) {
                                                    g.drawImage(outer.choose[outer.user][2], outer.user_x + 2, outer.user_y, Graphics.TOP | Graphics.LEFT); //P1 hands
                                                    g.drawImage(outer.img[outer.vessu][0], outer.user_x + 73, outer.user_y - 2, Graphics.TOP | Graphics.LEFT); //L of egg
                                                }
                                            }
                                        } else {
                                            g.drawImage(outer.stars[1], outer.user_x + 66, outer.user_y - 16, Graphics.TOP | Graphics.LEFT); //stars
                                            if (outer.user == 1) {
                                                if (outer.vessu == 0) {
                                                    g.drawImage(outer.choose[outer.user][2], outer.user_x, outer.user_y, Graphics.TOP | Graphics.LEFT); //P1 hands
                                                    g.drawImage(outer.img[outer.vessu][0], outer.user_x + 65, outer.user_y - 30, Graphics.TOP | Graphics.LEFT); //L of egg
                                                } else if (outer.vessu == 1) {
                                                    g.drawImage(outer.choose[outer.user][2], outer.user_x, outer.user_y, Graphics.TOP | Graphics.LEFT); //P1 hands
                                                    g.drawImage(outer.img[outer.vessu][0], outer.user_x + 94, outer.user_y + 12, Graphics.TOP | Graphics.LEFT); //L of egg
                                                } else if (outer.vessu == 2) {
                                                    g.drawImage(outer.choose[outer.user][2], outer.user_x, outer.user_y, Graphics.TOP | Graphics.LEFT); //P1 hands
                                                    g.drawImage(outer.img[outer.vessu][0], outer.user_x + 84, outer.user_y, Graphics.TOP | Graphics.LEFT); //L of egg
                                                } else if (outer.vessu == 3) {
                                                    g.drawImage(outer.choose[outer.user][2], outer.user_x, outer.user_y, Graphics.TOP | Graphics.LEFT); //P1 hands
                                                    g.drawImage(outer.img[outer.vessu][0], outer.user_x + 82, outer.user_y, Graphics.TOP | Graphics.LEFT); //L of egg
                                                } else if (outer.vessu == 4) {
                                                    g.drawImage(outer.choose[outer.user][2], outer.user_x, outer.user_y, Graphics.TOP | Graphics.LEFT); //P1 hands
                                                    g.drawImage(outer.img[outer.vessu][0], outer.user_x + 78, outer.user_y - 5, Graphics.TOP | Graphics.LEFT); //L of egg
                                                } else if (outer.vessu == 5) {
                                                    g.drawImage(outer.choose[outer.user][2], outer.user_x, outer.user_y, Graphics.TOP | Graphics.LEFT); //P1 hands
                                                    g.drawImage(outer.img[outer.vessu][0], outer.user_x + 80, outer.user_y, Graphics.TOP | Graphics.LEFT); //L of egg
                                                } else if (outer.vessu == 6) {
                                                    g.drawImage(outer.choose[outer.user][2], outer.user_x, outer.user_y, Graphics.TOP | Graphics.LEFT); //P1 hands
                                                    g.drawImage(outer.img[outer.vessu][0], outer.user_x + 68, outer.user_y - 3, Graphics.TOP | Graphics.LEFT); //L of egg
                                                }
                                            } else if (outer.user == 0) {
                                                if (outer.vessu == 0) {
                                                    g.drawImage(outer.choose[outer.user][2], outer.user_x, outer.user_y, Graphics.TOP | Graphics.LEFT); //P1 hands
                                                    g.drawImage(outer.img[outer.vessu][0], outer.user_x + 66, outer.user_y - 31, Graphics.TOP | Graphics.LEFT); //L of egg
                                                } else if (outer.vessu == 1) {
                                                    g.drawImage(outer.choose[outer.user][2], outer.user_x, outer.user_y, Graphics.TOP | Graphics.LEFT); //P1 hands
                                                    g.drawImage(outer.img[outer.vessu][0], outer.user_x + 91, outer.user_y + 12, Graphics.TOP | Graphics.LEFT); //L of egg
                                                } else if (outer.vessu == 2) {
                                                    g.drawImage(outer.choose[outer.user][2], outer.user_x, outer.user_y, Graphics.TOP | Graphics.LEFT); //P1 hands
                                                    g.drawImage(outer.img[outer.vessu][0], outer.user_x + 85, outer.user_y - 5, Graphics.TOP | Graphics.LEFT); //L of egg
                                                } else if (outer.vessu == 3) {
                                                    g.drawImage(outer.choose[outer.user][2], outer.user_x, outer.user_y, Graphics.TOP | Graphics.LEFT); //P1 hands
                                                    g.drawImage(outer.img[outer.vessu][0], outer.user_x + 81, outer.user_y - 4, Graphics.TOP | Graphics.LEFT); //L of egg
                                                } else if (outer.vessu == 4) {
                                                    g.drawImage(outer.choose[outer.user][2], outer.user_x, outer.user_y, Graphics.TOP | Graphics.LEFT); //P1 hands
                                                    g.drawImage(outer.img[outer.vessu][0], outer.user_x + 81, outer.user_y - 9, Graphics.TOP | Graphics.LEFT); //L of egg
                                                } else if (outer.vessu == 5) {
                                                    g.drawImage(outer.choose[outer.user][2], outer.user_x, outer.user_y, Graphics.TOP | Graphics.LEFT); //P1 hands
                                                    g.drawImage(outer.img[outer.vessu][0], outer.user_x + 82, outer.user_y - 1, Graphics.TOP | Graphics.LEFT); //L of egg
                                                } else if (outer.vessu == 6) {
                                                    g.drawImage(outer.choose[outer.user][2], outer.user_x, outer.user_y, Graphics.TOP | Graphics.LEFT); //P1 hands
                                                    g.drawImage(outer.img[outer.vessu][0], outer.user_x + 71, outer.user_y - 2, Graphics.TOP | Graphics.LEFT); //L of egg
                                                }
                                            }
                                        }
                                        if (outer.user_blinkcnt == 9) {
                                            outer.user_anim = 1;
                                            outer.user_blink = 0;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    /******************************************
                    OPP BLINK
                     ******************************************/
                    if (outer.usercnt == 10) {
                        // Hit test, run once per throw at usercnt 10. It compares only the
                        // crosshair's x, which stops moving from the first throw paint, not the
                        // drawn dish. posx + 2 must fall within opp_x + 22 to opp_x + 57, so with
                        // opp_x 27 any posx from 47 to 82 scores.
                        if ((outer.posx + 2 >= outer.opp_x + 22) && (outer.posx + 2 <= outer.opp_x + 57)) {
                            outer.opp_blink = 1;
                            // Each hit adds 10 points and one of the seven shots the round needs.
                            outer.points += 10;
                            outer.shots++;

                            // With sound on, the score tune replaces any hurt tune still playing.
                            if (outer.sound == 0) {
                                outer.hurt.stop();
                                outer.sc.play(1);
                            }
                        }
                    }
                    // Opponent stun after a hit lasts six paints. Every third paint is drawn 2 px
                    // to the right to shake. opp_anim 0 stops walking and prevents a new throw
                    // meanwhile. opp_blinkcnt is cleared by the normal-state branch at the top, so
                    // each stun counts from 0.
                    if (outer.opp_blink == 1) {
                        outer.opp_anim = 0;
                        outer.opp_blinkcnt++;
                        if (outer.opp_blinkcnt % 3 == 0) {
                            g.drawImage(outer.starso[1], outer.opp_x + 20, outer.opp_y - 1, Graphics.TOP | Graphics.LEFT); //stars
                            g.drawImage(outer.choose[outer.opponent][0], outer.opp_x + 2, outer.opp_y, Graphics.TOP | Graphics.LEFT); //P2 stand
                        } else {
                            g.drawImage(outer.starso[0], outer.opp_x + 20, outer.opp_y - 1, Graphics.TOP | Graphics.LEFT); //stars
                            g.drawImage(outer.choose[outer.opponent][0], outer.opp_x, outer.opp_y, Graphics.TOP | Graphics.LEFT); //P2 stand
                        }
                        if (outer.opp_blinkcnt == 6) {
                            outer.opp_anim = 1;
                            outer.opp_blink = 0;
                        }
                    }

                    /******************************************
                    LEVEL DES
                     ******************************************/
                    if (outer.sel == 0) { //LV Bar
                        // The lives bar takes its colour from sel: yellow for 0 and red for 1.
                        g.setColor(0xfff00f);
                    } else if (outer.sel == 1) {
                        g.setColor(0xff0f0f);
                    }
                    // One 9 px square per remaining life, 12 px apart starting at x 100 on y 198,
                    // so five lives span x 100 to 157.
                    for (int i = 0; i < outer.lives; i++) {
                        g.fillRect(100 + i * 12, 198, 9, 9);
                    }

                    if (outer.sel == 0) {
                        g.setColor(0x000000);
                    } else if (outer.sel == 1) {
                        g.setColor(0x000000);
                    }
                    // The score is drawn twice, black and then white 1 px to the right, to give it
                    // a shadow.
                    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
                    g.drawString("Score: " + outer.points, 2, outer.h - 12, Graphics.TOP | Graphics.LEFT);
                    g.setColor(0xffffff);
                    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
                    g.drawString("Score: " + outer.points, 3, outer.h - 12, Graphics.TOP | Graphics.LEFT);
                    // The round change is checked after scoring in the same paint. A seventh hit
                    // at usercnt 10 is seen here before the throw's end takes its dish off rem, so
                    // a hit with the last dish still counts, with rem at 1. Rounds 2 to 5 start
                    // with 11, 10, 9 and 8 dishes. Running out with fewer than seven hits ends the
                    // game.
                    if (outer.lev == 1 && outer.rem > 0 && outer.shots == 7) {
                        outer.bannercnt = 0;
                        outer.lev = 2;
                        outer.rem = 11;
                        outer.opp_anim = 1;
                        outer.user_anim = 1;
                        outer.shots = 0;
                        outer.fircount = 0;
                    } else if (outer.lev == 1 && outer.rem == 0 && outer.shots < 7) {
                        outer.End();
                    }
                    if (outer.lev == 2 && outer.rem > 0 && outer.shots == 7) {
                        outer.bannercnt = 0;
                        outer.lev = 3;
                        outer.rem = 10;
                        outer.opp_anim = 1;
                        outer.user_anim = 1;
                        outer.shots = 0;
                        outer.fircount = 0;
                    } else if (outer.lev == 2 && outer.rem == 0 && outer.shots < 7) {
                        outer.End();
                    }
                    if (outer.lev == 3 && outer.rem > 0 && outer.shots == 7) {
                        outer.bannercnt = 0;
                        outer.lev = 4;
                        outer.rem = 9;
                        outer.opp_anim = 1;
                        outer.user_anim = 1;
                        outer.shots = 0;
                        outer.fircount = 0;
                    } else if (outer.lev == 3 && outer.rem == 0 && outer.shots < 7) {
                        outer.End();
                    }
                    if (outer.lev == 4 && outer.rem > 0 && outer.shots == 7) {
                        outer.bannercnt = 0;
                        outer.lev = 5;
                        outer.rem = 8;
                        outer.opp_anim = 1;
                        outer.user_anim = 1;
                        outer.shots = 0;
                        outer.fircount = 0;
                    } else if (outer.lev == 4 && outer.rem == 0 && outer.shots < 7) {
                        outer.End();
                    }
                    if (outer.lev == 5 && outer.rem > 0 && outer.shots == 7) {
                        // Round 5 ends the game either way; Gameover tells a win from a loss by
                        // rem and shots.
                        outer.End();
                    } else if (outer.lev == 5 && outer.rem == 0 && outer.shots < 7) {
                        outer.End();
                    }
                    if (outer.lev == 1 || outer.lev == 2 || outer.lev == 3 || outer.lev == 4 || outer.lev == 5 || outer.lev == 6) {
                        // The round banner shows for the first 29 paints of each round and is
                        // skipped on paints 8, 16 and 24 to blink. bannercnt is reset when the
                        // round changes.
                        outer.bannercnt++;
                        if (outer.bannercnt < 30) {
                            if (outer.bannercnt % 8 != 0) {
                                g.setColor(0x000000);
                                g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_LARGE));
                                g.drawString("ROUND: " + outer.lev, 60, 100, Graphics.TOP | Graphics.LEFT);
                                g.setColor(0xffffff);
                                g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_LARGE));
                                g.drawString("ROUND: " + outer.lev, 61, 101, Graphics.TOP | Graphics.LEFT);
                            }
                        }
                    }
                } else {
                    // Select screen while start is 0. A box marks sel 0, the left figure, or sel
                    // 1, the right one, and LEFT and RIGHT in keyPressed toggle it.
                    g.setColor(0xff0000);
                    g.fillRect(0, 0, outer.w, outer.h);
                    if (outer.sel == 0) {
                        g.setColor(0xffffff);
                        g.drawRect(20, 70, 50, 40);
                        g.setColor(0x000000);
                        g.fillRect(21, 71, 50, 40);
                    } else if (outer.sel == 1) {
                        g.setColor(0xffffff);
                        g.drawRect(90, 70, 50, 40);
                        g.setColor(0x000000);
                        g.fillRect(91, 71, 50, 40);
                    }
                    // The two figures shown are opponent rows 2 and 3; choosing one sets the
                    // player to the other side's row.
                    g.drawImage(outer.choose[2][0], 7, 68, Graphics.TOP | Graphics.LEFT);
                    g.drawImage(outer.choose[3][0], 77, 68, Graphics.TOP | Graphics.LEFT);

                    g.setColor(0xffffff);
                    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
                    g.drawString("CHOOSE YOUR PLAYER", outer.w / 2, 10, Graphics.TOP | Graphics.HCENTER);

                    g.setColor(0xffffff);
                    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
                    g.drawString("Press FIRE To Select", outer.w / 2, 194, Graphics.TOP | Graphics.HCENTER);
                    g.setColor(0xffffff);
                    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_LARGE));
                    // The label under the figures follows sel, so it changes with each LEFT or
                    // RIGHT press.
                    if (outer.sel == 0) {
                        g.drawString("Wife", outer.w / 2, 123, Graphics.TOP | Graphics.HCENTER);
                    } else {
                        g.drawString("Husband", outer.w / 2, 123, Graphics.TOP | Graphics.HCENTER);
                    }
                }
                // gamePaint is capped at 2. Until two paints have happened, scroll() repaints
                // instead of pausing, so a canvas that setCurrent() has not yet brought up is not
                // paused.
                outer.gamePaint++;
                if (outer.gamePaint >= 0x0002) {
                    outer.gamePaint = 0x0002;

                }
            } else {
                // Paused: only the label is drawn, and no match state advances.
                g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
                g.setColor(0xff, 0xff, 0xff);
                g.drawString("PAUSED", outer.w / 2, outer.h / 2 - 5, Graphics.TOP | Graphics.HCENTER);
            }
        }

        /**
         * Sets input flags only, and paint() applies them on its next step. While paused, every
         * key except the right soft key is ignored.
         */
        public void keyPressed(int keyCode) {
            int gameAction = getGameAction(keyCode);

            switch (gameAction) {
                case UP:
                    if (!outer.checkPause) {
                    }
                    break;
                case LEFT:
                    // LEFT and RIGHT toggle sel on the select screen. In the match they set a walk
                    // direction that lasts until the key is released.
                    if (!outer.checkPause) {
                        if (outer.start == 0) {
                            if (outer.sel == 1) {
                                outer.sel = 0;
                            } else if (outer.sel == 0) {
                                outer.sel = 1;
                            }
                        } else {
                            outer.kpuser_movesR = 0;
                        }
                    }
                    break;
                case RIGHT:
                    if (!outer.checkPause) {
                        if (outer.start == 0) {
                            if (outer.sel == 1) {
                                outer.sel = 0;
                            } else if (outer.sel == 0) {
                                outer.sel = 1;
                            }
                        } else {
                            outer.kpuser_movesR = 1;
                        }
                    }
                    break;
                case DOWN:
                    // DOWN has no effect on the select screen; in the match it ducks until
                    // released.
                    if (!outer.checkPause) {
                        if (outer.start == 0) {
                        } else {
                            outer.down = 1;
                            outer.dn_load = 1;
                        }
                    }
                    break;
                case FIRE:
                    if (!outer.checkPause) {
                        if (outer.start == 0) {

                            // FIRE on the select screen fixes both sides and starts the match: sel
                            // 0 gives user 1 against opponent 3, and sel 1 gives user 0 against
                            // opponent 2.
                            if (outer.sel == 0) {
                                outer.start = 1;
                                outer.user = 1;
                                outer.opponent = 3;
                            } else if (outer.sel == 1) {
                                outer.start = 1;
                                outer.user = 0;
                                outer.opponent = 2;
                            }
                        } else {
                            // In the match each accepted press advances hit: 0 to 1 picks up a
                            // dish and 1 to 2 throws it. A press is refused while a throw runs
                            // (userth above 0) or while the player is stunned. Two presses before
                            // the next paint turn 2 into 3, which folds back to 1, so the throw
                            // does not start.
                            outer.fire = 1;
                            if (outer.userth == 0) {
                                if ((outer.user_blink != 1) && (outer.usercnt < 10)) {
                                    outer.hit = outer.hit + 1;
                                    if (outer.hit > 2) {
                                        outer.hit = 1;
                                    }
                                }
                            }
                        }
                    }
                    break;
                default:
                    // The left soft key, -6 (FullCanvas.KEY_SOFTKEY1), returns to the menu and
                    // keeps the match state. game stays 1, so the menu offers Continue2play, and
                    // screen 2 hands the ticks back to the intro canvas.
                    if (keyCode == -6) {
                        if (!outer.checkPause) {
                            outer.gamePaint = 0x0000;
                            outer.screen = 2;
                            outer.display.setCurrent(outer.intro);
                        }
                    } else if (keyCode == -7) {
                        // The right soft key, -7, toggles pause even while paused, and repaints to
                        // show or clear the label.
                        outer.checkPause = !outer.checkPause;
                        repaint();
                    }
                    break;
            }
        }

        /**
         * Releasing a key ends the walk, the duck or the FIRE flag; UP needs no action.
         */
        public void keyReleased(int keyCode) {
            int gameAction = getGameAction(keyCode);
            switch (gameAction) {
                case UP:
                    if (!outer.checkPause) {
                    }
                    break;
                case LEFT:
                    if (!outer.checkPause) {
                        // 2 stops walking on the next paint, whichever arrow was released.
                        outer.kpuser_movesR = 2;
                    }
                    break;
                case RIGHT:
                    if (!outer.checkPause) {
                        outer.kpuser_movesR = 2;
                    }
                    break;
                case DOWN:
                    if (!outer.checkPause) {
                        // Releasing DOWN lifts the duck, except during the pick-up paints, which
                        // set down again themselves.
                        outer.down = 0;
                        outer.dn_load = 0;
                    }
                    break;
                case FIRE:
                    if (!outer.checkPause) {
                        // Clearing fire keeps a FIRE held in the match from acting as a menu FIRE
                        // after a return to the intro canvas.
                        outer.fire = 0;
                    }
                    break;
                default:
                    break;
            }
        }

        /**
         * Called by FieldMover on each tick while screen is 10. If the canvas is no longer shown
         * after at least two game paints, the match is paused instead of repainted. When the
         * canvas returns, it shows PAUSED until the right soft key is pressed.
         */
        public void scroll() {
            // Both conditions are needed: the gamePaint test keeps the hand-off, before this
            // canvas is shown, from counting as a hide.
            if (outer.gameCanvas.isShown() == false && outer.gamePaint == 0x0002) {
                outer.checkPause = true;
            } else {
                repaint();
            }
        }
    }

    /**************************************
    GAME OVER DISPLAY
     *************************************/
    public static class Gameover extends FullCanvas {

        private final SevenYearItch outer;

        /**
         * screen 15 is no intro screen, but any value other than 10 makes FieldMover drive
         * intro.scroll() instead of the hidden game canvas. gamenend 1 with game 0 makes the menu
         * offer Play Again, which runs PlayAgain() through Intro screen 10. gamePaint 0 rearms the
         * auto-pause guard.
         */
        public Gameover(SevenYearItch game) {
            outer = game;
            outer.screen = 15;
            outer.gamePaint = 0x0000;
            outer.gamenend = 1;
            outer.game = 0; //game over
            // With sound on, both in-game tunes are stopped so the closing tune plays alone.
            if (outer.sound == 0) {
                outer.hurt.stop();
                outer.sc.stop();
                outer.overs.play(1);
            }
        }

        /**
         * On each paint while highscorecheck is true, compares points / 10 with the stored byte
         * and stores it when it is higher. After one write the flag stops further checks until
         * Init() sets it again. Example: 70 points gives 7, which beats a stored 5 and is written.
         */
        public void paint(Graphics g) {
            if (outer.highscorecheck == true) {
                // Integer division drops any remainder, but points only ever grows in steps of 10.
                int thisScore = outer.points / 10;
                byte readscore = outer.HighScoreDisplayDB();
                if (thisScore > readscore) {
                    // While the score is not higher, the flag stays true and the store is read
                    // again on every paint of this screen.
                    outer.highscoretext = outer.HighScore(thisScore);
                    outer.highscorecheck = false;
                }
            }
            g.setColor(0, 0, 0);
            g.fillRect(0, 0, outer.w, outer.h);
            // The background image is drawn 15 px above the top edge.
            g.drawImage(outer.gover, 0, -15, Graphics.TOP | Graphics.LEFT);
            // In rounds 1 to 4, rem above 0 means the lives ran out and rem 0 means the dishes
            // did. Round 5 adds the win text when seven hits were reached with dishes left, worded
            // by which side the player chose.
            if (outer.lev < 5) {
                g.setColor(0xffcc00);
                g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
                if (outer.rem > 0) {
                    g.drawString("Bruised and battered, you give ", outer.w / 2, 155, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("up after a tough fight. ", outer.w / 2, 170, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("Score: " + outer.points, outer.w / 2, 185, Graphics.TOP | Graphics.HCENTER);
                } else if (outer.rem == 0) {
                    g.drawString("Oops! You\u2019ve run out of dishes.  ", outer.w / 2, 155, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("Use them wisely the next time. ", outer.w / 2, 170, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("Score: " + outer.points, outer.w / 2, 185, Graphics.TOP | Graphics.HCENTER);
                }
            } else if (outer.lev == 5) {
                g.setColor(0xffcc00);
                g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
                if (outer.rem > 0 && outer.shots == 7) {
                    if (outer.user == 0) {
                        g.drawString("Congratulations! You WIN!. It\u2019s her", outer.w / 2, 155, Graphics.TOP | Graphics.HCENTER);
                        g.drawString("turn to do the dishes tonight", outer.w / 2, 170, Graphics.TOP | Graphics.HCENTER);
                        g.drawString("Score: " + outer.points, outer.w / 2, 185, Graphics.TOP | Graphics.HCENTER);
                    } else if (outer.user == 1) {
                        g.drawString("Congratulations! You WIN!. It\u2019s his", outer.w / 2, 155, Graphics.TOP | Graphics.HCENTER);
                        g.drawString("turn to do the dishes tonight", outer.w / 2, 170, Graphics.TOP | Graphics.HCENTER);
                        g.drawString("Score: " + outer.points, outer.w / 2, 185, Graphics.TOP | Graphics.HCENTER);
                    }
                } else if (outer.rem == 0 && outer.shots < 7) {
                    // Round 5 out of dishes uses the same wording as earlier rounds.
                    g.drawString("Oops! You\u2019ve run out of dishes.", outer.w / 2, 155, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("Use them wisely the next time.", outer.w / 2, 170, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("Score: " + outer.points, outer.w / 2, 185, Graphics.TOP | Graphics.HCENTER);
                } else if (outer.rem > 0 && outer.shots < 7) {
                    g.drawString("Bruised and battered, you give", outer.w / 2, 155, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("up after a tough fight.", outer.w / 2, 170, Graphics.TOP | Graphics.HCENTER);
                    g.drawString("Score: " + outer.points, outer.w / 2, 185, Graphics.TOP | Graphics.HCENTER);
                }
            }
        }

        /**
         * FIRE or the left soft key returns to the menu. screen 2 keeps the ticks on the intro
         * canvas, and with game 0 and gamenend 1 the first item reads Play Again.
         */
        public void keyPressed(int keyCode) {
            int gameAction = getGameAction(keyCode);
            switch (gameAction) {
                case FIRE:
                    // gamenend is already 1 from the constructor; setting it again keeps the Play
                    // Again path whatever happened in between.
                    outer.gamenend = 1;
                    outer.screen = 2;
                    outer.display.setCurrent(outer.intro);
                    break;
                default:
                    if (keyCode == -6) {
                        outer.gamenend = 1;
                        outer.screen = 2;
                        outer.display.setCurrent(outer.intro);
                    }
                    break;
            }
        }
    }
    /*******************************
    TIMER
     *******************************/

    static class FieldMover extends TimerTask {

        private final SevenYearItch outer;

        FieldMover(SevenYearItch game) {
            outer = game;
        }

        /**
         * Runs on the Timer's own thread on each tick. screen 10 sends the tick to the game
         * canvas. Every other value goes to the intro canvas, including 15 while Gameover is
         * current, when Intro.scroll() still runs behind that screen.
         */
        public void run() {
            if (outer.screen == 10) {

                outer.gameCanvas.scroll();
            } else {
                outer.intro.scroll();

            }
        }
    }
    
    /********************************
    INTRO CANVAS
     *******************************/
    public static class Intro extends FullCanvas {

        private final SevenYearItch outer;

        public Intro(SevenYearItch game) {
            outer = game;
        }

        /**
         * Draws the screen chosen by screen. Screens 0, 7 and 10 also act: they advance to the
         * splash, end the MIDlet, or hand over to the game canvas. Menu navigation happens in
         * keyPressed() and scroll(), which only change fields this method reads.
         */
        public void paint(Graphics g) {
            DirectGraphics dg = DirectUtils.getDirectGraphics(g);
            // cnt rises on every intro paint, but only the loading screen reads it, and it is
            // reset when that screen ends.
            outer.cnt++;
            if (outer.screen == 0) {
                // Loading bar: the black fill grows 5 px per paint over a 105 px red track, so
                // after 20 paints it is 100 px wide and the splash starts with the intro tune.
                g.drawImage(outer.load, 0, 0, Graphics.TOP | Graphics.LEFT);
                g.setColor(255, 0, 0);
                g.fillRect(39, 194, 105, 8);
                g.setColor(0, 0, 0);
                g.fillRect(39, 192, outer.cnt * 5, 8);
                if (outer.cnt >= 20) {
                    outer.screen = 1;
                    outer.cnt = 0;
                    outer.introStep = 0;
                    outer.intros.play(1);
                }
            } else if (outer.screen == 1) {
                // introStep 5 marks the splash as shown, which makes scroll() treat the next FIRE
                // as going to the menu.
                outer.introStep = 5;
                // intcnt rises by 2 per paint and resets once it passes 10, taking the values 2,
                // 4, 6, 8, 10 and 12 before it restarts. The joystick icon is hidden only at 10,
                // which is one paint in six.
                outer.intcnt++;
                g.drawImage(outer.gintro, 0, 0, Graphics.TOP | Graphics.LEFT);
                g.setColor(0, 0, 0);
                g.fillRect(39, 192, 105, 8);
                g.setColor(255, 255, 255);
                outer.intcnt++;
                if (outer.intcnt % 5 != 0) {
                    g.drawImage(outer.joy, 42, 192, Graphics.TOP | Graphics.LEFT);
                }
                if (outer.intcnt > 10) {
                    outer.intcnt = 0;
                }
            } else if (outer.screen == 2) {
                // Returning to the menu always reopens both help texts at page 0.
                outer.game2playPage = 0;
                outer.how2playPage = 0;
                g.drawImage(outer.menu, 0, 0, Graphics.TOP | Graphics.LEFT);
                g.drawImage(outer.bul, 35, outer.sely, Graphics.TOP | Graphics.LEFT);
                g.setColor(0);
                g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
                // Item 1's label: Continue2play whenever a game is in progress (game 1); otherwise
                // Play Again after a game over and Start2play before the first game.
                if (outer.gamenend == 1) {
                    if (outer.game == 1) {
                        if (outer.no == 1) {
                            g.setColor(0xf30a14);
                        }
                        else {
                            g.setColor(0xffcc00);
                        }
                        g.drawString("Continue2play", 50, 70, Graphics.TOP | Graphics.LEFT);
                    } else {
                        if (outer.no == 1) {
                            g.setColor(0xf30a14);
                        } else {
                            g.setColor(0xffcc00);
                        }
                        g.drawString("Play Again", 50, 70, Graphics.TOP | Graphics.LEFT);

                    }
                }

                if (outer.gamenend != 1) {
                    if (outer.game == 1) {
                        if (outer.no == 1) {
                            g.setColor(0xf30a14);
                        } else {
                            g.setColor(0xffcc00);
                        }
                        g.drawString("Continue2play", 50, 70, Graphics.TOP | Graphics.LEFT);
                    } else {
                        if (outer.no == 1) {
                            g.setColor(0xf30a14);
                        } else {
                            g.setColor(0xffcc00);
                        }
                        g.drawString("Start2play", 50, 70, Graphics.TOP | Graphics.LEFT);
                    }
                }

                // Items 2 to 7 sit 15 px apart from y 85. The item matching no is drawn red and
                // the others amber.
                if (outer.no == 2) {
                    g.setColor(0xf30a14);
                    g.drawString("Game2play", 50, 85, Graphics.TOP | Graphics.LEFT);
                } else {
                    g.setColor(0xffcc00);
                    g.drawString("Game2play", 50, 85, Graphics.TOP | Graphics.LEFT);
                }
                if (outer.no == 3) {
                    g.setColor(0xf30a14);
                    g.drawString("How2play", 50, 100, Graphics.TOP | Graphics.LEFT);
                } else {
                    g.setColor(0xffcc00);
                    g.drawString("How2play", 50, 100, Graphics.TOP | Graphics.LEFT);
                }
                // The sound item shows the current setting, not the one FIRE would switch to.
                if (outer.no == 4) {
                    g.setColor(0xf30a14);
                    if (outer.sound == 0) {
                        g.drawString("Sound(on)", 50, 115, Graphics.TOP | Graphics.LEFT);
                    } else {
                        g.drawString("Sound(off)", 50, 115, Graphics.TOP | Graphics.LEFT);
                    }
                } else {
                    g.setColor(0xffcc00);
                    if (outer.sound == 0) {
                        g.drawString("Sound(on)", 50, 115, Graphics.TOP | Graphics.LEFT);
                    } else {
                        g.drawString("Sound(off)", 50, 115, Graphics.TOP | Graphics.LEFT);
                    }
                }
                if (outer.no == 5) {
                    g.setColor(0xf30a14);
                    g.drawString("Top Score", 50, 130, Graphics.TOP | Graphics.LEFT);
                } else {
                    g.setColor(0xffcc00);
                    g.drawString("Top Score", 50, 130, Graphics.TOP | Graphics.LEFT);
                }
                if (outer.no == 6) {
                    g.setColor(0xf30a14);
                    g.drawString("About", 50, 145, Graphics.TOP | Graphics.LEFT);
                } else {
                    g.setColor(0xffcc00);
                    g.drawString("About", 50, 145, Graphics.TOP | Graphics.LEFT);
                }
                if (outer.no == 7) {
                    g.setColor(0xf30a14);
                    g.drawString("Exit", 50, 160, Graphics.TOP | Graphics.LEFT);
                } else {
                    g.setColor(0xffcc00);
                    g.drawString("Exit", 50, 160, Graphics.TOP | Graphics.LEFT);
                }
            } else if (outer.screen == 3) {
                /*********
                GAME2PLAY
                 *********/
                g.drawImage(outer.menu, 0, 0, Graphics.TOP | Graphics.LEFT);
                g.setColor(0xffcc00);
                if (outer.game2playPage == 0) {
                    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
                    g.drawString("Game2play ", getWidth() / 2, 45, Graphics.TOP | Graphics.HCENTER);
                    // fillTriangle with ARGB -1 draws an opaque white arrow, pointing down on page
                    // 0 and up on page 1, to show which key turns the page.
                    dg.fillTriangle(47, 168, 42, 163, 52, 163, -1);
                    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
                    g.drawString("It is said that by the 7th", 34, 60, Graphics.TOP | Graphics.LEFT);
                    g.drawString("year in a relationship your", 34, 72, Graphics.TOP | Graphics.LEFT);
                    g.drawString("partner gets on your", 34, 84, Graphics.TOP | Graphics.LEFT);
                    g.drawString("nerves. Hell breaks loose", 34, 96, Graphics.TOP | Graphics.LEFT);
                    g.drawString("when it's time to do the", 34, 108, Graphics.TOP | Graphics.LEFT);
                    g.drawString("dishes. Here is your", 34, 120, Graphics.TOP | Graphics.LEFT);
                } else if (outer.game2playPage == 1) {
                    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
                    dg.fillTriangle(52, 163, 47, 168, 59, 168, -1);
                    g.drawString("chance to get even, so", 34, 60, Graphics.TOP | Graphics.LEFT);
                    g.drawString("choose your player and", 34, 72, Graphics.TOP | Graphics.LEFT);
                    g.drawString("get going.", 34, 84, Graphics.TOP | Graphics.LEFT);

                }
            } else if (outer.screen == 4) {
                /*********
                HOW2PLAY
                 *********/
                g.drawImage(outer.menu, 0, 0, Graphics.TOP | Graphics.LEFT);
                g.setColor(0xffcc00);
                if (outer.how2playPage == 0) {
                    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
                    g.drawString("How2play", getWidth() / 2, 45, Graphics.TOP | Graphics.HCENTER);
                    dg.fillTriangle(47, 168, 42, 163, 52, 163, -1);
                    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
                    g.drawString("Right: Move Right.", 34, 60, Graphics.TOP | Graphics.LEFT);
                    g.drawString("Left:  Move Left.", 34, 72, Graphics.TOP | Graphics.LEFT);
                    g.drawString("Down:  To duck and to avoid", 34, 84, Graphics.TOP | Graphics.LEFT);
                    g.drawString("the dishes being thrown", 34, 96, Graphics.TOP | Graphics.LEFT);
                    g.drawString("at you.", 34, 108, Graphics.TOP | Graphics.LEFT);
                    g.drawString("Fire: To pick up a dish", 34, 120, Graphics.TOP | Graphics.LEFT);

                } else if (outer.how2playPage == 1) {
                    g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
                    dg.fillTriangle(52, 163, 47, 168, 59, 168, -1);
                    g.drawString("and press fire again to", 34, 60, Graphics.TOP | Graphics.LEFT);
                    g.drawString("throw it at the crosshair.", 34, 72, Graphics.TOP | Graphics.LEFT);
                    g.drawString("Hint: Hit your opponent 7", 34, 84, Graphics.TOP | Graphics.LEFT);
                    g.drawString("times to progress to the", 34, 96, Graphics.TOP | Graphics.LEFT);
                    g.drawString("next level. Score 10 points", 34, 108, Graphics.TOP | Graphics.LEFT);
                    g.drawString("for hitting your opponent.", 34, 120, Graphics.TOP | Graphics.LEFT);
                    g.drawString("You have 5 lives.", 34, 132, Graphics.TOP | Graphics.LEFT);
                }
            } else if (outer.screen == 5) {
                g.drawImage(outer.menu, 0, 0, Graphics.TOP | Graphics.LEFT);
                g.setColor(0xffcc00);
                g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
                g.drawString("Top Score", getWidth() / 2, 50, Graphics.TOP | Graphics.HCENTER);
                // The stored byte is points / 10, so multiplying by 10 gives the score back; a
                // stored 7 shows as 70 Points.
                g.drawString("" + outer.HighScoreDisplayDB() * 10 + " Points", getWidth() / 2, 95, Graphics.TOP | Graphics.HCENTER);
            } else if (outer.screen == 6) {
                // A static credits page drawn over the menu image; FIRE returns to the menu.
                g.setColor(0, 0, 0);
                g.fillRect(0, 0, outer.w, outer.h);
                g.drawImage(outer.menu, 0, 0, Graphics.TOP | Graphics.LEFT);
                g.setColor(0xffcc00);
                g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
                g.drawString("About", getWidth() / 2, 45, Graphics.TOP | Graphics.HCENTER);
                g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
                g.drawString("Copyright \u00A9 Pebblesoft Ltd.", 34, 60, Graphics.TOP | Graphics.LEFT);
                g.drawString("For any enquiries, send an", 34, 72, Graphics.TOP | Graphics.LEFT);
                g.drawString("email to ", 34, 84, Graphics.TOP | Graphics.LEFT);
                g.drawString("games@pebblesoft.example", 34, 96, Graphics.TOP | Graphics.LEFT);
                g.drawString("", 34, 108, Graphics.TOP | Graphics.LEFT);
                g.drawString("Visit us at ", 34, 120, Graphics.TOP | Graphics.LEFT);
                g.drawString("http://www.pebblesoft.example", 34, 132, Graphics.TOP | Graphics.LEFT);


            } else if (outer.screen == 7) {
                // Exit: reached when FIRE selects item 7, so the MIDlet ends from inside this
                // paint.
                outer.destroyApp(false);
                outer.notifyDestroyed();
            } else if (outer.screen == 10) {
                // Hand-off to the game. gamePaint 0 rearms the guard in GameCanvas.scroll().
                // PlayAgain() runs only after a finished game, so Continue2play resumes the
                // suspended round unchanged. From the next tick FieldMover drives gameCanvas
                // instead.
                outer.gamePaint = 0x0000;
                if (outer.gamenend == 1) {
                    outer.PlayAgain();
                    outer.gamenend = 0;
                }
                outer.display.setCurrent(outer.gameCanvas);
            }
        }

        /**
         * Called on each tick while screen is not 10. It turns a pending FIRE into a screen
         * change, checking the branches in chain order. Each text page returns to the menu on FIRE
         * because UP and DOWN change no only on the menu, so no still matches the page that was
         * opened. The sound item toggles the setting and stays on the menu.
         */
        public void scroll() {
            // A FIRE pressed during the loading bar matches no branch and stays set, so the menu
            // opens on the first tick after the splash paints.
            if (outer.fire == 1 && outer.introStep == 5) {
                outer.screen = 2;
                outer.introStep = 0;
                outer.fire = 0;
            } else if (outer.fire == 1 && outer.screen == 2 && outer.no == 1) {
                // screen 10 makes this tick's repaint run the hand-off in paint(), and the next
                // tick reaches the game canvas.
                outer.screen = 10;
                outer.fire = 0;
            } else if (outer.fire == 1 && outer.screen == 2 && outer.no == 2) {
                outer.screen = 3;
                outer.fire = 0;
            } else if (outer.fire == 1 && outer.screen == 3 && outer.no == 2) {
                outer.screen = 2;
                outer.fire = 0;
            } else if (outer.fire == 1 && outer.screen == 2 && outer.no == 3) {
                outer.screen = 4;
                outer.fire = 0;
            } else if (outer.fire == 1 && outer.screen == 4 && outer.no == 3) {
                outer.screen = 2;
                outer.fire = 0;
            } else if (outer.fire == 1 && outer.screen == 2 && outer.no == 4 && outer.sound == 0) {
                outer.sound = 1;
                outer.fire = 0;
            } else if (outer.fire == 1 && outer.screen == 2 && outer.no == 4 && outer.sound == 1) {
                outer.sound = 0;
                outer.fire = 0;
            } else if (outer.fire == 1 && outer.screen == 2 && outer.no == 5) {
                outer.screen = 5;
                outer.fire = 0;
            } else if (outer.fire == 1 && outer.screen == 5 && outer.no == 5) {
                outer.screen = 2;
                outer.fire = 0;
            } else if (outer.fire == 1 && outer.screen == 2 && outer.no == 6) {
                outer.screen = 6;
                outer.fire = 0;
            } else if (outer.fire == 1 && outer.screen == 6 && outer.no == 6) {
                outer.screen = 2;
                outer.fire = 0;
            } else if (outer.fire == 1 && outer.screen == 2 && outer.no == 7) {
                // Exit leaves fire set; screen 7 makes the next paint end the MIDlet.
                outer.screen = 7;
            }
            // Repaints on every tick, and this drives the loading bar and the splash animation.
            repaint();
        }

        /**
         * UP and DOWN move the menu selection or turn the help pages; FIRE and the left soft key
         * only raise the fire flag. On any other screen, UP and DOWN have no effect.
         */
        public void keyPressed(int keyCode) {
            int gameAction = getGameAction(keyCode);
            switch (gameAction) {
                case UP:
                    /************
                    SEVEN YEAR MENU
                     * **********/
                    if (outer.screen == 2) {
                        // Example: from item 1, UP leaves selno and the bullet unchanged, makes no
                        // 0, and the wrap below moves to item 7 with the bullet at 156.
                        if (outer.selno > 1) {
                            outer.selno = outer.selno - 1;
                            outer.sely -= 15;
                        }
                        if (outer.selno <= 1) {
                            outer.selno = 1;
                        }
                        outer.no = outer.no - 1;
                        if (outer.no < 1) {
                            // Wrapping also drops any pending FIRE, so a FIRE not yet consumed
                            // cannot act on the new item.
                            outer.fire = 0;
                            outer.sely = 156;
                            outer.selno = 7;
                            outer.no = 7;
                        }
                    }
                    // Help pages are held to 0..1, so extra presses do nothing.
                    if (outer.screen == 3) {
                        outer.game2playPage = outer.game2playPage - 1;
                        if (outer.game2playPage <= 0) {
                            outer.game2playPage = 0;
                        }
                    }
                    if (outer.screen == 4) {
                        outer.how2playPage = outer.how2playPage - 1;
                        if (outer.how2playPage <= 0) {
                            outer.how2playPage = 0;
                        }
                    }
                    break;
                case DOWN:
                    /**************
                    SEVEN YEAR MENU
                     * *************/
                    if (outer.screen == 2) {
                        // Example: from item 7, selno stays at 7, no becomes 8, and the wrap below
                        // moves to item 1 with the bullet at y 66.
                        if (outer.selno <= 6) {
                            outer.selno = outer.selno + 1;
                            outer.sely += 15;
                        }
                        // no moves on every press, even when selno is at its bound, so the wrap is
                        // decided by no alone.
                        outer.no = outer.no + 1;
                        if (outer.no > 7) {
                            outer.fire = 0;
                            outer.sely = 66;
                            outer.selno = 1;
                            outer.no = 1;
                        }
                    }

                    if (outer.screen == 3) {
                        outer.game2playPage = outer.game2playPage + 1;
                        if (outer.game2playPage >= 1) {
                            outer.game2playPage = 1;
                        }
                    }
                    if (outer.screen == 4) {
                        outer.how2playPage = outer.how2playPage + 1;
                        if (outer.how2playPage >= 1) {
                            outer.how2playPage = 1;
                        }
                    }
                    break;
                case FIRE:
                    // FIRE only raises a flag; scroll() acts on it at the next tick. The left
                    // soft key (-6) does the same.
                    if (outer.fire == 0) {
                        outer.fire = 1;
                    }
                    break;
                default:
                    // The left soft key, -6, acts as FIRE on the intro canvas, because it raises
                    // the same flag.
                    if (keyCode == -6) {
                        if (outer.fire == 0) {
                            outer.fire = 1;
                        }
                    }
                    break;
            }

        }
    }
}
