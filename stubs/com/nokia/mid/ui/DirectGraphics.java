// Stands in for the Nokia UI API's DirectGraphics, which no registry serves.
package com.nokia.mid.ui;

public interface DirectGraphics {

    /**
     * Fills the triangle in argbColor, leaving the Graphics' own colour as it was.
     */
    void fillTriangle(int x1, int y1, int x2, int y2, int x3, int y3, int argbColor);
}
