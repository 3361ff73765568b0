/*
 * A window of piece buttons that writes a value into whichever board cell is selected on a
 * PositionComponent. The constructor makes one button per piece letter plus an erase button. Each
 * button gets a PicturesManager icon and a translated tooltip, and each is wired to tryToSetValue
 * with its letter. tryToSetValue reads the component's selection at click time, so one frame
 * serves whatever cell the user picks later. It writes into the component's Position and repaints
 * the board.
 */
package com.sydanex.j2se.chess_position_editor.swing;

import com.sydanex.j2se.chess_position_editor.core.MessagesTranslator;

import java.awt.GridLayout;
import java.awt.Point;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;

public class PositionCellEditorFrame extends JFrame {

    private PositionComponent relatedPositionComponent;

    private JButton wp,wn,wb,wr,wq,wk;
    private JButton bp,bn,bb,br,bq,bk;
    private JButton dummy, erase;

    public PositionCellEditorFrame(PositionComponent relatedPositionComponent) {
        super();
        this.relatedPositionComponent = relatedPositionComponent;
        // Uppercase letters are white pieces and lowercase are black, matching the tooltip keys
        // below. The same letter is passed to tryToSetValue and later used again to pick the
        // picture when the board is painted.
        wp = new JButton(new ImageIcon(PicturesManager.getInstance().getPicture('P')));
        wn = new JButton(new ImageIcon(PicturesManager.getInstance().getPicture('N')));
        wb = new JButton(new ImageIcon(PicturesManager.getInstance().getPicture('B')));
        wr = new JButton(new ImageIcon(PicturesManager.getInstance().getPicture('R')));
        wq = new JButton(new ImageIcon(PicturesManager.getInstance().getPicture('Q')));
        wk = new JButton(new ImageIcon(PicturesManager.getInstance().getPicture('K')));
        bp = new JButton(new ImageIcon(PicturesManager.getInstance().getPicture('p')));
        bn = new JButton(new ImageIcon(PicturesManager.getInstance().getPicture('n')));
        bb = new JButton(new ImageIcon(PicturesManager.getInstance().getPicture('b')));
        br = new JButton(new ImageIcon(PicturesManager.getInstance().getPicture('r')));
        bq = new JButton(new ImageIcon(PicturesManager.getInstance().getPicture('q')));
        bk = new JButton(new ImageIcon(PicturesManager.getInstance().getPicture('k')));
        dummy = new JButton();
        erase = new JButton(new ImageIcon(PicturesManager.getInstance().getErasePicture()));

        wp.setToolTipText(MessagesTranslator.getInstance().getMessage("JOptionPane","white_pawn"));
        wn.setToolTipText(MessagesTranslator.getInstance().getMessage("JOptionPane","white_knight"));
        wb.setToolTipText(MessagesTranslator.getInstance().getMessage("JOptionPane","white_bishop"));
        wr.setToolTipText(MessagesTranslator.getInstance().getMessage("JOptionPane","white_rook"));
        wq.setToolTipText(MessagesTranslator.getInstance().getMessage("JOptionPane","white_queen"));
        wk.setToolTipText(MessagesTranslator.getInstance().getMessage("JOptionPane","white_king"));

        bp.setToolTipText(MessagesTranslator.getInstance().getMessage("JOptionPane","black_pawn"));
        bn.setToolTipText(MessagesTranslator.getInstance().getMessage("JOptionPane","black_knight"));
        bb.setToolTipText(MessagesTranslator.getInstance().getMessage("JOptionPane","black_bishop"));
        br.setToolTipText(MessagesTranslator.getInstance().getMessage("JOptionPane","black_rook"));
        bq.setToolTipText(MessagesTranslator.getInstance().getMessage("JOptionPane","black_queen"));
        bk.setToolTipText(MessagesTranslator.getInstance().getMessage("JOptionPane","black_king"));

        erase.setToolTipText(MessagesTranslator.getInstance().getMessage("JOptionPane","erase"));

        // There are two rows of seven: the white pieces and erase on the first, the black pieces
        // and the blank dummy button on the second. The 14 added components fill the grid exactly.
        setLayout(new GridLayout(2,7));

        add(wp);
        add(wn);
        add(wb);
        add(wr);
        add(wq);
        add(wk);
        add(erase);
        add(bp);
        add(bn);
        add(bb);
        add(br);
        add(bq);
        add(bk);
        add(dummy);

        wp.addActionListener(e -> tryToSetValue('P'));
        wn.addActionListener(e -> tryToSetValue('N'));
        wb.addActionListener(e -> tryToSetValue('B'));
        wr.addActionListener(e -> tryToSetValue('R'));
        wq.addActionListener(e -> tryToSetValue('Q'));
        wk.addActionListener(e -> tryToSetValue('K'));
        bp.addActionListener(e -> tryToSetValue('p'));
        bn.addActionListener(e -> tryToSetValue('n'));
        bb.addActionListener(e -> tryToSetValue('b'));
        br.addActionListener(e -> tryToSetValue('r'));
        bq.addActionListener(e -> tryToSetValue('q'));
        bk.addActionListener(e -> tryToSetValue('k'));
        // Erase stores a space, which PositionComponent.paintPieces draws as an empty cell because
        // it is not one of the twelve piece letters.
        erase.addActionListener(e -> tryToSetValue(' '));

        pack();
        setTitle(MessagesTranslator.getInstance().getMessage("JOptionPane","choose_new_cell_value"));
        // A null argument centres the window on the screen.
        setLocationRelativeTo(null);
        // The title-bar close button has no effect, so the frame has to be hidden or disposed from
        // code.
        setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
    }

    private void tryToSetValue(char value) {
        Point cellToModify = relatedPositionComponent.getCellToModify();
        int file = cellToModify.x;
        int rank = cellToModify.y;
        // A cleared selection is (-1, -1), and clicks in the coordinate border give a file or rank
        // of -1 or 8. This check makes the buttons do nothing unless a real board cell is
        // selected.
        if (file >= 0 && file < 8 && rank >= 0 && rank < 8) {
            relatedPositionComponent.getRelatedPosition().setValueAt(
                    value,
                    file,
                    rank
            );
            // Repaint so the new piece or the emptied cell shows at once.
            relatedPositionComponent.repaint();
        }
    }

    private static final long serialVersionUID = -1748987430390401848L;
}
