package com.sydanex.j2se.chess_position_editor.core;

import java.util.ResourceBundle;

/**
 * Gives the texts of the messages resource bundle, in the default locale's translation when one
 * exists.
 */
public class MessagesTranslator {

    private static MessagesTranslator instance;

    private ResourceBundle messages = ResourceBundle.getBundle("messages");

    private MessagesTranslator() {
    }

    public static synchronized MessagesTranslator getInstance() {
        if (instance == null) {
            instance = new MessagesTranslator();
        }
        return instance;
    }

    /**
     * Returns the text stored under the key "category.key".
     */
    public String getMessage(String category, String key) {
        return messages.getString(category + "." + key);
    }
}
