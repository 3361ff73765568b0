package com.sydanex.j2se.chess_position_editor.core;

/**
 * Side to move: white, black, or either of them.
 */
public enum PlayerTurn {
    white,
    black,
    either
}
