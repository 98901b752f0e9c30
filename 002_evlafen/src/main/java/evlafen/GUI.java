/*
 * Builds and runs a 16-by-24 minesweeper board in a Swing window. The constructor loads the tile
 * images, starts a 60-second countdown through IdoCimke and scatters mines at random into
 * aknaPoziciok. szamok then turns each safe cell into 10 plus its adjacent mine count, and
 * megSzamol shows the mine total. A left click on a grid button reaches actionPerformed, which
 * either opens cells through the recursive teszt flood fill or, on a mine, reveals the board and
 * exits. A right click reaches EgerKezeles, which flags a cell by disabling its button so that its
 * disabled icon, the flag, shows.
 */
package evlafen;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.IOException;
import java.util.Random;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JToggleButton;
import javax.swing.Timer;

/**
 * The class is both the ActionListener for every grid button and the owner of all game state; the
 * visible window is foAblak, while this JFrame itself only serves as the parent of the game-over
 * dialog.
 */
public class GUI extends JFrame implements ActionListener {
    
    private JFrame foAblak;
    private JPanel pontPanel, foPanel, pontPanelPontSzam, pontPanelIdo, pontPanelAknaSzam; //foPanel: mezőket tartalmazza, pontPanel pedig a pontszámokat
    private JLabel idoCimke, bombaCimke; //timer indítása és a bombák számának címkéje
    private JToggleButton[][] aknaGombok; //itt tárolom azokat a gombokat, ahol az aknakereső alapja szerint lesznek lenyomva a gombok
    /**
     * x is the row count and y the column count. The array initializers below read both, and field
     * initializers run in textual order, so x and y must stay declared above them. nehezseg is the
     * bound for the random draw, so with 10 roughly one cell in ten becomes a mine.
     */
    private int x = 16, y = 24, nehezseg = 10; //két változóban tárolom a mérteteket (x, y) és a nehézségi szintet a nehezseg változóba...
    
    private Image alapIkonKep, eppLenyomottIkonKep, aknaIkonKep, elem1, elem2, elem3, elem4, elem5, elem6, elem7, elem8, elemFlag; //gombokhoz szükséges képek a mappából
    private ImageIcon eppLenyomottIkon, alapIkon, aknaIkon, elem1Ikon, elem2Ikon, elem3Ikon, elem4Ikon, elem5Ikon, elem6Ikon, elem7Ikon, elem8Ikon, elemFlagIkon; //ikonok képek alapján
    
    /**
     * Between the random draw and szamok a safe cell holds 0; afterwards a safe cell with three
     * adjacent mines holds 13, which teszt shows as elem3Ikon.
     */
    private int[][] aknaPoziciok = new int[x][y]; //ebben tárolom azt, hogy hol lesznek az aknák és hány számú szomszédos akna van mellettük. 1-es az akna, 10 + szomszédos aknák száma a többi mező
    /**
     * 1 marks a blank cell (value 10) that teszt has already opened and expanded, and 0 means not
     * yet expanded; without this mark two neighbouring blank cells would keep calling each other.
     */
    private int[][] ellenorzott = new int[x][y];
    /**
     * Starts from the count of value-1 cells that megSzamol adds up, then moves down and up by one
     * as cells are flagged and unflagged, so the label shows mines minus flags.
     */
    private int bombaSzam; //ebben tárolom a bombáknak a számát
    //konstruktor
    
    public GUI() { 
        
    foAblak = new JFrame("Aknakereső"); //gui ablak a képnek és a gombindításnak
    pontPanel = new JPanel();
    foPanel = new JPanel();
    pontPanelPontSzam = new JPanel(); //Jelen pillanatban még üres
    pontPanelIdo = new JPanel(); //Ide megy be a timer
    pontPanelAknaSzam = new JPanel(); //Ez tárolja az adott mezőben lévő aknák számát
    aknaGombok = new JToggleButton[x][y]; //létrehozom a 16 * 24-es gombmátrixot, amiben tárolni fogom az alsó keretbe kerülő változókat
    idoCimke = new JLabel("IDŐ: 60");
    // bombaSzam must be zero before megSzamol adds to it, and bombaCimke must exist before
    // megSzamol sets its text, so both are set here, ahead of those calls further down.
    bombaSzam = 0;
    bombaCimke = new JLabel("Bombák száma: ");     
    //inicializálom az ellenőrizt tömböt
    for(int i = 0; i < x; i++ ) {
        for(int j = 0; j < y; j++) {
            ellenorzott[i][j] = 0;
        }
    }
    
    //Megnyitom fájlokat exceptiongel együtt, hogy ne szálljon el
    //fájl beolvasás
    try {
        // getResource looks the image up on the classpath, so the pics folder has to sit next to
        // the classes; an IOException only prints a message and construction carries on.
        alapIkonKep = ImageIO.read(getClass().getResource("/pics/elem.png"));
    } catch (IOException e) {
        System.out.println("Hiba az elem.png megnyitása közben");
    }
    alapIkon = new ImageIcon(alapIkonKep); //ikon inicializálása képpel
    
    try {
        eppLenyomottIkonKep = ImageIO.read(getClass().getResource("/pics/elem_benyomva.png"));
    } catch (IOException e) {
        System.out.println("Hiba az elem_benyomva.png megnyitása közben");
    }
    eppLenyomottIkon = new ImageIcon(eppLenyomottIkonKep);        
    
    try {
        aknaIkonKep = ImageIO.read(getClass().getResource("/pics/elem_akna.png"));
    } catch (IOException e) {
        System.out.println("Hiba az elem_akna.png megnyitása közben");
    }
    aknaIkon = new ImageIcon(aknaIkonKep); 
    
    try{
        elem1 = ImageIO.read(getClass().getResource("/pics/elem_1.png"));
    } catch(IOException e) {
        System.out.println("Hiba az elem megnyitásakor");
    }
    elem1Ikon = new ImageIcon(elem1);
    
    try{
        elem2 = ImageIO.read(getClass().getResource("/pics/elem_2.png"));
    } catch(IOException e) {
        System.out.println("Hiba az elem megnyitásakor");
    }
    elem2Ikon = new ImageIcon(elem2);
    
    try{
        elem3 = ImageIO.read(getClass().getResource("/pics/elem_3.png"));
    } catch(IOException e) {
        System.out.println("Hiba az elem megnyitásakor");
    }
    elem3Ikon = new ImageIcon(elem3);
    
    try{
        elem4 = ImageIO.read(getClass().getResource("/pics/elem_4.png"));
    } catch(IOException e) {
        System.out.println("Hiba az elem megnyitásakor");
    }
    elem4Ikon = new ImageIcon(elem4);
    
    try{
        elem5 = ImageIO.read(getClass().getResource("/pics/elem_5.png"));
    } catch(IOException e) {
        System.out.println("Hiba az elem megnyitásakor");
    }
    elem5Ikon = new ImageIcon(elem5);
    
    try{
        elem6 = ImageIO.read(getClass().getResource("/pics/elem_6.png"));
    } catch(IOException e) {
        System.out.println("Hiba az elem megnyitásakor");
    }
    elem6Ikon = new ImageIcon(elem6);
    
    try{
        elem7 = ImageIO.read(getClass().getResource("/pics/elem_7.png"));
    } catch(IOException e) {
        System.out.println("Hiba az elem megnyitásakor");
    }
    elem7Ikon = new ImageIcon(elem7);
    
    try{
        elem8 = ImageIO.read(getClass().getResource("/pics/elem_8.png"));
    } catch(IOException e) {
        System.out.println("Hiba az elem megnyitásakor"); 
    }
    elem8Ikon = new ImageIcon(elem8);     
    //zászló beolvasása
    try{
        elemFlag = ImageIO.read(getClass().getResource("/pics/elem_flag.png"));
    }catch(IOException e) {
        System.out.println("hiba a zászló megnyitás közben");
    }
    elemFlagIkon = new ImageIcon(elemFlag);          
    
    
    //gui létrehozása
    foAblak.setSize(800,600);
    foAblak.setDefaultCloseOperation(EXIT_ON_CLOSE);    
    foAblak.setLayout(new FlowLayout());
    foAblak.setResizable(false); //az ablak ne legyen átméretezhető
    // Passing null centres the window on the screen.
    foAblak.setLocationRelativeTo(null);
    
    
    //a "Pontszám" panellek létrehozása
    
    pontPanel.setLayout(new FlowLayout());
    pontPanelPontSzam.setLayout(new FlowLayout(FlowLayout.LEFT)); //A pontszámot tartalmazó panel balra legyen zárva
    pontPanel.add(pontPanelPontSzam);   
    
    pontPanelIdo.setLayout(new FlowLayout(FlowLayout.CENTER)); //Ide rakom be a timert
    pontPanelIdo.add(idoCimke);
    // IdoCimke counts down from 60 and rewrites idoCimke on every tick, so the label's starting
    // text matches its start value. The 1000 ms Swing timer fires on the event thread, and it
    // starts here, before the grid is built or the window is shown.
    IdoCimke idoFigyelo = new IdoCimke(idoCimke);
    Timer timer = new Timer(1000, idoFigyelo);
        timer.start();
        pontPanel.add(pontPanelIdo);
        
       //az aknamezők létrehozása
              
        for(int i = 0; i < x; i++) {
            for(int j = 0; j < y; j++) {
                // With nehezseg at 10, nextInt yields 0 to 9, and only a draw of exactly 1
                // survives the next pass as a mine, so each cell is a mine with a chance of one in
                // ten.
                Random veletlen_szam = new Random();
                aknaPoziciok[i][j] = veletlen_szam.nextInt(nehezseg);                
            }
        }
        
        //csak az 1-es mezők maradnak aknák, a többi nullázódik
        for(int i = 0; i < x; i++)
        {
            int origoX = x, origoY = y;  
            for(int j = 0; j < y; j++) {
                if((origoX == i) && (origoY == j)) {
                    aknaPoziciok[i][j] = 0;
                }
                // Every value other than 1 is reset to 0. After this loop the grid holds 1 for a
                // mine and 0 for a safe cell, which is the input szamok expects.
                if(aknaPoziciok[i][j] != 1)
                {
                    aknaPoziciok[i][j] = 0;
                }
            }
        }
        // szamok must run after the zeroing pass because it only rewrites cells equal to 0.
        // megSzamol counts cells equal to 1, and szamok never writes 1, so the mine count comes
        // out the same.
        szamok();
        megSzamol();
        
        //A pontózslisták aknaszámát tartalmazó pane létrehozása
        pontPanelAknaSzam.setLayout(new FlowLayout(FlowLayout.RIGHT)); //jobbra zárt
        pontPanelAknaSzam.add(bombaCimke);
        pontPanel.add(pontPanelAknaSzam);  
        
        // The frame's FlowLayout places components in the order they are added, so the score bar
        // comes before the grid.
        foAblak.add(pontPanel, BorderLayout.NORTH); //a panelt hozzállítom a ablakhoz, akkor lesz csak lehetőség grafikus hozzámenni 
        
        // This gives 16 rows of 24 columns, and because buttons are added with j varying fastest,
        // button [i][j] lands in row i, column j.
        foPanel.setLayout(new GridLayout(x, y));
        //a mátrixban tárolt gombokat feltöltöm valamivel
        for(int i = 0; i < x; i++) {
            for(int j = 0; j < y; j++) {
                aknaGombok[i][j] = new JToggleButton();
                aknaGombok[i][j].setPreferredSize(new Dimension(32, 32));
                aknaGombok[i][j].setIcon(alapIkon);
                // Every button shares this GUI as its ActionListener, so actionPerformed cannot
                // tell from the listener alone which button fired and scans the whole grid
                // instead.
                aknaGombok[i][j].addActionListener(this);
                // Flagging works by disabling a button: a disabled button shows this icon in place
                // of its normal one. teszt skips disabled buttons, so a flood fill never opens a
                // flagged cell.
                aknaGombok[i][j].setDisabledIcon(elemFlagIkon);
                // Each button gets its own EgerKezeles instance, which finds its button by
                // comparing the event source against the grid.
                aknaGombok[i][j].addMouseListener(new EgerKezeles());
                //aknagombok hozzáadva a fő panelhoz
                foPanel.add(aknaGombok[i][j]);
            }
        } 
        foAblak.add(foPanel, BorderLayout.CENTER);   //hozzáadom a keretet, ahova mennek a gombok
        
        foAblak.setVisible(true);     //látható legyen        
    }
    
    @Override
    public void actionPerformed(ActionEvent e) {
        // A JToggleButton stays selected after it is clicked, so every cell clicked earlier is
        // found again on each later click and passed to teszt once more. ellenorzott stops blank
        // cells that were already expanded from spreading again, and numbered cells only get their
        // icon set again.
        for(int i = 0; i < x; i++) {
            for(int j = 0; j < y; j++) {   
                if(aknaGombok[i][j].isSelected()) {
                    //aknaGombok[i][j].isSelected() -a true/false adattagjával megnézi melyik gomb lett kiválasztva
                    
                    if(aknaPoziciok[i][j] != 1) {
                        // For a safe cell teszt opens it and, if it is blank, spreads outward
                        // through its neighbours.
                        teszt(i, j);                        
                    }
                    else {                        
                        aknaGombok[i][j].setIcon(aknaIkon); 
                        // Every button is re-enabled first so that flagged cells show their real
                        // icon instead of the flag. This reveals the whole board, mines and safe
                        // cells alike, before the dialog.
                        for(int k = 0; k < x; k++) {
                            for(int l = 0; l < y; l++) {
                                aknaGombok[k][l].setEnabled(true);
                                if(aknaPoziciok[k][l] == 1) {
                                    aknaGombok[k][l].setIcon(aknaIkon); 
                                }
                                else {
                                    aknaGombok[k][l].setIcon(eppLenyomottIkon);
                                }
                            }
                        }
                        // The modal dialog blocks until it is dismissed; System.exit then ends the
                        // program, timer included.
                        JOptionPane.showMessageDialog(this, "Ennyi, meghaltál, az a lényeg, hogy ne nyomj bombára!!", "VÉGE", JOptionPane.ERROR_MESSAGE);
                        System.exit(0);                       
                        
                    }
                    
                }
            }
        }
    }
    
    /**
     * teszt(o, p) opens cell (o, p) and, if it is blank, recursively opens its four orthogonal
     * neighbours. An off-board coordinate, a blank cell already expanded, a disabled (flagged)
     * button or a mine each end the call before anything is shown, so only safe cells are ever
     * opened. Diagonal neighbours are reached only through chains of orthogonal steps.
     */
    public void teszt(int o, int p) {
        if((o < 0) || (p < 0) || (o >= x) || (p >= y)) {
            return;
        } 
        if(ellenorzott[o][p] == 1) { //ha ezt már ellenőrzi a rendszer a szomszédos elemek megacsinálásakor, ne ellenőrizze megint
            return; 
        }
        if (aknaGombok[o][p].isEnabled()==false) {
            return;
        }
        if (aknaPoziciok[o][p] == 1) {
            return;
        }
        if (aknaGombok[o][p].getIcon() == elemFlagIkon) {
            return;
        }
        // Value 10 is a safe cell with no adjacent mines. It gets the pressed icon and, unlike the
        // numbered cases, does not return but falls through to the expansion below.
        if((aknaPoziciok[o][p] == 10) || (aknaPoziciok[o][p] == 0)) {
            aknaGombok[o][p].setIcon(eppLenyomottIkon);  
            
        }
            
        // Values 11 to 18 mean 10 plus one to eight adjacent mines. The matching number icon is
        // set and the method returns, so numbered cells form the border where the flood fill
        // stops, and they are never marked in ellenorzott.
        if(aknaPoziciok[o][p] == 11) {
            aknaGombok[o][p].setIcon(elem1Ikon); 
            return;
        }
            
        if(aknaPoziciok[o][p] == 12) {
            aknaGombok[o][p].setIcon(elem2Ikon); 
            return;
        }
            
        if(aknaPoziciok[o][p] == 13) {
            aknaGombok[o][p].setIcon(elem3Ikon); 
            return;
        }
            
        if(aknaPoziciok[o][p] == 14) {
            aknaGombok[o][p].setIcon(elem4Ikon); 
            return;
        }
            
        if(aknaPoziciok[o][p] == 15) {
            aknaGombok[o][p].setIcon(elem5Ikon); 
            return;
        }
            
        if(aknaPoziciok[o][p] == 16) {
            aknaGombok[o][p].setIcon(elem6Ikon); 
            return;
        }
            
        if(aknaPoziciok[o][p] == 17) {
            aknaGombok[o][p].setIcon(elem7Ikon); 
            return;
        }
            
        if(aknaPoziciok[o][p] == 18) {
            aknaGombok[o][p].setIcon(elem8Ikon); 
            return;
        }
            // The cell is marked before the recursion so that its neighbours cannot call back into
            // it. For two adjacent blank cells A and B, A marks itself and calls B; B marks
            // itself, and its call back to A returns at the ellenorzott check.
            ellenorzott[o][p] = 1;
                
        
        
        
        teszt(o - 1, p);
        teszt(o, p - 1);
        teszt(o + 1, p);
        teszt(o, p + 1);
    }
    
    
    
    /**
     * Rewrites every safe cell (value 0) in place as 10 plus the number of its up to eight
     * neighbours that hold 1. The board is split into nine exclusive cases (four corners, four
     * edges and the interior), so each index read stays inside the array while both dimensions are
     * at least 2. Updating in place works because a converted cell is at least 10 and so is never
     * counted as a mine for later cells. The finished grid is also printed row by row to standard
     * output.
     */
    public final void szamok() {        
        for(int i = 0; i < x; i++) {
            for(int j = 0; j < y; j++) {
                int nulla = 10;  
                if(aknaPoziciok[i][j] == 0)
                {
                    // Top-left corner example: if the right and lower-right neighbours are mines,
                    // nulla goes from 10 to 12, and teszt later shows elem2Ikon.
                    if(i == 0 && j == 0) {
                        if(aknaPoziciok[i][j + 1] == 1) {
                            nulla++; 
                        }
                        if(aknaPoziciok[i + 1][j] == 1) {
                            nulla++;
                        }
                        if(aknaPoziciok[i + 1][j + 1] == 1) {
                            nulla++;
                        }
                        aknaPoziciok[i][j] = nulla;
                    }
                    if(i == 0 && j == y - 1) {
                        if(aknaPoziciok[i][j - 1] == 1) {
                            nulla++; 
                        }
                        if(aknaPoziciok[i + 1][j - 1] == 1) {
                            nulla++;
                        }
                        if(aknaPoziciok[i + 1][j] == 1) {
                            nulla++;
                        }
                        aknaPoziciok[i][j] = nulla;
                    }
                    if(i == x - 1 && j == 0) {
                        if(aknaPoziciok[i - 1][j] == 1) {
                            nulla++; 
                        }
                        if(aknaPoziciok[i - 1][j + 1] == 1) {
                            nulla++;
                        }
                        if(aknaPoziciok[i][j + 1] == 1) {
                            nulla++;
                        }
                        aknaPoziciok[i][j] = nulla;
                    }
                    if(i == x - 1 && j == y - 1) {                        
                        if(aknaPoziciok[i - 1][j - 1] == 1) {
                            nulla++; 
                        }
                        if(aknaPoziciok[i - 1][j] == 1) {
                            nulla++;
                        }
                        if(aknaPoziciok[i][j - 1] == 1) {
                            nulla++;
                        }
                        aknaPoziciok[i][j] = nulla;
                    }    
                    if(i == 0 && j < y - 1 && j > 0) {
                        if(aknaPoziciok[i][j - 1] == 1) {
                            nulla++; 
                        }
                        if(aknaPoziciok[i][j + 1] == 1) {
                            nulla++; 
                        }
                        if(aknaPoziciok[i + 1][j - 1] == 1) {
                            nulla++;
                        }
                        if(aknaPoziciok[i + 1][j] == 1) {
                            nulla++;
                        }
                        if(aknaPoziciok[i + 1][j + 1] == 1) {
                            nulla++;
                        }
                        aknaPoziciok[i][j] = nulla;
                    } 
                    if(j == 0 && i > 0 && i < x - 1) {
                        if(aknaPoziciok[i - 1][j] == 1) {
                            nulla++; 
                        }
                        if(aknaPoziciok[i - 1][j + 1] == 1) {
                            nulla++; 
                        }
                        if(aknaPoziciok[i][j + 1] == 1) {
                            nulla++; 
                        }
                        if(aknaPoziciok[i + 1][j] == 1) {
                            nulla++;
                        }
                        if(aknaPoziciok[i + 1][j + 1] == 1) {
                            nulla++;
                        }
                        aknaPoziciok[i][j] = nulla;
                    } 
                    if(i > 0 && i < x - 1 && j == y - 1) {
                        if(aknaPoziciok[i - 1][j - 1] == 1) {
                            nulla++; 
                        }
                        if(aknaPoziciok[i - 1][j] == 1) {
                            nulla++; 
                        }
                        if(aknaPoziciok[i][j - 1] == 1) {
                            nulla++; 
                        }
                        if(aknaPoziciok[i + 1][j - 1] == 1) {
                            nulla++;
                        }
                        if(aknaPoziciok[i + 1][j] == 1) {
                            nulla++;
                        }
                        aknaPoziciok[i][j] = nulla;
                    } 
                    if(i == x - 1 && j > 0 && j < y - 1) {
                        if(aknaPoziciok[i - 1][j - 1] == 1) {
                            nulla++; 
                        }
                        if(aknaPoziciok[i - 1][j] == 1) {
                            nulla++; 
                        }
                        if(aknaPoziciok[i - 1][j + 1] == 1) {
                            nulla++; 
                        }
                        if(aknaPoziciok[i][j - 1] == 1) {
                            nulla++; 
                        }
                        if(aknaPoziciok[i][j + 1] == 1) {
                            nulla++; 
                        }
                        aknaPoziciok[i][j] = nulla;
                    }
                    // An interior cell checks all eight neighbours, so its result ranges from 10
                    // to 18.
                    if(i > 0 && j > 0 && i < x - 1 && j < y - 1) {
                        if(aknaPoziciok[i - 1][j - 1] == 1) {
                            nulla++; 
                        }
                        if(aknaPoziciok[i - 1][j] == 1) {
                            nulla++; 
                        }
                        if(aknaPoziciok[i - 1][j + 1] == 1) {
                            nulla++; 
                        }
                        if(aknaPoziciok[i][j - 1] == 1) {
                            nulla++; 
                        }
                        if(aknaPoziciok[i][j + 1] == 1) {
                            nulla++; 
                        }
                        if(aknaPoziciok[i + 1][j - 1] == 1) {
                            nulla++;
                        }
                        if(aknaPoziciok[i + 1][j] == 1) {
                            nulla++;
                        }
                        if(aknaPoziciok[i + 1][j + 1] == 1) {
                            nulla++;
                        }
                        aknaPoziciok[i][j] = nulla;
                    } 
                }
                // Printed for every cell, mines included, so the console shows 1 for each mine and
                // 10 to 18 for the rest.
                System.out.print(aknaPoziciok[i][j] + "   ");
            }
            System.out.print("\n");
        }
    } 
    
    
    //A bombák számának a lekérdezése és kiírása
    public final void megSzamol() {        
        // Adds the number of cells holding 1 to bombaSzam rather than resetting it, so it relies
        // on bombaSzam starting at 0 and on being called once.
        for(int i = 0; i < x; i++) {
            for(int j = 0; j < y; j++) {  
                if(aknaPoziciok[i][j] == 1) {
                    bombaSzam++; 
                }                
            }
        }
        bombaCimke.setText("Bombák száma: " + bombaSzam); 
    }    
    
    /**
     * Handles only right clicks; left clicks on the same buttons go to actionPerformed through the
     * ActionListener.
     */
    class EgerKezeles implements MouseListener { 
        
        @Override        
        public void mouseClicked(MouseEvent e) {
            int r=-1,c=-1;
            int b = e.getButton();
            // Finds the row and column of the clicked button by comparing references across the
            // whole grid.
            for (int i=0; i<x; i++)
            {
                for (int j=0; j<y; j++)
                    if (aknaGombok[i][j] == e.getSource())
                    {
                        r = i; c = j;
                    }                    
            }
            // Prints the row, the column and the mouse button number to standard output.
            System.out.println(r+" "+c+" "+b); 
            if (b == MouseEvent.BUTTON3) //jobb klikk
            {
                // Only a cell that still shows the unopened tile can be flagged or unflagged, so
                // opened cells ignore right clicks. Disabling a button changes what is drawn but
                // not what getIcon returns, so a flagged cell still passes this check and can be
                // unflagged.
                if (aknaGombok[r][c].getIcon() == alapIkon) {
                
                    if (aknaGombok[r][c].isEnabled())
                    {
                        aknaGombok[r][c].setEnabled(false);
                        // Placing a flag lowers the shown count by one and removing it raises it
                        // again; for example, 38 mines with two flags show 36.
                        bombaSzam--;
                        bombaCimke.setText("Bombák száma: " + bombaSzam);
                    } 
                    else 
                    {
                        aknaGombok[r][c].setEnabled(true);
                        bombaSzam++;
                        bombaCimke.setText("Bombák száma: " + bombaSzam);
                    }
                }
            } 
        }

        @Override
        public void mousePressed(MouseEvent e) {
            
        }

        @Override
        public void mouseReleased(MouseEvent e) {
            
        }

        @Override
        public void mouseEntered(MouseEvent e) {
            
        }

        @Override
        public void mouseExited(MouseEvent e) {
            
        }
        
        
    }
}
