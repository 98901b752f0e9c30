package aliens;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.image.BufferedImage;
import java.time.Duration;
import java.util.Arrays;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import org.junit.jupiter.api.Test;

/**
 * UforaLepes and KatonaraLeptem end in System.exit: the boards below keep every click away from
 * them, except where a test runs the last click on its own thread, which then stops at the dialog.
 */
class MapTest {

    static final int HOS = 0x1E40FF, KOPONYA = 0x000000, GYOZELEM = 0xFFD700;

    /** Neighbours as drawn: bounds 84 px apart in a row, 42 px across and 74 px down between rows. */
    static boolean szomszed(Map m, int a, int b) {
        Rectangle r = m.korok[a].mezoGomb.getBounds(), s = m.korok[b].mezoGomb.getBounds();
        return a != b && Math.abs(r.x - s.x) <= 84 && Math.abs(r.y - s.y) <= 74;
    }

    static Set<Integer> szabadSzomszedok(Map m, int p) {
        Set<Integer> s = new TreeSet<>();
        for (int q = 0; q < 59; q++) if (szomszed(m, p, q) && m.korok[q].elem == 0) s.add(q);
        return s;
    }

    /** The empty cells that a click would move the hero to. */
    static Set<Integer> kijeloltek(Map m) {
        Set<Integer> s = new TreeSet<>();
        for (int q = 0; q < 59; q++) if (m.korok[q].elem == 0 && m.korok[q].mezoGomb.isEnabled()) s.add(q);
        return s;
    }

    static int szin(Icon i) {
        return ((BufferedImage) ((ImageIcon) i).getImage()).getRGB(0, 0) & 0xFFFFFF;
    }

    /** Empties the board but for the UFO, puts the hero on h, the soldiers on the cells given, and enables the hero's free neighbours. */
    static Map palya(Map m, int h, int... katonak) {
        for (AlapMezok k : m.korok) {
            if (k.elem != 2) k.elem = 0;
            k.mezoGomb.setEnabled(false);
        }
        m.hos.pozicio = h;
        m.korok[h].elem = 1;
        m.korok[h].mezoGomb.setEnabled(true);
        for (int i = 0; i < 6; i++) {
            m.katona[i].pozicio = katonak[i];
            m.korok[katonak[i]].elem = 3;
            m.korok[katonak[i]].mezoGomb.setEnabled(true);
        }
        for (int q : szabadSzomszedok(m, h)) m.korok[q].mezoGomb.setEnabled(true);
        return m;
    }

    static Thread hatterben(Runnable r) {
        Thread t = new Thread(r);
        t.setDaemon(true);
        t.start();
        return t;
    }

    /** A new Map, whose start must end: the house draw would never end in a band that soldiers had filled. */
    static Map ujTerkep() {
        return assertTimeoutPreemptively(Duration.ofSeconds(5), Map::new);
    }

    @Test
    void indulas() throws Exception {
        Map m = ujTerkep();
        int h = m.hos.pozicio, u = m.ufo.pozicio;
        assertTrue(h >= 47 && h <= 58 && m.korok[h].elem == 1, "hős: " + h);
        assertTrue(u <= 11 && m.korok[u].elem == 2, "ufo: " + u);
        assertFalse(m.korok[u].mezoGomb.isEnabled());
        Set<Integer> katonak = new TreeSet<>();
        for (Soldiers k : m.katona) {
            assertEquals(3, m.korok[k.pozicio].elem);
            katonak.add(k.pozicio);
        }
        assertEquals(6, katonak.size());
        int foglalt = 0;
        for (AlapMezok k : m.korok) if (k.elem == 3) foglalt++;
        assertEquals(6 + 23, foglalt);
        assertEquals(szabadSzomszedok(m, h), kijeloltek(m));
    }

    @Test
    void lepes() throws Exception {
        Map m = palya(ujTerkep(), 48, 13, 14, 15, 16, 17, 18);
        m.korok[41].mezoGomb.doClick();
        assertEquals(41, m.hos.pozicio);
        assertEquals(1, m.hos.lepes);
        assertEquals(1, m.korok[41].elem);
        assertEquals(0, m.korok[48].elem);
        assertEquals(HOS, szin(m.korok[41].mezoGomb.getIcon()));
        assertEquals(szabadSzomszedok(m, 41), kijeloltek(m));
        Set<Integer> katonak = new TreeSet<>();
        for (int i = 0; i < 6; i++) {
            int p = m.katona[i].pozicio;
            assertTrue(p == 13 + i || szomszed(m, p, 13 + i), "katona " + i + ": " + p);
            assertEquals(3, m.korok[p].elem);
            katonak.add(p);
        }
        assertEquals(6, katonak.size());
    }

    @Test
    void hazFaKatonaVagyNemKijeloltMezoNemLep() throws Exception {
        Map m = ujTerkep();
        Set<Integer> kijelolt = kijeloltek(m);
        int[] elem = new int[59], katona = new int[6];
        for (int i = 0; i < 59; i++) elem[i] = m.korok[i].elem;
        for (int i = 0; i < 6; i++) katona[i] = m.katona[i].pozicio;
        for (int i = 0; i < 59; i++) if (!kijelolt.contains(i)) m.korok[i].mezoGomb.doClick();
        for (int i = 0; i < 59; i++) assertEquals(elem[i], m.korok[i].elem);
        for (int i = 0; i < 6; i++) assertEquals(katona[i], m.katona[i].pozicio);
        assertEquals(0, m.hos.lepes);
        assertEquals(kijelolt, kijeloltek(m));
    }

    @Test
    void sorSzelenCsakAValodiSzomszedokVilagitanak() throws Exception {
        int[][] utak = {{47, 46, 39}, {44, 45, 51}};
        for (int[] ut : utak) {
            Map m = palya(ujTerkep(), ut[0], 13, 14, 15, 16, 17, 18);
            for (int i = 1; i < ut.length; i++) {
                m.korok[ut[i]].mezoGomb.doClick();
                assertEquals(szabadSzomszedok(m, ut[i]), kijeloltek(m), "hős: " + ut[i]);
            }
        }
    }

    @Test
    void katonaHelybenMaradHaAKihuzottIranyZart() throws Exception {
        // 13 starts and 45 ends an even row: 6, 12, 19 and 39, 46, 52 are free but lie in other rows.
        Map m = palya(ujTerkep(), 56, 13, 45, 13, 45, 13, 45);
        for (int q : new int[] {7, 14, 20, 38, 44, 51}) m.korok[q].elem = 3;
        ActionEvent e = new ActionEvent(m.korok[0].mezoGomb, ActionEvent.ACTION_PERFORMED, "");
        for (int n = 0; n < 30; n++) m.KatonakLepkedese(e, 0);
        for (int i = 0; i < 6; i++) assertEquals(i % 2 == 0 ? 13 : 45, m.katona[i].pozicio);
        for (int q : new int[] {6, 12, 19, 39, 46, 52}) assertEquals(0, m.korok[q].elem);
    }

    @Test
    void ufoMellettKattinthatoEsNyer() throws Exception {
        // The UFO goes to 6, the end of the top row: 7 and 13 start the rows below without touching it.
        Map m = ujTerkep();
        m.korok[m.ufo.pozicio].elem = 0;
        int u = m.ufo.pozicio = 6, t = u + 6;
        m.korok[u].elem = 2;
        palya(m, 14, 52, 53, 54, 55, 56, 57);
        m.korok[13].mezoGomb.doClick();
        m.korok[7].mezoGomb.doClick();
        assertEquals(7, m.hos.pozicio);
        assertFalse(m.korok[u].mezoGomb.isEnabled());
        while (!szomszed(m, u, t)) t++;
        int h = t + 6;
        while (!szomszed(m, t, h)) h++;
        palya(m, h, 52, 53, 54, 55, 56, 57);
        m.korok[t].mezoGomb.doClick();
        assertTrue(m.korok[u].mezoGomb.isEnabled());
        m.korok[h].mezoGomb.doClick();
        assertFalse(m.korok[u].mezoGomb.isEnabled());
        m.korok[t].mezoGomb.doClick();
        assertTrue(m.korok[u].mezoGomb.isEnabled());

        hatterben(m.korok[u].mezoGomb::doClick);
        for (int n = 0; n < 250 && Arrays.stream(m.korok).anyMatch(k -> k.mezoGomb.isEnabled()); n++) Thread.sleep(20);
        for (AlapMezok k : m.korok) assertFalse(k.mezoGomb.isEnabled(), "mező " + k.pozicio);
        assertEquals(GYOZELEM, szin(m.korok[u].mezoGomb.getDisabledIcon()));
    }

    @Test
    void elkapjak() throws Exception {
        // The soldier on 28 can only step into 34, the cell the hero clicks; most draws keep it put.
        Map m = ujTerkep();
        for (int proba = 0; proba < 200; proba++) {
            palya(m, 40, 28, 52, 53, 54, 55, 56);
            for (int q : new int[] {21, 22, 27, 29, 35}) m.korok[q].elem = 3;
            hatterben(m.korok[34].mezoGomb::doClick).join(2000);
            if (m.katona[0].pozicio == 34) {
                assertEquals(34, m.hos.pozicio);
                assertEquals(KOPONYA, szin(m.korok[34].mezoGomb.getIcon()));
                return;
            }
            assertEquals(HOS, szin(m.korok[34].mezoGomb.getIcon()));
        }
        fail("a katona 200 lépésből egyszer sem lépett a hősre");
    }
}
