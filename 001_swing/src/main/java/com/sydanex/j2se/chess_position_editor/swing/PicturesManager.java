package com.sydanex.j2se.chess_position_editor.swing;

import java.awt.Image;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashMap;

import javax.imageio.ImageIO;

/**
 * Loads each piece picture and the erase picture once from the pictures resources, fully, so
 * that they can be drawn at once.
 */
public class PicturesManager {

    private static PicturesManager instance;

    private HashMap<Character, Image> piecesPictures = new HashMap<>();
    private Image erasePicture;

    private PicturesManager() {
        // White pieces are uppercase letters and their pictures start with w, black ones with b.
        for (char piece : "pnbrqkPNBRQK".toCharArray()) {
            String color = Character.isUpperCase(piece) ? "w" : "b";
            piecesPictures.put(piece, loadPicture(color + Character.toLowerCase(piece)));
        }
        erasePicture = loadPicture("erase");
    }

    public static synchronized PicturesManager getInstance() {
        if (instance == null) {
            instance = new PicturesManager();
        }
        return instance;
    }

    public Image getPicture(char piece) {
        return piecesPictures.get(piece);
    }

    public Image getErasePicture() {
        return erasePicture;
    }

    private Image loadPicture(String name) {
        try {
            return ImageIO.read(getClass().getResource("/pictures/" + name + ".png"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
