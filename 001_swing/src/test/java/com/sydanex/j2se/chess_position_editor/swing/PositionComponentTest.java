/*
 * Drives the board with clicks built by hand and paints it into an image to check selection and
 * drawing; clickCell and paint are shared with the palette test. The image is 10 cells square: the
 * 8x8 board plus a label border on each side. Screen column 1, row 8 is therefore the a1 cell.
 */
package com.sydanex.j2se.chess_position_editor.swing;

import static com.sydanex.j2se.chess_position_editor.swing.PositionComponent.CELLS_SIZE_PX;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

/**
 * Selection by clicks and painting of the board.
 */
class PositionComponentTest {

    /**
     * Builds a click at the centre of a screen cell and calls mouseClicked directly, with no event
     * queue; for example, column 1, row 8 gives x = 1.5 cells and y = 8.5 cells.
     */
    static void clickCell(PositionComponent board, int screenColumn, int screenRow) {
        board.mouseClicked(new MouseEvent(board, MouseEvent.MOUSE_CLICKED, 0, 0,
                screenColumn * CELLS_SIZE_PX + CELLS_SIZE_PX / 2,
                screenRow * CELLS_SIZE_PX + CELLS_SIZE_PX / 2, 1, false));
    }

    /**
     * Paints on the calling thread, off screen, onto an image large enough for the board and both
     * label borders.
     */
    static BufferedImage paint(PositionComponent board) {
        BufferedImage image = new BufferedImage(10 * CELLS_SIZE_PX, 10 * CELLS_SIZE_PX,
                BufferedImage.TYPE_INT_RGB);
        board.paint(image.getGraphics());
        return image;
    }

    @Test
    void clickOnA1SelectsFile0Rank0AndSecondClickClearsIt() {
        PositionComponent board = new PositionComponent();
        clickCell(board, 1, 8);
        assertEquals(new Point(0, 0), board.getCellToModify());
        assertEquals(Color.GREEN.getRGB(), paint(board).getRGB(CELLS_SIZE_PX + 40, 8 * CELLS_SIZE_PX + 40));
        clickCell(board, 1, 8);
        // Point(-1, -1) after the second click on the same cell means that nothing is selected.
        assertEquals(new Point(-1, -1), board.getCellToModify());
    }

    @Test
    void rankOneIsLabelledOnTheBottomBoardRow() {
        // The reference cell holds the label 1, drawn with the font, colour and offset the board
        // is expected to use, on the black background of a new image.
        BufferedImage expected = new BufferedImage(CELLS_SIZE_PX, CELLS_SIZE_PX, BufferedImage.TYPE_INT_RGB);
        Graphics g = expected.getGraphics();
        g.setColor(Color.YELLOW);
        g.setFont(new Font("Arial", Font.BOLD, 20));
        g.drawString("1", 12, 29);
        BufferedImage board = paint(new PositionComponent());
        // Columns 0 and 9 are the left and right label borders, and row 8 is rank 1, the bottom
        // board row, so both labels must match the reference pixel for pixel.
        for (int column : new int[] {0, 9}) {
            assertArrayEquals(
                    expected.getRGB(0, 0, CELLS_SIZE_PX, CELLS_SIZE_PX, null, 0, CELLS_SIZE_PX),
                    board.getRGB(column * CELLS_SIZE_PX, 8 * CELLS_SIZE_PX, CELLS_SIZE_PX, CELLS_SIZE_PX,
                            null, 0, CELLS_SIZE_PX));
        }
    }
}
