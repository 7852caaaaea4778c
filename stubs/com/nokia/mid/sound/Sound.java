// Stands in for the Nokia sound API, which no registry serves. The phone's speaker is a device, so
// nothing sounds: play() and stop() each write one line to standard output, naming the tone.
package com.nokia.mid.sound;

public class Sound {

    public static final int FORMAT_TONE = 1;
    private final byte[] data;
    private int gain;

    public Sound(byte[] data, int type) {
        this.data = data;
    }

    public void setGain(int gain) {
        this.gain = gain;
    }

    public void play(int loops) {
        System.out.println("Sound play \"" + title() + "\" gain " + gain + " loops " + loops);
    }

    public void stop() {
        System.out.println("Sound stop \"" + title() + "\"");
    }

    /**
     * The song title of a Smart Messaging ringing tone: after 26 bits of header come a 4-bit
     * length and that many 8-bit characters.
     */
    private String title() {
        StringBuffer title = new StringBuffer();
        int length = bits(26, 4);
        for (int i = 0; i < length; i++) {
            title.append((char) bits(30 + 8 * i, 8));
        }
        return title.toString();
    }

    private int bits(int from, int count) {
        int value = 0;
        for (int i = from; i < from + count; i++) {
            value = value << 1 | (data[i / 8] >> (7 - i % 8)) & 1;
        }
        return value;
    }
}
