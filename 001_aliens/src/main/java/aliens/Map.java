/*
 * Runs a turn-based board game on a grid of 59 buttons laid out in rows that alternate 7 and 6
 * cells. The constructor lays out the cells, then places the hero near the bottom, the UFO near
 * the top, 23 House objects and 6 soldiers. Each occupant is recorded as a code in its cell's elem
 * field. A click on an empty cell runs one turn in actionPerformed: each soldier tries one random
 * step, the hero moves, clickable cells are refreshed, the UFO is enabled if the hero is beside
 * it, and the game ends if a soldier shares the hero's cell. Neighbours are reached by index
 * offsets of ±1, ±6 and ±7, with explicit row-edge exclusions, and out-of-range indexes are
 * caught.
 */
package aliens;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Random;

import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * Acts both as the game panel and as the single ActionListener for every cell button, so all game
 * logic runs from actionPerformed on the Swing event thread.
 */
public class Map extends JPanel implements ActionListener{
        
    /**
     * Inner panel with a null layout that holds every cell button at fixed pixel bounds; the
     * constructor adds this panel to the Map itself.
     */
    public JPanel terkep;
    /**
     * Cells are indexed 0..58 row by row. A cell's elem is 0 when empty, 1 for the hero, 2 for the
     * UFO and 3 for a soldier or a House, and the hero and soldiers may only enter cells whose
     * elem is 0.
     */
    public AlapMezok korok[]  = new AlapMezok[59]; 
    public Hos hos;
    public UFO ufo;
    /**
     * Six soldiers; movement and capture checks read only their pozicio, and katona[0] also
     * supplies the soldier icon after every move.
     */
    public Soldiers katona[] = new Soldiers[6];
    /**
     * 23 House objects, three for each 7-cell row and two for each 6-cell row; each stores only
     * its pozicio, and their icons always come from haz[0].
     */
    public House haz[] = new House[23];
    public int szabadszomszed;
    
    
    
    /**
     * Order matters. The cells must exist before anything is placed. The hero and UFO are placed
     * before soldiers and houses, whose placement loops skip non-empty cells and so never land on
     * them. Houses go before soldiers, so every house band still has room for its draws.
     */
    public Map() {
        terkep = new JPanel();
        terkep.setBackground(Color.DARK_GRAY);
        // With a null layout, the setBounds calls in AlapFeltolt set the exact position of each
        // button.
        terkep.setLayout(null);

        AlapFeltolt();
        HosAlapHelyzet();
        UfoAlapHelyzet();
        HazakAlapHelyzet();
        KatonakAlapHelyzet();
        
        add(terkep);
        
    }
    /**
     * Creates the 59 cells and registers this Map as their listener. It lays them out in nine rows
     * that alternate 7 and 6 cells, then numbers every cell and marks it empty.
     */
    public final void AlapFeltolt() {
        //Játéktér méreteinek létrehozása, mező méretek
        int sory = 74;
        // Buttons are 84 px square, but rows are only sory=74 px apart, so neighbouring rows
        // overlap vertically by 10 px.
        int kor_nagysag = 84;
        // sorok[r] holds the x coordinate for the next cell of row r; it grows by one cell width
        // after each placement.
        int[] sorok = new int[9];
        
                
        // Even rows start at x=106 and odd rows at x=148, half a cell further right, so each
        // 6-cell row sits between the cells of the rows around it. Example: cell 7 spans x
        // 148..232 and sits below cells 0 (106..190) and 1 (190..274), which is why its upper
        // neighbours are 7-7 and 7-6.
        for (int i=0; i<9; i++) {
             if (i%2==0) sorok[i]=106;
             else sorok[i]=148;
        }
        
        for (int i=0; i<59; i++) {
            korok[i] = new AlapMezok();
            // Every button reports to this Map, so actionPerformed receives all cell clicks.
            korok[i].mezoGomb.addActionListener(this);
        }
        
        // Each index band maps to one row: 0-6, 7-12, 13-19, 20-25, 26-32, 33-38, 39-45, 46-51,
        // 52-58. Example: i=15 is the third cell of row 2, so it goes to x=106+2*84=274,
        // y=74*2=148.
        for (int i=0; i<59; i++) {
            if (i>=0 && i<7)
                {
                    korok[i].mezoGomb.setBounds(sorok[0], 0,kor_nagysag, kor_nagysag);
                    terkep.add(korok[i].mezoGomb);
                    sorok[0] = sorok[0]+kor_nagysag;
                }
            if (i>=7 && i<13)
                {
                    korok[i].mezoGomb.setBounds(sorok[1], sory,kor_nagysag, kor_nagysag);
                    terkep.add(korok[i].mezoGomb);
                    sorok[1] = sorok[1]+kor_nagysag;
                }
            if (i>=13 && i<20)
                {
                    korok[i].mezoGomb.setBounds(sorok[2], sory*2,kor_nagysag, kor_nagysag);
                    terkep.add(korok[i].mezoGomb);
                    sorok[2] = sorok[2]+kor_nagysag;
                }    
            if (i>=20 && i<26)
                {
                    korok[i].mezoGomb.setBounds(sorok[3], sory*3,kor_nagysag, kor_nagysag);
                    terkep.add(korok[i].mezoGomb);
                    sorok[3] = sorok[3]+kor_nagysag;
                }
             if (i>=26 && i<33)
                {
                    korok[i].mezoGomb.setBounds(sorok[4], sory*4,kor_nagysag, kor_nagysag);
                    terkep.add(korok[i].mezoGomb);
                    sorok[4] = sorok[4]+kor_nagysag;
                }
            if (i>=33 && i<39)
                {
                    korok[i].mezoGomb.setBounds(sorok[5], sory*5,kor_nagysag, kor_nagysag);
                    terkep.add(korok[i].mezoGomb);
                    sorok[5] = sorok[5]+kor_nagysag;
                }
            if (i>=39 && i<46)
                {
                    korok[i].mezoGomb.setBounds(sorok[6], sory*6,kor_nagysag, kor_nagysag);
                    terkep.add(korok[i].mezoGomb);
                    sorok[6] = sorok[6]+kor_nagysag;
                }
            if (i>=46 && i<52)
                {
                    korok[i].mezoGomb.setBounds(sorok[7], sory*7,kor_nagysag, kor_nagysag);
                    terkep.add(korok[i].mezoGomb);
                    sorok[7] = sorok[7]+kor_nagysag;
                }  
            if (i>=52 && i<59)
                {
                    korok[i].mezoGomb.setBounds(sorok[8], sory*8,kor_nagysag, kor_nagysag);
                    terkep.add(korok[i].mezoGomb);
                    sorok[8] = sorok[8]+kor_nagysag;
                }  
        }
        // pozicio stores the same index that every neighbour offset and range check in this class
        // uses; elem=0 marks all cells free before any piece is placed.
        for (int i=0; i<59; i++)
            {
                korok[i].pozicio = i;
                korok[i].elem = 0;
            }
        
    }
    /**
     * Places the hero on a random cell among 47..58, the last two rows, and enables its neighbours
     * so the first click has somewhere to go. Example: nextInt(12)=0 gives n=1 and cell 58, and
     * nextInt(12)=11 gives n=12 and cell 47.
     */
    public final void HosAlapHelyzet() {
        hos = new Hos();
        Random rand = new Random();
        int n = rand.nextInt(12) + 1;
        int randomhely = 59-n;

        // elem 1 keeps later House and soldier placement off the hero's cell.
        korok[randomhely].elem=1;
        hos.pozicio = randomhely;
        korok[randomhely].mezoGomb.setEnabled(true);
        korok[randomhely].mezoGomb.setIcon(hos.HosKep());
                                
        // Each neighbour is enabled in its own try block, so an index past 58 (such as 58+1 or
        // 53+7) throws, is caught and skips only that direction. The explicit checks drop offsets
        // that stay in range but wrap to the wrong row, such as 52-1=51 or 58-6=52.
        try {if 
            (!(randomhely==46 || randomhely==52))
            korok[randomhely-1].mezoGomb.setEnabled(true);} catch(Exception e) {}
        try {if (!(randomhely==51))
            korok[randomhely+1].mezoGomb.setEnabled(true);} catch(Exception e) {}
        try {if (!(randomhely==58))
            korok[randomhely-6].mezoGomb.setEnabled(true);} catch(Exception e) {}
        try {if (!(randomhely==52))
            korok[randomhely-7].mezoGomb.setEnabled(true);} catch(Exception e){}
        try {if (!(randomhely==52))
            korok[randomhely+6].mezoGomb.setEnabled(true);} catch(Exception e){}
        // +7 needs no check here: from 47..51 it lands in the bottom row, and from 52..58 it runs
        // past the array and the catch skips it.
        try {
            korok[randomhely+7].mezoGomb.setEnabled(true);} catch(Exception e) {}
        

    }
    /**
     * Places the UFO as elem 2 on a random cell among 0..11, which covers the top row and the
     * first five cells of the second row. Its button starts disabled and shows the UfoKep disabled
     * icon; only UfoReagalas enables it, which shows UfoKijelolt once the hero is next to it.
     */
    public final void UfoAlapHelyzet() {
        ufo = new UFO();
        Random rand = new Random();   
        int pozicio = rand.nextInt(12);

        korok[pozicio].elem=2;
        ufo.pozicio = pozicio;
        korok[pozicio].mezoGomb.setEnabled(false);
        korok[pozicio].mezoGomb.setDisabledIcon(ufo.UfoKep());
        korok[pozicio].mezoGomb.setIcon(ufo.UfoKijelolt());
        korok[pozicio].setActionCommand("uforaleptem");

    }                
    /**
     * Moves the hero to cell x, which actionPerformed has already checked is empty. It swaps the
     * icons, then moves the old position into pozicioElozo so that MezokBekapcsolasa can still
     * find the cell the hero left.
     */
    public final void Lepkedes(int x) {
        //Normál lépkedés a mezők között
            //KépCsere
            korok[x].mezoGomb.setIcon(hos.HosKep());
            // The vacated cell gets the highlight icon taken from cell 0; MezokBekapcsolasa then
            // decides whether it stays enabled.
            korok[hos.pozicio].mezoGomb.setIcon(korok[0].KijeloltIkon());                        

            //Helyzetcsere
            korok[x].elem=1;
            // pozicioElozo must be saved before pozicio is overwritten, or the old cell could not
            // be reset to elem 0 on the next line.
            hos.pozicioElozo = hos.pozicio;
            hos.pozicio = x;
            korok[hos.pozicioElozo].elem=0;
            korok[hos.pozicio].elem=1;
    }
    /**
     * Refreshes which cells the player can click and must run after Lepkedes. It first disables
     * the empty cells around and on pozicioElozo, then enables and highlights the empty cells
     * around hos.pozicio.
     */
    public final void MezokBekapcsolasa(int pozicio) {
        //Mezők kikapcsolása az előző pozíció körül
            try {
                // Only cells with elem 0 are disabled here, so soldier, House and hero cells keep
                // their state; an out-of-range offset is caught and skipped.
                if (korok[hos.pozicioElozo-7].elem==0)
                korok[hos.pozicioElozo-7].mezoGomb.setEnabled(false);
            } catch(Exception e) {}
            try {
                if (korok[hos.pozicioElozo-6].elem==0)
                korok[hos.pozicioElozo-6].mezoGomb.setEnabled(false);
            } catch(Exception e) {}
            try {
                if (korok[hos.pozicioElozo-1].elem==0)
                korok[hos.pozicioElozo-1].mezoGomb.setEnabled(false);
            } catch(Exception e) {}
            try {
                if (korok[hos.pozicioElozo+1].elem==0)
                korok[hos.pozicioElozo+1].mezoGomb.setEnabled(false);
            } catch(Exception e) {}
            try {
                if (korok[hos.pozicioElozo+6].elem==0)
                korok[hos.pozicioElozo+6].mezoGomb.setEnabled(false);
            } catch(Exception e) {}
            try {
                if (korok[hos.pozicioElozo+7].elem==0)
                korok[hos.pozicioElozo+7].mezoGomb.setEnabled(false);
            } catch(Exception e) {}
            try {
                // The vacated cell now has elem 0 and is disabled too; if it neighbours the new
                // position, the second half turns it back on.
                if (korok[hos.pozicioElozo].elem==0)
                korok[hos.pozicioElozo].mezoGomb.setEnabled(false);
            } catch(Exception e) {}

            //Mezők bekapcsolása a hős pozíciója körül
            try {
                // -7 is dropped at the left end of each 7-cell row, where it would wrap to the far
                // end of the row two above (13-7=6). Once the hero has met the UFO, its button is
                // disabled here first, and UfoReagalas, which runs next, re-enables it only if the
                // hero is still beside it.
                if (korok[hos.pozicio-7].elem==0 && !(hos.pozicio==52 ||hos.pozicio==39 || hos.pozicio==26 || hos.pozicio==13)) {
                    if (ufo.talalkoztamUfoval>0) 
                    korok[ufo.pozicio].mezoGomb.setEnabled(false);
                    korok[hos.pozicio-7].mezoGomb.setEnabled(true);
                    korok[hos.pozicio-7].mezoGomb.setIcon(korok[0].KijeloltIkon());
                }
            } catch(Exception e) {}
            try {
                // -6 is dropped at the right end of each 7-cell row, where it would land on the
                // same row's left end (19-6=13); cell 6 is listed because 6-6=0 is still in range.
                if (korok[hos.pozicio-6].elem==0 && !(hos.pozicio==58 ||hos.pozicio==45 || hos.pozicio==32 || hos.pozicio==19|| hos.pozicio==6)) {
                    if (ufo.talalkoztamUfoval>0) 
                    korok[ufo.pozicio].mezoGomb.setEnabled(false);
                    korok[hos.pozicio-6].mezoGomb.setEnabled(true);
                    korok[hos.pozicio-6].mezoGomb.setIcon(korok[0].KijeloltIkon());
                }
            } catch(Exception e) {}
            try {
                // -1 is dropped at the left end of every row but the first, where it would reach
                // the end of the row above (13-1=12); for cell 0 the index is out of range and
                // caught.
                if (korok[hos.pozicio-1].elem==0 && !(hos.pozicio==52 ||hos.pozicio==46 || hos.pozicio==39 || hos.pozicio==33|| hos.pozicio==26|| hos.pozicio==20|| hos.pozicio==13|| hos.pozicio==7)) {
                    if (ufo.talalkoztamUfoval>0) 
                    korok[ufo.pozicio].mezoGomb.setEnabled(false);
                    korok[hos.pozicio-1].mezoGomb.setEnabled(true);
                    korok[hos.pozicio-1].mezoGomb.setIcon(korok[0].KijeloltIkon());
                }
            } catch(Exception e) {}
            try {
                // +1 is dropped at the right end of every row but the last, where it would reach
                // the start of the next row (12+1=13); for cell 58 the index is out of range and
                // caught.
                if (korok[hos.pozicio+1].elem==0 && !(hos.pozicio==51 ||hos.pozicio==45 || hos.pozicio==38 || hos.pozicio==32|| hos.pozicio==25|| hos.pozicio==19|| hos.pozicio==12|| hos.pozicio==6)) {
                    if (ufo.talalkoztamUfoval>0) 
                    korok[ufo.pozicio].mezoGomb.setEnabled(false);
                    korok[hos.pozicio+1].mezoGomb.setEnabled(true);
                    korok[hos.pozicio+1].mezoGomb.setIcon(korok[0].KijeloltIkon());
                }
            } catch(Exception e) {}
            try {
                // +6 is dropped at the left end of each 7-cell row, where it would land on the
                // same row's right end (0+6=6, 13+6=19).
                if (korok[hos.pozicio+6].elem==0 && !(hos.pozicio==52 ||hos.pozicio==39 || hos.pozicio==26 || hos.pozicio==13|| hos.pozicio==0)) {
                    if (ufo.talalkoztamUfoval>0) 
                    korok[ufo.pozicio].mezoGomb.setEnabled(false);
                    korok[hos.pozicio+6].mezoGomb.setEnabled(true);
                    korok[hos.pozicio+6].mezoGomb.setIcon(korok[0].KijeloltIkon());
                }
            } catch(Exception e) {}
            try {
                // +7 is dropped at the right end of each upper 7-cell row, where it would reach
                // the start of the row two below (6+7=13); from the bottom row it is out of range
                // and caught.
                if (korok[hos.pozicio+7].elem==0 && !(hos.pozicio==45 ||hos.pozicio==32 || hos.pozicio==19 || hos.pozicio==6)) {
                    if (ufo.talalkoztamUfoval>0) 
                    korok[ufo.pozicio].mezoGomb.setEnabled(false);
                    korok[hos.pozicio+7].mezoGomb.setEnabled(true);
                    korok[hos.pozicio+7].mezoGomb.setIcon(korok[0].KijeloltIkon());
                }
            } catch(Exception e) {}
    }                
    /**
     * Called with the hero's new cell x after MezokBekapcsolasa, using the same edge exclusions.
     * For a neighbour with elem 2 it enables that button and counts the meeting. Only one cell
     * ever has elem 2, so at most one branch matches per call.
     */
    public final void UfoReagalas(int x) {
    //UFO reagálása a hős közeledésére
            try {
                if (korok[x-7].elem==2 && !(x==52 ||x==39 || x==26 || x==13)) {
                    korok[x-7].mezoGomb.setEnabled(true);
                    // A positive counter makes MezokBekapcsolasa disable the UFO button on later
                    // moves, so it stays clickable only while the hero is adjacent.
                    ufo.talalkoztamUfoval++;
                }
            } catch(Exception e) {}
            try {
                if (korok[x-6].elem==2 && !(x==58 ||x==45 || x==32 || x==19|| x==6)) {
                    korok[x-6].mezoGomb.setEnabled(true);
                    ufo.talalkoztamUfoval++;
                }
            } catch(Exception e) {}
            try {
                if (korok[x-1].elem==2 && !(x==52 ||x==46 || x==39 || x==33|| x==26|| x==20|| x==13|| x==7)) {
                    korok[x-1].mezoGomb.setEnabled(true);
                    ufo.talalkoztamUfoval++;
                }
            } catch(Exception e) {}
            try {
                if (korok[x+1].elem==2 && !(x==51 ||x==45 || x==38 || x==32|| x==25|| x==19|| x==12|| x==6)) {
                    korok[x+1].mezoGomb.setEnabled(true);
                    ufo.talalkoztamUfoval++;
                }
            } catch(Exception e) {}
            try {
                if (korok[x+6].elem==2 && !(x==52 ||x==39 || x==26 || x==13|| x==0)) {
                    korok[x+6].mezoGomb.setEnabled(true);
                    ufo.talalkoztamUfoval++;
                }
            } catch(Exception e) {}
            try {
                if (korok[x+7].elem==2 && !(x==45 ||x==32 || x==19 || x==6)) {
                    korok[x+7].mezoGomb.setEnabled(true);
                    ufo.talalkoztamUfoval++;
                }
            } catch(Exception e) {}
    }
    /**
     * Places the six soldiers on random empty cells among 1..35, marking each as elem 3 and
     * enabling its button.
     */
    public final void KatonakAlapHelyzet() {
        int pozicio=0;
        for (int i=0; i<6; i++) {
            katona[i] = new Soldiers();
            // The draw repeats until an empty cell comes up, so soldiers never share a cell with
            // the hero, the UFO, a house or each other.
            do {
            Random rand = new Random();
            // nextInt(35)+1 gives 1..35, so no soldier starts on cell 0 or below cell 35. The
            // House objects in that range (at most 15), the UFO and the earlier soldiers still
            // leave at least 14 free cells for the retry loop.
            pozicio = rand.nextInt(35) + 1;
        } while ((korok[pozicio].elem) != 0);

            korok[pozicio].elem = 3;
            korok[pozicio].mezoGomb.setIcon(katona[i].SoldierKep());
            korok[pozicio].mezoGomb.setEnabled(true);
            katona[i].pozicio = pozicio;
        }

    }
    /**
     * Places 23 House objects band by band. Each band covers a range of i and draws from a 7-cell
     * window for its row, retrying until the cell is empty. In each band the else belongs to the
     * inner parity test, so every i gets exactly one placement: the HazKep icon for one parity and
     * FaKep for the other.
     */
    public final void HazakAlapHelyzet() { 
        int pozicio=0;
        for (int i=0;i<23;i++) {
            // i=0..2 draw from cells 0..6; odd i (1) gets HazKep, and even i (0 and 2) get FaKep.
            if  (i>=0 && i<3) if (i%2!=0){
                haz[i] = new House();
                do {
                    Random rand = new Random();
                    pozicio = rand.nextInt(7);
                } while ((korok[pozicio].elem) != 0);
            korok[pozicio].elem = 3;
            // Icons always come from haz[0], which exists because i=0 is created first. Both the
            // normal and the disabled icon are set, so the picture is the same whether the button
            // is on or off.
            korok[pozicio].mezoGomb.setDisabledIcon(haz[0].HazKep());
            korok[pozicio].mezoGomb.setIcon(haz[0].HazKep());
            korok[pozicio].mezoGomb.setEnabled(true); 
            haz[i].pozicio = pozicio;  
            } else {
                haz[i] = new House();
                do {
                    Random rand = new Random();
                    pozicio = rand.nextInt(7);
                } while ((korok[pozicio].elem) != 0);
            korok[pozicio].elem = 3;
            korok[pozicio].mezoGomb.setDisabledIcon(haz[0].FaKep());
            korok[pozicio].mezoGomb.setIcon(haz[0].FaKep());
            korok[pozicio].mezoGomb.setEnabled(true); 
            haz[i].pozicio = pozicio;  
            }
            // i=3..4 draw from 6..12, which also covers cell 6 at the end of the top row; in
            // 6-cell bands the even i gets HazKep.
            if (i>=3 && i<5) if (i%2==0){
                haz[i] = new House();
                do {
                    Random rand = new Random();
                    pozicio = rand.nextInt(7)+6;
                } while ((korok[pozicio].elem) != 0);
            korok[pozicio].elem = 3;
            korok[pozicio].mezoGomb.setDisabledIcon(haz[0].HazKep());
            korok[pozicio].mezoGomb.setIcon(haz[0].HazKep());
            korok[pozicio].mezoGomb.setEnabled(true);
            haz[i].pozicio = pozicio;    
            } else  {
                haz[i] = new House();
                do {
                    Random rand = new Random();
                    pozicio = rand.nextInt(7)+6;
                } while ((korok[pozicio].elem) != 0);
            korok[pozicio].elem = 3;
            korok[pozicio].mezoGomb.setDisabledIcon(haz[0].FaKep());
            korok[pozicio].mezoGomb.setIcon(haz[0].FaKep());
            korok[pozicio].mezoGomb.setEnabled(true); 
            haz[i].pozicio = pozicio;  
            }
            // i=5..7 draw from row 2 (13..19): 5 and 7 get HazKep and 6 gets FaKep.
            if (i>=5 && i<8) if (i%2!=0){ 
                haz[i] = new House();
                do {
                    Random rand = new Random();
                    pozicio = rand.nextInt(7)+13;
                } while ((korok[pozicio].elem) != 0);
            korok[pozicio].elem = 3;
            korok[pozicio].mezoGomb.setDisabledIcon(haz[0].HazKep());
            korok[pozicio].mezoGomb.setIcon(haz[0].HazKep());
            korok[pozicio].mezoGomb.setEnabled(true); 
            haz[i].pozicio = pozicio;  
            } else  {
                haz[i] = new House();
                do {
                    Random rand = new Random();
                    pozicio = rand.nextInt(7)+13;
                } while ((korok[pozicio].elem) != 0);
            korok[pozicio].elem = 3;
            korok[pozicio].mezoGomb.setDisabledIcon(haz[0].FaKep());
            korok[pozicio].mezoGomb.setIcon(haz[0].FaKep());
            korok[pozicio].mezoGomb.setEnabled(true);
            haz[i].pozicio = pozicio;  
            }
            // i=8..9 draw from 19..25, sharing cell 19 with the band before.
            if (i>=8 && i<10) if (i%2==0){
                haz[i] = new House();
                do {
                    Random rand = new Random();
                    pozicio = rand.nextInt(7)+19;
                } while ((korok[pozicio].elem) != 0);
            korok[pozicio].elem = 3;
            korok[pozicio].mezoGomb.setDisabledIcon(haz[0].HazKep());
            korok[pozicio].mezoGomb.setIcon(haz[0].HazKep());
            korok[pozicio].mezoGomb.setEnabled(true); 
            haz[i].pozicio = pozicio;  
            } else  {
                haz[i] = new House();
                do {
                    Random rand = new Random();
                    pozicio = rand.nextInt(7)+19;
                } while ((korok[pozicio].elem) != 0);
            korok[pozicio].elem = 3;
            korok[pozicio].mezoGomb.setDisabledIcon(haz[0].FaKep());
            korok[pozicio].mezoGomb.setIcon(haz[0].FaKep());
            korok[pozicio].mezoGomb.setEnabled(true);
            haz[i].pozicio = pozicio;  
            }
            // i=10..12 draw from row 4, 26..32.
            if (i>=10 && i<13) if (i%2!=0){ 
                haz[i] = new House();
                do {
                    Random rand = new Random();
                    pozicio = rand.nextInt(7)+26;
                } while ((korok[pozicio].elem) != 0);
            korok[pozicio].elem = 3;
            korok[pozicio].mezoGomb.setDisabledIcon(haz[0].HazKep());
            korok[pozicio].mezoGomb.setIcon(haz[0].HazKep());
            korok[pozicio].mezoGomb.setEnabled(true); 
            haz[i].pozicio = pozicio;  
            } else  {
                haz[i] = new House();
                do {
                    Random rand = new Random();
                    pozicio = rand.nextInt(7)+26;
                } while ((korok[pozicio].elem) != 0);
            korok[pozicio].elem = 3;
            korok[pozicio].mezoGomb.setDisabledIcon(haz[0].FaKep());
            korok[pozicio].mezoGomb.setIcon(haz[0].FaKep());
            korok[pozicio].mezoGomb.setEnabled(true);
            haz[i].pozicio = pozicio;  
            }
            // i=13..14 draw from 32..38.
            if (i>=13 && i<15) if (i%2==0){
                haz[i] = new House();
                do {
                    Random rand = new Random();
                    pozicio = rand.nextInt(7)+32;
                } while ((korok[pozicio].elem) != 0);
            korok[pozicio].elem = 3;
            korok[pozicio].mezoGomb.setDisabledIcon(haz[0].HazKep());
            korok[pozicio].mezoGomb.setIcon(haz[0].HazKep());
            korok[pozicio].mezoGomb.setEnabled(true); 
            haz[i].pozicio = pozicio;  
            } else  {
                haz[i] = new House();
                do {
                    Random rand = new Random();
                    pozicio = rand.nextInt(7)+32;
                } while ((korok[pozicio].elem) != 0);
            korok[pozicio].elem = 3;
            korok[pozicio].mezoGomb.setDisabledIcon(haz[0].FaKep());
            korok[pozicio].mezoGomb.setIcon(haz[0].FaKep());
            korok[pozicio].mezoGomb.setEnabled(true);
            haz[i].pozicio = pozicio;  
            }
            // i=15..17 draw from row 6, 39..45.
            if (i>=15 && i<18) if (i%2!=0){ 
                haz[i] = new House();
                do {
                    Random rand = new Random();
                    pozicio = rand.nextInt(7)+39;
                } while ((korok[pozicio].elem) != 0);
            korok[pozicio].elem = 3;
            korok[pozicio].mezoGomb.setDisabledIcon(haz[0].HazKep());
            korok[pozicio].mezoGomb.setIcon(haz[0].HazKep());
            korok[pozicio].mezoGomb.setEnabled(true);
            haz[i].pozicio = pozicio;  
            } else  {
                haz[i] = new House();
                do {
                    Random rand = new Random();
                    pozicio = rand.nextInt(7)+39;
                } while ((korok[pozicio].elem) != 0);
            korok[pozicio].elem = 3;
            korok[pozicio].mezoGomb.setDisabledIcon(haz[0].FaKep());
            korok[pozicio].mezoGomb.setIcon(haz[0].FaKep());
            korok[pozicio].mezoGomb.setEnabled(true);
            haz[i].pozicio = pozicio;  
            }
            // i=18..19 draw from 45..51; the hero may already hold one of 47..51, and the retry
            // loop steps around it.
            if (i>=18 && i<20) if (i%2==0){
                haz[i] = new House();
                do {
                    Random rand = new Random();
                    pozicio = rand.nextInt(7)+45;
                } while ((korok[pozicio].elem) != 0);
            korok[pozicio].elem = 3;
            korok[pozicio].mezoGomb.setDisabledIcon(haz[0].HazKep());
            korok[pozicio].mezoGomb.setIcon(haz[0].HazKep());
            korok[pozicio].mezoGomb.setEnabled(true); 
            haz[i].pozicio = pozicio;  
            } else  {
                haz[i] = new House();
                do {
                    Random rand = new Random();
                    pozicio = rand.nextInt(7)+45;
                } while ((korok[pozicio].elem) != 0);
            korok[pozicio].elem = 3;
            korok[pozicio].mezoGomb.setDisabledIcon(haz[0].FaKep());
            korok[pozicio].mezoGomb.setIcon(haz[0].FaKep());
            korok[pozicio].mezoGomb.setEnabled(true);
            haz[i].pozicio = pozicio;  
            }
            // i=20..22 draw from the bottom row 52..58, where the hero may stand; three objects
            // plus the hero still leave three free cells.
            if (i>=20 && i<23) if (i%2!=0){ 
                haz[i] = new House();
                do {
                    Random rand = new Random();
                    pozicio = rand.nextInt(7)+52;
                } while ((korok[pozicio].elem) != 0);
            korok[pozicio].elem = 3;
            korok[pozicio].mezoGomb.setDisabledIcon(haz[0].HazKep());
            korok[pozicio].mezoGomb.setIcon(haz[0].HazKep());
            korok[pozicio].mezoGomb.setEnabled(true);
            haz[i].pozicio = pozicio;  
            } else  {
                haz[i] = new House();
                do {
                    Random rand = new Random();
                    pozicio = rand.nextInt(7)+52;
                } while ((korok[pozicio].elem) != 0);
            korok[pozicio].elem = 3;
            korok[pozicio].mezoGomb.setDisabledIcon(haz[0].FaKep());
            korok[pozicio].mezoGomb.setIcon(haz[0].FaKep());
            korok[pozicio].mezoGomb.setEnabled(true);
            haz[i].pozicio = pozicio;  
            }
        }
    }
    /**
     * Gives each soldier one random move attempt per hero move. It runs before Lepkedes, so the
     * cell the hero just clicked still has elem 0 and a soldier may step into it, which
     * KatonaraLeptem then reports as a capture. The hero's current cell has elem 1, so no soldier
     * enters it.
     */
    public final void KatonakLepkedese(ActionEvent ae, int j) {  
        if (ae.getSource()==korok[j].mezoGomb) {

                for (int i=0; i<6; i++) {
                    Random rand = new Random();
                    Boolean lepheto = false;
                    // n picks one direction: 0 is -7, 1 is -6, 2 is -1, 3 is +1, 4 is +6 and 5 is
                    // +7. Only the branch that matches n is tried, so a blocked or edge direction
                    // leaves the soldier in place for this turn.
                    int n = rand.nextInt(6);
                    System.out.println(n);
                    try {
                        // The edge exclusions match those in MezokBekapcsolasa, so soldiers move
                        // between the same neighbouring cells as the hero.
                        if (n==0)
                            if ((korok[katona[i].pozicio-7].elem) == 0 && !(katona[i].pozicio==52 || katona[i].pozicio==26|| katona[i].pozicio==39|| katona[i].pozicio==13)) {
                            // The buttons, icons and elem codes are updated first and pozicio
                            // last, because every earlier line indexes from the old position.
                            korok[katona[i].pozicio].mezoGomb.setEnabled(false);
                            korok[katona[i].pozicio-7].mezoGomb.setEnabled(true);
                            korok[katona[i].pozicio].mezoGomb.setIcon(korok[0].AlapIkon());
                            korok[katona[i].pozicio-7].mezoGomb.setIcon(katona[0].SoldierKep());
                            korok[katona[i].pozicio].elem = 0;
                            korok[katona[i].pozicio-7].elem = 3;
                            katona[i].pozicio = katona[i].pozicio-7;
                            lepheto = true;
                            }
                    } catch (Exception e) {
                        // An index outside 0..58 throws while the condition is evaluated, before
                        // anything changes, so the soldier stays put.
                        lepheto = false;}
                    try {
                        if (n==1)
                            if ((korok[katona[i].pozicio-6].elem) == 0 && !(katona[i].pozicio==58 || katona[i].pozicio==45|| katona[i].pozicio==32|| katona[i].pozicio==19|| katona[i].pozicio==6)) {
                            korok[katona[i].pozicio].mezoGomb.setEnabled(false);
                            korok[katona[i].pozicio-6].mezoGomb.setEnabled(true);
                            korok[katona[i].pozicio].mezoGomb.setIcon(korok[0].AlapIkon());
                            korok[katona[i].pozicio-6].mezoGomb.setIcon(katona[0].SoldierKep());
                            korok[katona[i].pozicio].elem = 0;
                            korok[katona[i].pozicio-6].elem = 3;
                            katona[i].pozicio = katona[i].pozicio-6;
                            lepheto = true;
                            }
                    } catch (Exception e) {
                        lepheto = false;}
                    try {
                        if (n==2)
                            if ((korok[katona[i].pozicio-1].elem) == 0 && !(katona[i].pozicio==52 || katona[i].pozicio==46|| katona[i].pozicio==39|| katona[i].pozicio==33||katona[i].pozicio==26||
                                    katona[i].pozicio==20||katona[i].pozicio==13||katona[i].pozicio==7)) {
                            korok[katona[i].pozicio].mezoGomb.setEnabled(false);
                            korok[katona[i].pozicio-1].mezoGomb.setEnabled(true);
                            korok[katona[i].pozicio].mezoGomb.setIcon(korok[0].AlapIkon());
                            korok[katona[i].pozicio-1].mezoGomb.setIcon(katona[0].SoldierKep());
                            korok[katona[i].pozicio].elem = 0;
                            korok[katona[i].pozicio-1].elem = 3;
                            katona[i].pozicio = katona[i].pozicio-1;
                            lepheto = true;
                            }
                    } catch (Exception e) {
                        lepheto = false;}
                    try {
                        if (n==3)
                            if ((korok[katona[i].pozicio+1].elem) == 0 && !(katona[i].pozicio==51 || katona[i].pozicio==45|| katona[i].pozicio==38|| katona[i].pozicio==32||katona[i].pozicio==25||
                                    katona[i].pozicio==19||katona[i].pozicio==12||katona[i].pozicio==6)) {
                            korok[katona[i].pozicio].mezoGomb.setEnabled(false);
                            korok[katona[i].pozicio+1].mezoGomb.setEnabled(true);
                            korok[katona[i].pozicio].mezoGomb.setIcon(korok[0].AlapIkon());
                            korok[katona[i].pozicio+1].mezoGomb.setIcon(katona[0].SoldierKep());
                            korok[katona[i].pozicio].elem = 0;
                            korok[katona[i].pozicio+1].elem = 3;
                            katona[i].pozicio = katona[i].pozicio+1;
                            lepheto = true;
                            }
                    } catch (Exception e) {
                        lepheto = false;}
                    try { 
                        if (n==4)
                            if ((korok[katona[i].pozicio+6].elem) == 0 && !(katona[i].pozicio==52 || katona[i].pozicio==39|| katona[i].pozicio==26|| katona[i].pozicio==13||katona[i].pozicio==0)) {
                            korok[katona[i].pozicio].mezoGomb.setEnabled(false);
                            korok[katona[i].pozicio+6].mezoGomb.setEnabled(true);
                            korok[katona[i].pozicio].mezoGomb.setIcon(korok[0].AlapIkon());
                            korok[katona[i].pozicio+6].mezoGomb.setIcon(katona[0].SoldierKep());
                            korok[katona[i].pozicio].elem = 0;
                            korok[katona[i].pozicio+6].elem = 3;
                            katona[i].pozicio = katona[i].pozicio+6;
                            lepheto = true;
                            }
                    } catch (Exception e) {
                        lepheto = false;}
                    try {
                        if (n==5)
                            if ((korok[katona[i].pozicio+7].elem) == 0 && !(katona[i].pozicio==45 || katona[i].pozicio==32|| katona[i].pozicio==19|| katona[i].pozicio==6)) {
                            korok[katona[i].pozicio].mezoGomb.setEnabled(false);
                            korok[katona[i].pozicio+7].mezoGomb.setEnabled(true);
                            korok[katona[i].pozicio].mezoGomb.setIcon(korok[0].AlapIkon());
                            korok[katona[i].pozicio+7].mezoGomb.setIcon(katona[0].SoldierKep());
                            korok[katona[i].pozicio].elem = 0;
                            korok[katona[i].pozicio+7].elem = 3;
                            katona[i].pozicio = katona[i].pozicio+7;
                            lepheto = true;
                            }
                    } catch (Exception e) {
                        lepheto = false;}
                    // Printed after every attempt, whether or not the soldier moved.
                    System.out.println("Találtam egy léphető mezőt: "+n);
                }
                        
        }
        
    } 
    /**
     * Compares each soldier's cell with the hero's after both have moved. On a match it shows the
     * skull icon, reports hos.lepes and exits the program.
     */
    public final void KatonaraLeptem(ActionEvent ae, int i) {
        for (int j=0; j<6; j++) 
            if (katona[j].pozicio==hos.pozicio) {
                korok[hos.pozicio].mezoGomb.setIcon(hos.KoponyaKep());
                JOptionPane.showMessageDialog(terkep, "ELKAPTAK!!!! "+hos.lepes+" lépésig bírtad");
                System.exit(0);
            }
        
    }
    /**
     * Handles a win on a click on cell j: it acts only when j is the source and holds the UFO,
     * whose button UfoReagalas alone enables. It disables every enabled button so the board
     * freezes, then reports the step count and exits.
     */
    public void UforaLepes(ActionEvent e, int j) {
        if (e.getSource()==korok[j].mezoGomb)
            if (korok[j].elem==2){
                //ufo megnyerve
                for (int i=0; i<59; i++) if (korok[i].mezoGomb.isEnabled()) {
                    // The clicked UFO button is itself enabled, so this loop disables it too, and
                    // the UfoMegnyerve disabled icon becomes its picture.
                    korok[i].mezoGomb.setEnabled(false);
                    korok[j].mezoGomb.setDisabledIcon(ufo.UfoMegnyerve());
                }
                JOptionPane.showMessageDialog(terkep, "NYERTÉL "+hos.lepes+" lépésig tartott");
                System.exit(0);
            }
        
    } 
    /**
     * Handles every cell click: it scans all 59 cells for the source button and runs one full turn
     * for an empty cell.
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        for (int i=0; i<59; i++) {
            // Clicks on cells with elem 1 or 3 have no effect here. UforaLepes is still called for
            // each i and checks the source itself, so only a click on the UFO cell ends the game.
            if (e.getSource()==korok[i].mezoGomb) {
                // Each turn counts the step, moves the soldiers, moves the hero, refreshes the
                // clickable cells, reveals an adjacent UFO, then checks for capture. Moving
                // soldiers first allows a capture on the clicked cell. MezokBekapcsolasa needs the
                // pozicioElozo that Lepkedes sets, and UfoReagalas runs last so its re-enabling of
                // the UFO takes effect.
                if (korok[i].elem==0) {
                    hos.lepes++;
                    KatonakLepkedese(e, i);
                    Lepkedes(i);
                    MezokBekapcsolasa(i);
                    UfoReagalas(i);
                    KatonaraLeptem(e, i);
                }
                if (e.getSource()==korok[i].mezoGomb && korok[i].elem==2) {
                //UFO-ra lépek
                }
            }
            //UforaLepek
            
        UforaLepes(e, i);
        }
        
        
    }
}
