/*
 * Builds one map tile as a toggle button whose two icons are read from classpath images. The
 * constructor sets up the separate mezoGomb button rather than this one, so callers must place
 * mezoGomb on screen. The tile starts disabled, which shows the plain tile image, and switches to
 * the highlighted image once enabled.
 */
package aliens;

import java.awt.Image;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JToggleButton;

public final class AlapMezok extends JToggleButton {
    
    public JToggleButton mezoGomb = new JToggleButton();
    
    public Image alapKep;
    public Image kijeloltKep;
    
    public int pozicio;
    public int elem;
    
    public AlapMezok(){
        
        mezoGomb.setContentAreaFilled(false);
        mezoGomb.setFocusPainted(false);
        mezoGomb.setBorderPainted(false);
        mezoGomb.setIcon(KijeloltIkon());
        mezoGomb.setDisabledIcon(AlapIkon());
        // Starting disabled makes the disabled icon, the plain tile, visible; enabling the button
        // swaps in the highlight icon set above.
        mezoGomb.setEnabled(false);
        
    }
    
    public ImageIcon AlapIkon() {
        try {
            // Each call reads the file again and overwrites alapKep; on IOException only a message
            // is printed, and the field keeps its earlier value.
            alapKep = ImageIO.read(getClass().getResource("/pics/tile.png"));
        } catch (IOException e) {
            System.out.println("Hiba a /pics/tile.png megnyitásakor");
        }
        return new ImageIcon(alapKep);
    }
            
    public ImageIcon KijeloltIkon() {
        try {
            kijeloltKep = ImageIO.read(getClass().getResource("/pics/tile_highlight.png"));
        } catch (IOException e) {
            System.out.println("Hiba a /pics/tile_highlight.png megnyitásakor");
        }
        return new ImageIcon(kijeloltKep);
    } 
}
