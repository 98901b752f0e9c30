/*
 * Holds the UFO's position, an encounter counter starting at zero, and loaders for three images:
 * the plain UFO, its highlighted form and the win picture. Each loader reads its file from the
 * classpath anew and stores it in its own field, so the three images never overwrite one another.
 */
package aliens;

import java.awt.Image;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;

public class UFO {
    
    public Image ufoKep, ufoKijeloltKep, ufoElerveKep;
    public int pozicio;
    
    public int talalkoztamUfoval=0;
    
    public ImageIcon UfoKep(){
        try {
            ufoKep = ImageIO.read(getClass().getResource("/pics/ufo.png"));
        } catch (IOException e) {
            System.out.println("Hiba a /pics/ufo.png elem megnyitásakor");
        }
        return new ImageIcon(ufoKep);
    }
    
    public ImageIcon UfoKijelolt(){
        try {
            ufoKijeloltKep = ImageIO.read(getClass().getResource("/pics/ufo_highlight.png"));
        } catch (IOException e) {
            System.out.println("Hiba a /pics/ufo_highlight.png megynitásakor");
        }
        return new ImageIcon(ufoKijeloltKep);
    }
    
    /**
     * Reads win.png, the win picture, rather than a UFO image, and stores it in ufoElerveKep.
     */
    public ImageIcon UfoMegnyerve(){
        try {
            ufoElerveKep = ImageIO.read(getClass().getResource("/pics/win.png"));
        } catch (IOException e) {
            System.out.println("Hiba a /pics/win.png megnyitásakor");
        }
        return new ImageIcon(ufoElerveKep);
    }
    
    
}
