package com.sydanex.j2se.simple_pass_gen_gui;

/**
 * Interface for objects which wait
 * for the arrival of a newly generated password.
 */
public interface PassGeneratorObserver {
	/**
	 * Receives the command's first output line, or null if none.
	 */
	void notifyPassword(String password);
}
