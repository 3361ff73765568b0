/*
 * Builds a Swing form that collects a master password, URL, user name, algorithm and the path of
 * an external password program, then shows the password that program prints. Each click on
 * Generate checks the two required fields and builds a new PassGenerator from the current field
 * values. The frame registers itself as that generator's observer and runs the generator on a new
 * thread. The result comes back through notifyPassword, which hands the text to the Swing event
 * thread. currentDirectory is shared between openings of the file chooser so each dialog opens
 * where the last approved one left off.
 */
package com.sydanex.j2se.simple_pass_gen_gui;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Main GUI frame
 * 
 */
public class Launcher extends JFrame implements PassGeneratorObserver {
	private static final long serialVersionUID = 5418107670784247255L;

	/**
	 * Starts as null, so the first JFileChooser opens in the user's default directory.
	 */
	protected File currentDirectory;

	private JPasswordField masterPassField;
	private JTextField urlField;
	private JTextField userNameField;
	private JComboBox<String> algField;
	private JTextField commandField;
	private PassGenerator generator;
	private JTextField resultPassField;

	public Launcher() {
		super();

		setTitle("Password generator : uses the passwordmaker program");
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		// Zero rows with one column lets any number of panels stack vertically with equal heights.
		setLayout(new GridLayout(0, 1));

		JPanel fieldsPanel = new JPanel();
		// Two columns make each label sit to the left of the field added right after it.
		fieldsPanel.setLayout(new GridLayout(0, 2));
		add(fieldsPanel);

		JLabel masterPassLbl = new JLabel(
				"Master password (e.g your favorite pass) [REQUIRED]");
		fieldsPanel.add(masterPassLbl);
		masterPassField = new JPasswordField(30);
		fieldsPanel.add(masterPassField);

		JLabel urlLbl = new JLabel("Url");
		fieldsPanel.add(urlLbl);
		urlField = new JTextField(30);
		fieldsPanel.add(urlField);

		JLabel userNameLbl = new JLabel("User name");
		fieldsPanel.add(userNameLbl);
		userNameField = new JTextField(20);
		fieldsPanel.add(userNameField);

		JLabel algLbl = new JLabel("Algorithm");
		fieldsPanel.add(algLbl);
		// "default" is first, so it is selected at start; PassGenerator leaves out the algorithm
		// option for it.
		algField = new JComboBox<String>(new String[] { "default", "MD4",
				"MD5", "SHA1", "SHA256", "RIPEMD160" });
		fieldsPanel.add(algField);
		// Non-editable, so only the listed strings can be selected.
		algField.setEditable(false);

		JPanel commandPanel = new JPanel();
		commandPanel.setLayout(new FlowLayout());
		add(commandPanel);

		JLabel commandLbl = new JLabel(
				"PasswordMaker path (may just be a command name on Linux/Unix/Mac) [REQUIRED]");
		commandPanel.add(commandLbl);
		commandField = new JTextField(30);
		commandPanel.add(commandField);
		JButton commandDirButton = new JButton("Set from file chooser");
		commandPanel.add(commandDirButton);
		commandDirButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				JFileChooser fileChooser = new JFileChooser(currentDirectory);
				// Cancelling leaves both the remembered directory and the command field unchanged.
				if (fileChooser.showOpenDialog(Launcher.this) == JFileChooser.APPROVE_OPTION) {
					currentDirectory = fileChooser.getCurrentDirectory();

					commandField.setText(fileChooser.getSelectedFile()
							.getAbsolutePath());
				}
			}
		});

		JPanel buttonPanel = new JPanel();
		add(buttonPanel);
		JButton validationBtn = new JButton("Generate");
		buttonPanel.add(validationBtn);

		validationBtn.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// The char array from getPassword is turned into a String because PassGenerator
				// takes Strings.
				String masterPass = new String(masterPassField.getPassword());
				String command = commandField.getText();

				// The checks run in order, so when both fields are empty only the master password
				// error is shown.
				if (masterPass.isEmpty()) {
					JOptionPane
							.showMessageDialog(Launcher.this,
									"Master password field is empty",
									"Empty requiered field",
									JOptionPane.ERROR_MESSAGE);
				} else if (command.isEmpty()) {
					JOptionPane.showMessageDialog(Launcher.this,
							"Command field is empty", "Empty requiered field",
							JOptionPane.ERROR_MESSAGE);
				} else {
					String algorithm = algField.getItemAt(algField
							.getSelectedIndex());
					// A new generator is made on each click, so later edits to the fields do not
					// affect a run already started.
					generator = new PassGenerator(masterPass,
							userNameField.getText(), urlField.getText(),
							algorithm);
					// The observer is registered before the thread starts, so the result cannot
					// arrive before anyone listens.
					generator.addObserver(Launcher.this);
					generator.setCommand(command);

					// Runs off the event thread so that waiting for the external program does not
					// freeze the window.
					new Thread(generator).start();
				}

			}

		});

		JPanel resultFieldPanel = new JPanel();
		add(resultFieldPanel);
		resultFieldPanel.setLayout(new FlowLayout());
		JLabel resultLabel = new JLabel("Generated password");
		resultLabel.setForeground(Color.RED);
		resultFieldPanel.add(resultLabel);
		// JTextField built from text alone sizes its preferred width to that text, so the padding
		// widens the result field once pack runs.
		resultPassField = new JTextField(
				"                                 NONE                                         ");
		resultPassField.setForeground(Color.BLUE);
		resultPassField.setEditable(false);
		resultFieldPanel.add(resultPassField);

		// pack sizes the frame to its components' preferred sizes; a null argument to
		// setLocationRelativeTo centres it on screen.
		pack();
		setLocationRelativeTo(null);
	}

	/**
	 * Called on the generator's worker thread; the field is set on the Swing event thread.
	 */
	@Override
	public void notifyPassword(final String password) {
		SwingUtilities.invokeLater(new Runnable() {

			@Override
			public void run() {
				resultPassField.setText(password);
			}
		});
	}

	public static void main(String[] args) {
		new Launcher().setVisible(true);
	}

}
