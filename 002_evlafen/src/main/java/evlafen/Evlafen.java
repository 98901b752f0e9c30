package evlafen;

/**
 * Minesweeper entry point.
 */
public class Evlafen {
  
    
    /**
     * @param args the command line arguments
     */
    public static void main(String[] args) {
        
        // Building the GUI shows the window and starts the countdown.
        new GUI();
               
        
    }
    
}
