/*
 * Joins a palette frame to a fresh board the way the start does, then drives the palette's buttons
 * by content index and reads the results through the board's position. The write test relies on
 * the button order that the tooltip test fixes: white pieces, erase, then black pieces.
 */
package com.sydanex.j2se.chess_position_editor.swing;

import static com.sydanex.j2se.chess_position_editor.swing.PositionComponent.CELLS_SIZE_PX;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Color;

import javax.swing.JButton;

import org.junit.jupiter.api.Test;

/**
 * The palette, joined to a board as the start joins them.
 */
class PositionCellEditorFrameTest {

    private PositionComponent board = new PositionComponent();
    private PositionCellEditorFrame palette = new PositionCellEditorFrame(board);

    private JButton button(int index) {
        return (JButton) palette.getContentPane().getComponent(index);
    }

    private char a1() {
        return board.getRelatedPosition().getValueAt(0, 0);
    }

    /**
     * Clicks every palette button from index 0 to 13, then requires all 64 cells to be empty, so
     * it passes only while no cell is selected.
     */
    private void assertNoButtonWrites() {
        for (int index = 0; index < 14; index++) {
            button(index).doClick();
        }
        for (int file = 0; file < 8; file++) {
            for (int rank = 0; rank < 8; rank++) {
                assertEquals(' ', board.getRelatedPosition().getValueAt(file, rank));
            }
        }
    }

    @Test
    void buttonsWriteTheirLetterOnlyIntoTheSelectedCell() {
        assertNoButtonWrites();
        // A click on the top border gives rank 8, which is off the board.
        PositionComponentTest.clickCell(board, 5, 0);
        // The click off the board must leave no cell selected either.
        assertNoButtonWrites();

        // Screen column 1, row 8 is file 0, rank 0, so this selects a1, as PositionComponentTest
        // also checks.
        PositionComponentTest.clickCell(board, 1, 8);
        for (int index = 0; index < 13; index++) {
            button(index).doClick();
            // Index 6 expects a space, since the erase button writes an empty cell.
            assertEquals("PNBRQK pnbrqk".charAt(index), a1());
        }
        button(4).doClick();
        // The white queen's placeholder is white, over the selected cell's green.
        assertEquals(Color.WHITE.getRGB(),
                PositionComponentTest.paint(board).getRGB(CELLS_SIZE_PX + 10, 8 * CELLS_SIZE_PX + 10));
        // Erasing a1 leaves the selected cell's green showing at the same point, 10 px into the
        // cell.
        button(6).doClick();
        assertEquals(Color.GREEN.getRGB(),
                PositionComponentTest.paint(board).getRGB(CELLS_SIZE_PX + 10, 8 * CELLS_SIZE_PX + 10));
    }

    @Test
    void titleAndTooltipsAreTheMessagesTexts() {
        assertEquals("Choose the new cell value", palette.getTitle());
        String[] tooltips = {"White pawn", "White knight", "White bishop", "White rook", "White queen",
            "White king", "Erase", "Black pawn", "Black knight", "Black bishop", "Black rook",
            "Black queen", "Black king"};
        // The expected tooltips also pin the button order that the other test uses.
        for (int index = 0; index < tooltips.length; index++) {
            assertEquals(tooltips[index], button(index).getToolTipText());
        }
    }
}
