package com.sydanex.j2se.simple_pass_gen_gui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;

import org.junit.jupiter.api.Test;

/**
 * Runs the real passwordmaker command, joined as Launcher joins the generator.
 */
class PassGeneratorTest {

	private String generate(String userName, String url, String algorithm) {
		ArrayList<String> passwords = new ArrayList<String>();
		PassGenerator generator = new PassGenerator("secret", userName, url, algorithm);
		generator.addObserver(passwords::add);
		generator.setCommand("passwordmaker");
		generator.run();
		return passwords.get(0);
	}

	@Test
	void defaultAlgorithmIsLeftOffAndUserNameAndUrlCount() {
		// passwordmaker --mpw secret --username bob --url example.com
		assertEquals("KF{y@|P0", generate("bob", "example.com", "default"));
	}

	@Test
	void chosenAlgorithmIsPassedAndEmptyFieldsAreLeftOff() {
		// passwordmaker --mpw secret --alg SHA256
		assertEquals("U*zC[RW.", generate("", "", "SHA256"));
	}
}
