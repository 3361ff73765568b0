package com.sydanex.j2se.chess_position_editor.core;

import java.util.Arrays;

/**
 * 8x8 board of piece letters, uppercase for white and lowercase for black, indexed by file and
 * rank from 0 to 7 (rank 0 is rank 1, at the bottom). A space is an empty cell.
 */
public class Position {

    private char[][] values = new char[8][8];

    public Position() {
        for (char[] fileValues : values) {
            Arrays.fill(fileValues, ' ');
        }
    }

    public char getValueAt(int file, int rank) {
        return values[file][rank];
    }

    public void setValueAt(char value, int file, int rank) {
        values[file][rank] = value;
    }
}
