package com.sydanex.j2se.chess_position_editor.swing;

/**
 * Reports its value to the observers added to it.
 */
public interface Observable {
    void addObserver(Observer observer);

    void removeObserver(Observer observer);

    void notifyMyObservers();
}
