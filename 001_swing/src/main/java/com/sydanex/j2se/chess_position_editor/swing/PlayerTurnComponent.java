/*
 * A fixed 40-pixel square button that shows whose turn it is by its background colour and tells
 * registered observers when a click changes it. Each click moves the turn from white to black to
 * either and back to white. It recolours through setTurn and then passes the new turn to every
 * observer in the order they were added. Calling setTurn directly changes the colour without
 * notifying anyone.
 */
package com.sydanex.j2se.chess_position_editor.swing;

import com.sydanex.j2se.chess_position_editor.core.PlayerTurn;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JButton;

public class PlayerTurnComponent extends JButton implements ActionListener, Observable {

    private static final int SIZE_PX = 40;
    private static final long serialVersionUID = 6891379748852377798L;
    private PlayerTurn turn;

    /**
     * Duplicates are kept, so an observer added twice is notified twice, and removeObserver drops
     * only the first match.
     */
    private ArrayList<Observer> observers = new ArrayList<>();

    public PlayerTurnComponent () {
        addActionListener(this);
        // A new button starts on either, so it is green.
        setTurn(PlayerTurn.either);
    }

    public void setTurn(PlayerTurn turn) {
        this.turn = turn;
        // A null turn makes this switch throw NullPointerException.
        switch (turn) {
            case white:
                setBackground(Color.WHITE);
                break;
            case black:
                setBackground(Color.BLACK);
                break;
            case either:
                setBackground(Color.GREEN);
                break;
        }
    }

    @Override
    public Dimension getPreferredSize() {
        return new Dimension(SIZE_PX, SIZE_PX);
    }

    @Override
    public Dimension getMaximumSize() {
        return new Dimension(SIZE_PX, SIZE_PX);
    }

    @Override
    public Dimension getMinimumSize() {
        return new Dimension(SIZE_PX, SIZE_PX);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        switch (turn) {
            case white:
                setTurn(PlayerTurn.black);
                break;
            case black:
                setTurn(PlayerTurn.either);
                break;
            case either:
                setTurn(PlayerTurn.white);
                break;
        }
        notifyMyObservers();
    }

    @Override
    public void addObserver(Observer observer) {
        observers.add(observer);
    }

    @Override
    public void removeObserver(Observer observer) {
        observers.remove(observer);
    }

    @Override
    public void notifyMyObservers() {
        for (Observer currObserver: observers){
            currObserver.notifyValue(turn);
        }
    }
}
