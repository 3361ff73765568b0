/*
 * Clicks the command panel's browse button on its own thread, because the click returns only once
 * the chooser closes, as the later join relies on. The test then finds the shown chooser and
 * approves a temporary file on the event thread. It checks the text field and
 * launcher.currentDirectory.
 */
package com.sydanex.j2se.simple_pass_gen_gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.awt.Window;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Choosing the command with the file chooser.
 */
class LauncherTest {

	/**
	 * Returns the first showing dialog whose first content component is a file chooser, or null
	 * while none is up yet.
	 */
	private static JFileChooser shownFileChooser() {
		for (Window window : Window.getWindows()) {
			if (window.isShowing() && window instanceof JDialog
					&& ((JDialog) window).getContentPane().getComponent(0) instanceof JFileChooser) {
				return (JFileChooser) ((JDialog) window).getContentPane().getComponent(0);
			}
		}
		return null;
	}

	@Test
	void chosenFileBecomesTheCommandAndItsFolderIsKept(@TempDir File folder) throws Exception {
		File command = new File(folder, "passwordmaker");
		command.createNewFile();
		Launcher launcher = new Launcher();
		JPanel commandPanel = (JPanel) launcher.getContentPane().getComponent(1);
		Thread click = new Thread(((JButton) commandPanel.getComponent(2))::doClick);
		click.start();
		JFileChooser fileChooser = null;
		// Polls every 100 ms for at most 100 tries, about ten seconds, before the assertion gives
		// up.
		for (int wait = 0; fileChooser == null && wait < 100; wait++) {
			Thread.sleep(100);
			fileChooser = shownFileChooser();
		}
		assertNotNull(fileChooser);
		// Effectively final copy, so that the lambda can capture it.
		JFileChooser chooser = fileChooser;
		// Selection and approval run on the event dispatch thread, where Swing components are
		// meant to be changed.
		SwingUtilities.invokeAndWait(() -> {
			chooser.setSelectedFile(command);
			chooser.approveSelection();
		});
		// Waits for the click to return, so that the field and the folder are set before they are
		// checked.
		click.join();
		assertEquals(command.getAbsolutePath(), ((JTextField) commandPanel.getComponent(1)).getText());
		assertEquals(folder, launcher.currentDirectory);
		launcher.dispose();
	}
}
