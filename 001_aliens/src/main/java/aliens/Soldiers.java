/*
 * Holds a soldier's position and loads the soldier image from the classpath, re-reading it on each
 * call; a read failure only prints a message.
 */
package aliens;

import java.awt.Image;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;

public class Soldiers {
    
    public Image katonaKep;
    public int pozicio;
    
    public Soldiers(){
    
    }
    
    public ImageIcon SoldierKep(){
        try {
            katonaKep = ImageIO.read(getClass().getResource("/pics/soldier.png"));
        } catch (IOException e) {
            System.out.println("Hiba a /pics/soldier.png elem megnyitásakor");
        }
        return new ImageIcon(katonaKep);
    }
}
