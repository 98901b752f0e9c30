/*
 * Holds the hero's current and previous position, a step counter starting at zero, and loaders for
 * two hero images: the normal figure and the skull. Each loader reads its PNG from the classpath
 * on every call and keeps the last image read in a public field.
 */
package aliens;

import java.awt.Image;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;

public class Hos {
    
    public Image hosKep;
    public int pozicio;
    public int pozicioElozo;
    
    public int lepes=0;
    
    public Image koponyaKep;
    
    public Hos(){

    }
    
    public ImageIcon HosKep(){
        try {
            hosKep = ImageIO.read(getClass().getResource("/pics/hero.png"));
        } catch (IOException e) {
            System.out.println("Hiba a /pics/hero.png elem megnyitásakor");
        }
        return new ImageIcon(hosKep);
    }
    
    public ImageIcon KoponyaKep(){
        try {
            koponyaKep = ImageIO.read(getClass().getResource("/pics/hero_skull.png"));
        } catch (IOException e) {
            System.out.println("Hiba a /pics/hero_skull.png elem megnyitásakor");
        }
        return new ImageIcon(koponyaKep);
    }
}
