package com.sydanex.j2se.chess_position_editor.swing;

import java.awt.FlowLayout;

import javax.swing.JFrame;

/**
 * Main frame: the board and the side-to-move button; the pieces palette opens in its own
 * window. Prints each side to move that the button reports.
 */
public class Launcher extends JFrame implements Observer {
    private static final long serialVersionUID = 3260948735617398412L;

    private PositionCellEditorFrame positionCellEditorFrame;

    public Launcher() {
        super();
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        setLayout(new FlowLayout());

        PositionComponent positionComponent = new PositionComponent();
        add(positionComponent);
        PlayerTurnComponent playerTurnComponent = new PlayerTurnComponent();
        playerTurnComponent.addObserver(this);
        add(playerTurnComponent);

        pack();
        positionCellEditorFrame = new PositionCellEditorFrame(positionComponent);
    }

    @Override
    public void notifyValue(Object value) {
        System.out.println(value);
    }

    public static void main(String[] args) {
        Launcher launcher = new Launcher();
        launcher.setVisible(true);
        launcher.positionCellEditorFrame.setVisible(true);
    }
}
