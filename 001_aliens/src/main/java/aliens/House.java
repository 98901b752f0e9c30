/*
 * Stores one position and loads either a house or a tree image from the classpath. Each method
 * re-reads its file on every call and caches the result in the matching public field. On
 * IOException only a message is printed, and the field keeps whatever it held before.
 */
package aliens;

import java.awt.Image;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;

public class House {
    
    public Image hazKep, faKep;
    public int pozicio;  
    
    public House(){
        
    }
    
    public ImageIcon HazKep(){
        try {
            hazKep = ImageIO.read(getClass().getResource("/pics/house.png"));
        } catch (IOException e) {
            System.out.println("Hiba a /pics/house.png elem megnyitásakor");
        }
        return new ImageIcon(hazKep);
    }
    
    public ImageIcon FaKep(){
        try {
            faKep = ImageIO.read(getClass().getResource("/pics/tree.png"));
        } catch (IOException e) {
            System.out.println("Hiba a /pics/tree.png elem megnyitásakor");
        }
        return new ImageIcon(faKep);
    }
    
    
}
