/*
 * Starts the game by building a fixed 800x750 window with absolute positioning: a 30-pixel dark
 * grey strip at the top and the Map's terkep component below it. main only constructs Aliens, and
 * the constructor shows the separate foAblak frame rather than this JFrame instance.
 */
package aliens;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JPanel;

public class Aliens extends JFrame implements ActionListener {

    public JFrame foAblak;
    public JPanel felsoPanel;
    
    /**
     * The map is created as a field initialiser, so its component already exists when the
     * constructor positions it.
     */
    public Map terkep = new Map();
    
    public Aliens(){
        
        foAblak = new JFrame("Aliens");
        felsoPanel = new JPanel();
        
        foAblak.setSize(800,750);
        foAblak.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        foAblak.setResizable(false);
        foAblak.setBackground(Color.BLUE);
        // With a null layout, each child needs explicit bounds, which are set below.
        foAblak.setLayout(null);
        // This comes after setSize so the window is centred using its final size.
        foAblak.setLocationRelativeTo(null);
        
        felsoPanel.setLayout(null);
        felsoPanel.setBackground(Color.DARK_GRAY);
        felsoPanel.setBounds(0,0,800,30);
        
        // Starts at y=30, directly under the 30-pixel top panel.
        terkep.terkep.setBounds(0,30,800,770);
        
        foAblak.add(terkep.terkep);
        foAblak.add(felsoPanel);
        
        foAblak.setVisible(true);
    }
    
    public static void main(String[] args) {
        
        new Aliens();
        
    }   
    
    public void actionPerformed(ActionEvent evt) {
        throw new UnsupportedOperationException("Not supported yet.");
    }
    
}
