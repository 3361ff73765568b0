/*
 * Runs an external program with options built from the stored fields and reads the password it
 * prints. The constructor stores the inputs, and setCommand must be called before run, because the
 * command is the first argument of the process. run reads only the first line of the program's
 * standard output. It passes that line to every registered observer on the thread that called run.
 * Launch and read failures print a stack trace and show an error dialog instead of notifying.
 */
package com.sydanex.j2se.simple_pass_gen_gui;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;

import javax.swing.JOptionPane;

/**
 * Class in charge of generating passwords from command.
 * 
 */
public class PassGenerator implements Runnable {
	private String command;
	private String masterPass;
	private String userName;
	private String url;
	private String algorithm;

	/**
	 * Observers are notified in the order they were added.
	 */
	private ArrayList<PassGeneratorObserver> observers;
	
	public PassGenerator(String masterPass, String userName,
						String url, String algorithm) {
		super();
		this.masterPass = masterPass;
		this.userName = userName;
		this.url = url;
		this.algorithm = algorithm;
		
		this.observers = new ArrayList<PassGeneratorObserver>();
	}
	
	public void setCommand (String command) {
		this.command = command;
	}
	
	public void addObserver (PassGeneratorObserver observer) {
		observers.add(observer);
	}
	
	public void removeObserver (PassGeneratorObserver observer) {
		observers.remove(observer);
	}

	@Override
	public void run() {
		try {
			ProcessBuilder processBuilder=getProcessBuilder();
			
			// start throws IOException when the program cannot be launched, for example a wrong
			// path; the outer catch reports it.
			Process process = processBuilder.start();
			
			InputStream is = process.getInputStream();
			InputStreamReader isr = new InputStreamReader(is);
			BufferedReader br = new BufferedReader(isr);
			
			
			// Only the first line counts; if the program closes its output without printing,
			// readLine gives null and observers receive null.
			String password = br.readLine();
			
			// Notification happens on this worker thread, so observers that touch Swing must hand
			// off, as Launcher does.
			for (PassGeneratorObserver currObs : observers) {
				currObs.notifyPassword(password);
			}
			
			try {
				is.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		} catch (IOException e) {
			e.printStackTrace();
			// A null parent centres the error dialog on screen.
			JOptionPane.showMessageDialog(null, "Could not generate password : "+e.getMessage(), "Generation error", JOptionPane.ERROR_MESSAGE);
		}
		
	}

	/**
	 * Each option and its value are separate list elements, e.g. user name "bob" gives "--username",
	 * "bob"; empty fields and "default" are omitted.
	 */
	private ProcessBuilder getProcessBuilder() {
		ArrayList<String> argumentsValues = new ArrayList<String>();
		argumentsValues.add(command);
		// The master password is always passed; the other options appear only when their field has
		// a value.
		Collections.addAll(argumentsValues, "--mpw", masterPass);
		if (!userName.isEmpty())
			Collections.addAll(argumentsValues, "--username", userName);
		if (!url.isEmpty())
			Collections.addAll(argumentsValues, "--url", url);
		if (!algorithm.equals("default")) 
			Collections.addAll(argumentsValues, "--alg", algorithm);
		
		// Arguments go to the program as separate strings with no shell parsing, so a value
		// containing spaces stays one argument.
		return new ProcessBuilder().command(argumentsValues);
	}

}
