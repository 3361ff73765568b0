/*
 * Builds the main frame, takes its second content component as the side-to-move button, and checks
 * that four clicks come out of Launcher.notifyValue on standard output, in turn.
 */
package com.sydanex.j2se.chess_position_editor.swing;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Color;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

/**
 * The start prints each side to move that its button reports.
 */
class LauncherTest {

    @Test
    void sideToMoveClicksPrintWhiteBlackEitherWhite() {
        Launcher launcher = new Launcher();
        PlayerTurnComponent playerTurnComponent =
                (PlayerTurnComponent) launcher.getContentPane().getComponent(1);
        assertEquals(Color.GREEN, playerTurnComponent.getBackground());
        PrintStream standardOutput = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Standard output goes to a buffer only while clicking, and the finally block restores it
        // even if a click throws.
        System.setOut(new PrintStream(printed, true));
        try {
            for (int click = 0; click < 4; click++) {
                playerTurnComponent.doClick();
            }
        } finally {
            System.setOut(standardOutput);
        }
        // Whitespace is collapsed so that the check holds whatever line separator println writes.
        assertEquals("white black either white", printed.toString().trim().replaceAll("\\s+", " "));
        launcher.dispose();
    }
}
