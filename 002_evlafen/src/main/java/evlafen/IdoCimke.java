/*
 * Counts a label down once per timer tick: each actionPerformed call lowers count by one and shows
 * the new value, and when it reaches zero it shows a dialog and exits the program.
 */
package evlafen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JLabel;
import javax.swing.JOptionPane;

public class IdoCimke implements ActionListener {    
    private int count = 60;
    private JLabel label;
    public IdoCimke(JLabel label) {
        this.label = label;
    }
    @Override
    public void actionPerformed(ActionEvent e) {
        count--;
        label.setText("IDŐ: " + count);
        if (count == 0)
        {
            //program befejezés
            JOptionPane.showMessageDialog(label, "Ennyi, meghaltál, lejárt az időd!!", "VÉGE", JOptionPane.ERROR_MESSAGE);
            System.exit(0);
        }
    }
    
}
