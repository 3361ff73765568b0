package com.sydanex.j2se.chess_position_editor.swing;

/**
 * Receives the values that an Observable reports.
 */
public interface Observer {
    void notifyValue(Object value);
}
