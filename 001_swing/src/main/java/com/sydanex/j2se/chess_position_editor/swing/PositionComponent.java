/*
 * Draws a board from its own Position on a 10×10 grid of cells: an 8×8 board inside a one-cell
 * coordinate border. It also turns mouse clicks into a selected cell. mouseClicked converts pixels
 * to file and rank for setCellToModify, which toggles the selection and repaints. paint fills the
 * background, then draws the coordinates, then the cells with the selection in green, and finally
 * the pieces. Other classes read the selection through getCellToModify and edit the board through
 * getRelatedPosition.
 */
package com.sydanex.j2se.chess_position_editor.swing;

import com.sydanex.j2se.chess_position_editor.core.Position;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JLabel;

public class PositionComponent extends JLabel implements MouseListener {
    public PositionComponent () {
        super();
        addMouseListener(this);
    }

    @Override
    public void mouseClicked(MouseEvent e) {
        // the board is shifted by one cell to leave room for the coordinates
        int file = e.getX() / CELLS_SIZE_PX - 1;
        // Screen rows grow downward while ranks grow upward, so the rank is 8 minus the row. A
        // click at (50, 350) gives file 0 and rank 0, which is a1. Border clicks give -1 or 8;
        // these are stored but neither highlighted nor editable.
        int rank = 8 - (e.getY() / CELLS_SIZE_PX);
        setCellToModify(new Point(file, rank));
    }

    /**
     * Only clicks are used, and the remaining listener methods are empty.
     */
    @Override
    public void mousePressed(MouseEvent e) {

    }

    @Override
    public void mouseReleased(MouseEvent e) {

    }

    @Override
    public void mouseEntered(MouseEvent e) {

    }

    @Override
    public void mouseExited(MouseEvent e) {

    }

    @Override
    public void paint(Graphics g) {
        g.setColor(BG_COLOR);
        // The whole 420-pixel square is cleared first. The later steps overlay one another, so the
        // pieces must come after the cells.
        g.fillRect(0,0, 10*CELLS_SIZE_PX, 10*CELLS_SIZE_PX);
        paintCoordinates(g);
        paintCells(g);
        paintPieces(g);
    }

    private void paintCoordinates(Graphics g) {
        g.setColor(COORDS_COLOR);
        g.setFont(COORDS_FONT);
        // Column letters sit at x = 12 + n·42 for columns n = 1 to 8. Each is drawn once in the
        // top border at baseline 29 and once in the bottom border, nine cells lower.
        g.drawString("A",12+CELLS_SIZE_PX,29);
        g.drawString("A",12+CELLS_SIZE_PX,29+9*CELLS_SIZE_PX);
        g.drawString("B",12+2*CELLS_SIZE_PX,29);
        g.drawString("B",12+2*CELLS_SIZE_PX,29+9*CELLS_SIZE_PX);
        g.drawString("C",12+3*CELLS_SIZE_PX,29);
        g.drawString("C",12+3*CELLS_SIZE_PX,29+9*CELLS_SIZE_PX);
        g.drawString("D",12+4*CELLS_SIZE_PX,29);
        g.drawString("D",12+4*CELLS_SIZE_PX,29+9*CELLS_SIZE_PX);
        g.drawString("E",12+5*CELLS_SIZE_PX,29);
        g.drawString("E",12+5*CELLS_SIZE_PX,29+9*CELLS_SIZE_PX);
        g.drawString("F",12+6*CELLS_SIZE_PX,29);
        g.drawString("F",12+6*CELLS_SIZE_PX,29+9*CELLS_SIZE_PX);
        g.drawString("G",12+7*CELLS_SIZE_PX,29);
        g.drawString("G",12+7*CELLS_SIZE_PX,29+9*CELLS_SIZE_PX);
        g.drawString("H",12+8*CELLS_SIZE_PX,29);
        g.drawString("H",12+8*CELLS_SIZE_PX,29+9*CELLS_SIZE_PX);

        // Rank digits go in the left border column and, nine cells to the right, in the right
        // border column; digit n goes in screen row 9 - n, so 1 is at the bottom as in
        // paintCells.
        g.drawString("8",12,29+CELLS_SIZE_PX);
        g.drawString("8",12+9*CELLS_SIZE_PX,29+CELLS_SIZE_PX);
        g.drawString("7",12,29+2*CELLS_SIZE_PX);
        g.drawString("7",12+9*CELLS_SIZE_PX,29+2*CELLS_SIZE_PX);
        g.drawString("6",12,29+3*CELLS_SIZE_PX);
        g.drawString("6",12+9*CELLS_SIZE_PX,29+3*CELLS_SIZE_PX);
        g.drawString("5",12,29+4*CELLS_SIZE_PX);
        g.drawString("5",12+9*CELLS_SIZE_PX,29+4*CELLS_SIZE_PX);
        g.drawString("4",12,29+5*CELLS_SIZE_PX);
        g.drawString("4",12+9*CELLS_SIZE_PX,29+5*CELLS_SIZE_PX);
        g.drawString("3",12,29+6*CELLS_SIZE_PX);
        g.drawString("3",12+9*CELLS_SIZE_PX,29+6*CELLS_SIZE_PX);
        g.drawString("2",12,29+7*CELLS_SIZE_PX);
        g.drawString("2",12+9*CELLS_SIZE_PX,29+7*CELLS_SIZE_PX);
        g.drawString("1",12,29+8*CELLS_SIZE_PX);
        g.drawString("1",12+9*CELLS_SIZE_PX,29+8*CELLS_SIZE_PX);
    }

    private void paintCells(Graphics g) {
        for (int rank=0;rank<8;rank++){
            for (int file=0;file<8;file++){
                if (cellToModify.x >= 0 && cellToModify.y >= 0 && cellToModify.x == file && cellToModify.y == rank){
                    // The selected cell is drawn green instead of its usual colour.
                    g.setColor(Color.GREEN);
                } else {
                    // A cell is light when (file + rank) is odd, so a1 at (0, 0) is dark and h1 at
                    // (7, 0) is light.
                    boolean whiteCell = (file + rank)%2 != 0;
                    g.setColor(whiteCell ? WHITE_CELLS_COLOR : BLACK_CELLS_COLOR);
                }
                // This is the inverse of mouseClicked. File 0 starts at x = 42, just after the
                // border, and rank 0 at y = 8·42 = 336, the lowest board row.
                g.fillRect(
                        CELLS_SIZE_PX*(file+1),
                        CELLS_SIZE_PX*(8-rank),
                        CELLS_SIZE_PX,
                        CELLS_SIZE_PX
                );
            }
        }
    }

    private void paintPieces(Graphics g) {
        for (int rank=0;rank<8;rank++){
            for (int file=0;file<8;file++){
                char currentValue = relatedPosition.getValueAt(
                        file,
                        rank
                );
                // Only the twelve piece letters are drawn, so a space or any other value leaves
                // the cell empty.
                boolean notEmptyCell = "pnbrqkPNBRQK".contains(String.valueOf(currentValue));
                if (notEmptyCell) {
                    Image imageToDraw = PicturesManager.getInstance().getPicture(currentValue);
                    g.drawImage(
                            imageToDraw,
                            CELLS_SIZE_PX*(file+1),
                            CELLS_SIZE_PX*(8-rank),
                            null
                    );
                }
            }
        }
    }

    /**
     * Clicking the selected cell again clears the selection by setting the stored Point to (-1,
     * -1) in place. Any other cell replaces the stored Point with the argument, and the method
     * returns the resulting selection.
     */
    public Point setCellToModify(Point newCellCoords_File_Rank) {
        boolean sameCell =
                this.cellToModify.x == newCellCoords_File_Rank.x &&
                this.cellToModify.y == newCellCoords_File_Rank.y;

        if (sameCell) {
            this.cellToModify.x = this.cellToModify.y = -1;
        } else {
            this.cellToModify = newCellCoords_File_Rank;
        }
        repaint();
        return cellToModify;
    }

    /**
     * Returns the stored Point itself, so a later clear done in place is visible through
     * references already handed out.
     */
    public Point getCellToModify() {
        return this.cellToModify;
    }

    @Override
    public Dimension getMinimumSize() {
        return new Dimension(10*CELLS_SIZE_PX, 10*CELLS_SIZE_PX);
    }

    @Override
    public Dimension getPreferredSize() {
        return new Dimension(10*CELLS_SIZE_PX, 10*CELLS_SIZE_PX);
    }

    public Position getRelatedPosition() {
        return relatedPosition;
    }

    private static final Color WHITE_CELLS_COLOR = new Color(0xF1F445);
    private static final Color BLACK_CELLS_COLOR = new Color(0x29220A);
    private static final Color COORDS_COLOR = Color.YELLOW;
    private static final Color BG_COLOR = Color.BLACK;
    /**
     * The board model belongs to this view, and edits made through getRelatedPosition appear on
     * the next repaint.
     */
    private Position relatedPosition = new Position();
    public static final int CELLS_SIZE_PX = 42;
    private static final int COORDS_FONT_SIZE = 20;
    private static final Font COORDS_FONT = new Font("Arial", Font.BOLD, COORDS_FONT_SIZE);
    /**
     * (-1, -1) means no cell is selected.
     */
    private Point cellToModify = new Point(-1,-1);

    private static final long serialVersionUID = -7273877899862109800L;
}
